/*
 * Loads a PKCS#12 keystore and keeps the first alias that has a private key and a non-empty
 * certificate chain, serving them to the base class for local signing. The path constructors
 * delegate step by step: the path is read fully into memory, then handed to the stream
 * constructor.
 */
package com.dalnedor.android.namirialds.handler

import com.dalnedor.android.namirialds.BiometricData
import com.dalnedor.android.namirialds.exceptions.InvalidPKCS12Exception

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Security
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.X509Certificate

import org.spongycastle.jce.provider.BouncyCastleProvider

class LocalDalnedorSignatureHandler : BaseDalnedorSignatureHandler
{
    private lateinit var keyStore               : KeyStore
    // These fields are cleared for every alias tried, so after the loop they describe the chosen
    // alias. If none qualifies, the signing certificate stays null and createSignature reports an
    // invalid certificate.
    var mSigningPrivateKey      : PrivateKey? = null
    var mSigningCertificateChain: Array<Certificate>? = null
    var mSigningCertificate     : X509Certificate? = null

    @Throws(InvalidPKCS12Exception::class, FileNotFoundException::class, KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    constructor(p12_path: String, p12_password: String) : this(p12_path, p12_password, null)
    {
    }

    @Throws(InvalidPKCS12Exception::class, FileNotFoundException::class, KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    constructor(p12_path: String, p12_password: String, biometricData: BiometricData?) : this(FileInputStream(p12_path).use { ByteArrayInputStream(it.readBytes()) }, p12_password, biometricData)
    {
    }

    @Throws(InvalidPKCS12Exception::class, KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    constructor(p12_stream: InputStream, p12_password: String, biometricData: BiometricData?) : super ()
    {
        setBiometricData(biometricData)

        try
        {
            // Placing BouncyCastle at position 1 makes it the preferred provider. If it is already
            // installed, the call leaves the provider list unchanged.
            Security.insertProviderAt(BouncyCastleProvider(), 1)

            keyStore = KeyStore.getInstance("PKCS12")
            keyStore.load(p12_stream, p12_password.toCharArray())
        }
        catch (e: Exception)
        {
            // Any load failure, such as a wrong password or corrupt data, becomes an
            // InvalidPKCS12Exception that keeps only the message.
            throw InvalidPKCS12Exception(e.message)
        }

        val aliases = keyStore.aliases()

        while (aliases.hasMoreElements())
        {
            val alias = aliases.nextElement()

            mSigningPrivateKey       = null
            mSigningCertificateChain = null
            mSigningCertificate      = null

            // The key is read with the same password as the keystore.
            val key = keyStore.getKey(alias, p12_password.toCharArray())

            mSigningPrivateKey = if (key is PrivateKey) key else null

            mSigningCertificateChain = keyStore.getCertificateChain(alias)

            if (mSigningPrivateKey == null || mSigningCertificateChain == null)
                continue

            if (mSigningCertificateChain!!.isEmpty())
                continue

            // The leaf certificate is the first entry of the chain. A certificate that is not
            // X.509 would make this cast throw out of the constructor.
            mSigningCertificate = mSigningCertificateChain!![0] as X509Certificate
            if (mSigningPrivateKey != null && mSigningCertificate != null)
                break
        }

    }

    override fun getSigningPrivateKey(): PrivateKey?
    {
        return this.mSigningPrivateKey
    }

    override fun getSigningCertificate(): X509Certificate?
    {
        return this.mSigningCertificate
    }

    override fun getSigningCertificateChain(): Array<Certificate>?
    {
        return this.mSigningCertificateChain
    }

    // Returning false makes the base class require a private key before it signs.
    override fun isRemoteSignature(): Boolean
    {
        return false
    }
}
