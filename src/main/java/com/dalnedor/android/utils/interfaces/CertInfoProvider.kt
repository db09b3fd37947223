package com.dalnedor.android.utils.interfaces

import java.security.cert.X509Certificate
import java.util.Date

/**
 * Reads certificate validity bounds. Only the base64 P12 variant may return null, as it must
 * decode and open a container first; the X509 overloads return non-null dates.
 */
interface CertInfoProvider {
    /**
     * Retrieves the end date of a certificate.
     * @param x509Certificate The X509 certificate from which to get the end date.
     * @return The end date of the certificate.
     */
    fun getCertEndDate(x509Certificate: X509Certificate): Date

    /**
     * Retrieves the end date of a certificate.
     * @param b64P12 A base64 encoded string representing a certificate container P12.
     * @param password A string representing the password of the certificate.
     * @return The end date of the certificate.
     */
    fun getCertEndDateFromB64P12(b64P12: String, password: String): Date?

    /**
     * Retrieves the start date of a certificate.
     * @param x509Certificate The X509 certificate from which to get the start date.
     * @return The start date of the certificate.
     */
    fun getCertStartDate(x509Certificate: X509Certificate): Date
}
