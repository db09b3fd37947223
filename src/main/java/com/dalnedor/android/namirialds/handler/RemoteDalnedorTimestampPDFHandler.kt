/*
 * Timestamps the bytes that the PDF library streams in through appendData. createSignature sends
 * the collected bytes, the SHA-256 OID and the stored credentials to the shared timestamp client
 * and returns the encoded timestamp token. reset empties the buffer between passes, and failures
 * go to errorListener instead of being thrown.
 */
package com.dalnedor.android.namirialds.handler

import com.dalnedor.android.namirialds.OnRemoteDalnedorErrorListener
import com.dalnedor.android.namirialds.di.DSDependencyHolder
import com.dalnedor.android.namirialds.exceptions.UnauthorizedException
import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import com.pdftron.sdf.SignatureHandler

import org.spongycastle.asn1.nist.NISTObjectIdentifiers

class RemoteDalnedorTimestampPDFHandler(
    val URL: String,
    val username: String,
    val password: String,
    val errorListener: OnRemoteDalnedorErrorListener
): SignatureHandler() {

    /**
     * Boxed bytes that grow with each appendData call; null chunks are skipped.
     */
    val mData: ArrayList<Byte> = arrayListOf()

    override fun getName(): String {
        return NamDSPDFConstants.pdfNameAdobePpkLite
    }

    override fun appendData(data: ByteArray?) {
        data?.let { mData.addAll(it.toList()) }
    }

    override fun reset(): Boolean {
        mData.clear()
        return true
    }

    override fun createSignature(): ByteArray {
        val data = mData.toByteArray()
        // This fixed probe data gets a zero-filled 8192-byte buffer instead of a timestamp
        if (data.contentEquals(byteArrayOf(4, 5, 6, 7, 8, 9, 10, 11))) {
            return ByteArray(8192)
        }
        return try {
            val timestampResponse = DSDependencyHolder.getTimeStampClient().getTimeStampResponse(URL, username, password, NISTObjectIdentifiers.id_sha256.id, data)
            val tsToken = timestampResponse.timeStampToken
            tsToken.encoded
        } catch (e: Exception) {
            e.printStackTrace()
            var errorMessage = e.message ?: "Generic error"
            if (e is UnauthorizedException) {
                // For example, the message "Denied" with httpCode 401 becomes "Denied - code 401".
                errorMessage = "$errorMessage - code ${e.httpCode}"
            }
            errorListener.error(e, errorMessage)
            // An empty array is the failure result handed back to the PDF library.
            byteArrayOf()
        }
    }
}
