package com.dalnedor.android.utils.interfaces

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate

/**
 * checkServerTrusted reports failure only by throwing and returns nothing on success.
 * checkCertificateHostname reports a mismatch as false rather than throwing, so callers must check
 * its result before trusting the connection.
 */
interface CheckServerProvider {
    /**
     * Checks if a given server's chain of certificates is trusted.
     *
     * @param chain The chain of certificates presented by the server.
     * @param authType The key exchange algorithm used.
     * @param hostname The hostname requested.
     * @param rootCaSerials The list of root CA serials.
     * @throws IllegalArgumentException If the chain is null or empty or authType is null.
     * @throws CertificateException If the chain of certificates, the hostname or the root could not be verified.
     */
    @Throws(CertificateParsingException::class)
    fun checkServerTrusted(
        chain: Array<X509Certificate>?,
        authType: String?,
        hostname: String,
        rootCaSerials: List<String>
    )

    /**
     * Verifies the validity of a hostname against the certificate's subject alternative names.
     * Every subject alternative name whose value is a string is checked against the hostname;
     * the method returns true on the first match, false otherwise.
     *
     * @param hostCert The host's X509 certificate.
     * @param hostname The hostname to verify.
     * @return Returns true if the hostname is verified, false otherwise.
     * @throws CertificateParsingException If the subject alternative names cannot be parsed.
     */
    @Throws(CertificateParsingException::class)
    fun checkCertificateHostname(hostCert: X509Certificate, hostname: String): Boolean
}
