/*
 * Sets up remote signing. Construction registers the BouncyCastle provider at top priority and
 * passes the callback and error listener to the base handler. The signing input is either a byte
 * array or a file, and each setter clears the other. No private key is exposed, and the signing
 * certificate is fetched from the callback on first request and then cached.
 */
package com.dalnedor.android.namirialds.handler

import com.dalnedor.android.namirialds.OnRemoteDalnedorErrorListener
import com.dalnedor.android.namirialds.callbacks.SignatureCallBack
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException

import java.io.ByteArrayInputStream
import java.io.File
import java.security.PrivateKey
import java.security.Security
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import org.spongycastle.jce.provider.BouncyCastleProvider

internal class RemoteDalnedorSignatureHandler(
    val callBack: SignatureCallBack,
    errorListener: OnRemoteDalnedorErrorListener
) : BaseDalnedorSignatureHandler() {

    init {
        // If a provider with the same name is already installed, insertProviderAt leaves the
        // provider list unchanged.
        Security.insertProviderAt(BouncyCastleProvider(), 1)
        setRemoteSignatureCallback(callBack, errorListener)
    }

    var mSigningCertificate: X509Certificate? = null

    fun setData(data: ByteArray) {
        mData = data
        mFile = null
    }

    fun setData(file: File) {
        mData = byteArrayOf()
        mFile = file
    }

    @Throws(RemoteSignatureException::class, CertificateException::class)
    override fun getSigningCertificate(): X509Certificate? {
        // A callback or parsing failure throws before anything is cached, so the next call retries
        // the fetch.
        return if (mSigningCertificate == null) {
            val cert = callBack.getCertificate()
            val certificate = CertificateFactory.getInstance("X.509").generateCertificate(
                ByteArrayInputStream(cert)
            ) as X509Certificate
            mSigningCertificate = certificate
            certificate
        } else {
            mSigningCertificate
        }
    }

    override fun isRemoteSignature(): Boolean {
        return true
    }

    override fun getSigningPrivateKey(): PrivateKey? {
        return null
    }

    override fun getSigningCertificateChain(): Array<Certificate>? {
        // Null until getSigningCertificate has cached a certificate; after that, a one-element
        // chain.
        return mSigningCertificate?.let { arrayOf<Certificate>(it) }
    }
}
