/*
 * Builds content signers that either sign locally through the JCA builder or, when no private key
 * is given, hand signing to a SignatureCallBack. The remote signer buffers every byte written to
 * its output stream. getSignature hashes that buffer with SHA-256, stores the digest in dataHash
 * and passes it to onSignPKCS1, returning whatever signature bytes come back.
 */
package com.dalnedor.android.namirialds.handler

import com.dalnedor.android.namirialds.callbacks.SignatureCallBack

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.PrivateKey

import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.operator.ContentSigner
import org.spongycastle.operator.DefaultSignatureAlgorithmIdentifierFinder
import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder

internal class DalnedorJcaContentSignerBuilder(signatureAlgorithm: String): JcaContentSignerBuilder(signatureAlgorithm) {

    private var callBack: SignatureCallBack? = null
    /**
     * Resolved once from the algorithm name at construction, and reported unchanged by the remote
     * signer.
     */
    private val algorithmIdentifier: AlgorithmIdentifier = DefaultSignatureAlgorithmIdentifierFinder().find(signatureAlgorithm)
    var dataHash: ByteArray = byteArrayOf()

    fun setRemoteSignatureCallBack(callBack: SignatureCallBack?): DalnedorJcaContentSignerBuilder {
        this.callBack = callBack
        return this
    }

    /**
     * A non-null key goes through the standard JCA path, while null selects the callback-backed
     * signer.
     */
    @Throws(OperatorCreationException::class)
    override fun build(privateKey: PrivateKey?): ContentSigner {
        return if (privateKey != null) {
            super.build(privateKey)
        } else {
            return buildRemoteSigned()
        }
    }

    @Throws(OperatorCreationException::class)
    fun buildRemoteSigned(): ContentSigner {
        val builder = this
        return object : ContentSigner {
            private val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()

            override fun getAlgorithmIdentifier(): AlgorithmIdentifier {
                return builder.algorithmIdentifier
            }

            override fun getOutputStream(): OutputStream {
                return outputStream
            }

            override fun getSignature(): ByteArray {
                // The buffer is never reset, so each call hashes everything written so far.
                val bytes = outputStream.toByteArray()
                val digest = MessageDigest.getInstance("SHA-256", BouncyCastleProvider()).digest(bytes)
                dataHash = digest
                // callBack is read from the builder at signing time, so a callback set after build
                // still applies. With no callback, or a null reply, the signature is an empty
                // array.
                val sign = callBack?.onSignPKCS1(digest)
                return sign ?: byteArrayOf()
            }
        }
    }
}
