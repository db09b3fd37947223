package com.dalnedor.android.utils.interfaces

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate

/**
 * The certificate getters return nullable results, so callers must handle a missing certificate;
 * getCertificateFromP12Keystore may also throw KeyStoreException or NoSuchAlgorithmException. P12
 * input comes either as base64 text or raw bytes, and both need the container password.
 * verifyHostname compares one subject alternative name value with the requested hostname;
 * checkCertificateHostname loops over the entries and calls it.
 */
interface Security {
    /**
     * Retrieves an X509 certificate from a byte array.
     *
     * @param certBA The byte array representing the certificate.
     * @return The X509 certificate.
     */
    fun getCertificate(certBA: ByteArray): X509Certificate?

    /**
     * Gets an X509 certificate from its base64 encoded version.
     *
     * @param certB64 The base64 encoded certificate.
     * @return The X509 certificate.
     */
    fun getCertificateFromB64(certB64: String): X509Certificate?

    /**
     * Retrieves an X509 certificate from a P12 container.
     *
     * @param b64P12 The base64 encoded P12 certificate container.
     * @param password The password of the certificate.
     * @return The X509 certificate.
     */
    fun getCertificateFromBase64P12(b64P12: String, password: String): X509Certificate?

    /**
     * Retrieves an X509 certificate from a P12 container.
     *
     * @param p12BA The byte array representing the P12 certificate container.
     * @param password The password of the certificate.
     * @return The X509 certificate.
     */
    fun getCertificateFromP12(p12BA: ByteArray, password: String): X509Certificate?

    /**
     * Retrieves an X509 certificate from a P12 `KeyStore` object, using the specified private key password.
     *
     * @param p12 The `KeyStore` object representing the P12 keystore.
     * @param privKeyPwd The password to use for retrieving the private key associated with the certificate.
     * @return The X509 certificate associated with the private key in the P12 keystore.
     */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    fun getCertificateFromP12Keystore(p12: KeyStore, privKeyPwd: String): X509Certificate?

    /**
     * Validates the authenticity of a given P12 certificate using a provided password.
     *
     * @param certificate The P12 certificate to be validated.
     * @param password The password associated with the P12 certificate.
     * @return Returns true if the certificate is valid, otherwise false.
     */
    fun isValidP12Certificate(certificate: ByteArray, password: String): Boolean

    /**
     * Verifies if a hostname matches the subject alternative name on the host's certificate.
     *
     * @param certHostname The hostname from the host's certificate.
     * @param hostname The hostname to verify.
     * @return Returns true if the hostname matches the certificate hostname.
     */
    fun verifyHostname(certHostname: String, hostname: String): Boolean
}
