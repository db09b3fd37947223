/*
 * Supplies signing material from a remote service: the certificate and the PKCS#1 signature of a
 * hash are both requested through the shared SOAP service with the same SignData, and any error
 * result is rethrown as RemoteSignatureException.
 */
package com.dalnedor.android.namirialds.callbacks

import com.dalnedor.android.namirialds.di.DSDependencyHolder
import com.dalnedor.android.namirialds.digitalsign.SignData
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException
import com.dalnedor.android.namirialds.services.FeaWSResult

open class RemoteSignatureCallBack(private val signData: SignData) : SignatureCallBack() {
    override fun getCertificate(): ByteArray {
        return when (val result = DSDependencyHolder.getRemoteSignatureSoapService().getRemoteCertificate(signData)) {
            is FeaWSResult.Success -> result.data as ByteArray
            is FeaWSResult.Error -> throw RemoteSignatureException(result.exception as Exception)
        }
    }

    override fun getSignature(hash: ByteArray): ByteArray {
        // The hash is sent to the service as received; no digest or DigestInfo is built here.
        return when (val result = DSDependencyHolder.getRemoteSignatureSoapService().signPKCS1(signData, hash)) {
            is FeaWSResult.Success -> result.data as ByteArray
            is FeaWSResult.Error -> throw RemoteSignatureException(result.exception as Exception)
        }
    }
}
