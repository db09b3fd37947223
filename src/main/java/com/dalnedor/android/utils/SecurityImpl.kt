/*
 * Parses X.509 certificates from PKCS#12 keystores, Base64 text or raw bytes, checks a PKCS#12
 * certificate's expiry, and matches host names against certificate names with a single-label
 * wildcard. Every PKCS#12 path loads the store with one password and reuses it for the private
 * key. It then goes through getCertificateFromP12Keystore to take the leaf certificate of the
 * first usable alias. Base64 input is first decoded with Base64.DEFAULT. Most methods turn parse
 * failures into null or false instead of throwing.
 */
package com.dalnedor.android.utils

import android.util.Base64
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.interfaces.Security
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Enumeration
import java.util.regex.Pattern

object SecurityImpl : Security {

    private const val PKCS12 = "pkcs12"

    override fun isValidP12Certificate(certificate: ByteArray, password: String): Boolean {
        try {
            val keystore = KeyStore.getInstance(PKCS12)
            val keystoreExtIs: InputStream = ByteArrayInputStream(certificate)
            keystore.load(keystoreExtIs, password.toCharArray())
            // A store with no alias holding both a private key and a certificate chain gives
            // false.
            val x509Cert = getCertificateFromP12Keystore(keystore, password)
                ?: return false
            val certInfoProvider = UtilsDependencyHolder.certInfoProvider()
            // The end date comes from the provider held by UtilsDependencyHolder. Only expiry is
            // checked, not the start of validity, and a certificate expiring at exactly this
            // millisecond still passes.
            val endDate = certInfoProvider.getCertEndDate(x509Cert).time
            val currentDate = System.currentTimeMillis()
            return (endDate >= currentDate)
        } catch (e: KeyStoreException) {
        } catch (e: CertificateException) {
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: IOException) {
        }
        return false
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    override fun getCertificateFromP12Keystore(p12: KeyStore, privKeyPwd: String): X509Certificate? {
        var x509Cert: X509Certificate? = null
        val list: Enumeration<String> = p12.aliases()
        // Stops at the first alias that holds a private key and a non-empty chain, skipping
        // aliases that hold only certificates.
        while (list.hasMoreElements() && x509Cert == null) {
            val aliasName = list.nextElement()
            val key: Key? = p12.getKey(aliasName, privKeyPwd.toCharArray())
            val privKey = key as? PrivateKey
            val chain: Array<Certificate>? = p12.getCertificateChain(aliasName)
            if (privKey != null && chain != null && chain.isNotEmpty()) {
                // Index 0 of a chain is the end-entity certificate, not the issuing CA.
                x509Cert = chain[0] as X509Certificate
            }
        }
        return x509Cert
    }

    override fun getCertificateFromBase64P12(b64P12: String, password: String): X509Certificate? {
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch turns into null.
            val p12BA: ByteArray = Base64.decode(b64P12, Base64.DEFAULT)
            return getCertificateFromP12(p12BA, password)
        } catch (e: Exception) {
            //ignored, bound to null return
        }
        return null
    }

    override fun getCertificateFromP12(p12BA: ByteArray, password: String): X509Certificate? {
        try {
            val keystore = KeyStore.getInstance(PKCS12)
            val keystoreExtIs: InputStream = ByteArrayInputStream(p12BA)
            keystore.load(keystoreExtIs, password.toCharArray())
            return getCertificateFromP12Keystore(keystore, password)
        } catch (e: Exception) {
            //ignored, bound to null return
        }
        return null
    }

    override fun getCertificateFromB64(certB64: String): X509Certificate? {
        try {
            val certBA: ByteArray = Base64.decode(certB64, Base64.DEFAULT)
            return getCertificate(certBA)
        } catch (e: Exception) {
            //ignored, bound to null return
        }
        return null
    }

    override fun getCertificate(certBA: ByteArray): X509Certificate? {
        try {
            val certIs: InputStream = ByteArrayInputStream(certBA)
            val certFactory = CertificateFactory.getInstance("X.509")
            // generateCertificate reads only the first certificate in the bytes.
            return certFactory.generateCertificate(certIs) as X509Certificate
        } catch (e: Exception) {
            //ignored, bound to null return
        }
        return null
    }

    override fun verifyHostname(certHostname: String, hostname: String): Boolean {
        if (certHostname.isEmpty() || hostname.isEmpty())
            return false
        // Equal names return at once, without building a regex.
        if (certHostname == hostname)
            return true
        // Other characters match literally and "*" matches within one label, so "*.example.com"
        // matches "a.example.com" but not "a.b.example.com". The match covers the whole string and is case-sensitive.
        return Pattern.matches(certHostname.split("*").joinToString("[^.]+") { Pattern.quote(it) }, hostname)
    }
}
