/*
 * Reads a certificate's validity window, and the end date of a certificate obtained from a b64P12
 * string and password through the security helper held by UtilsDependencyHolder.
 */
package com.dalnedor.android.utils

import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.interfaces.CertInfoProvider

import java.security.cert.X509Certificate
import java.util.Date

object CertInfoProviderImpl : CertInfoProvider {
    override fun getCertStartDate(x509Certificate: X509Certificate): Date {
        return x509Certificate.notBefore
    }

    override fun getCertEndDate(x509Certificate: X509Certificate): Date {
        return x509Certificate.notAfter
    }

    /**
     * When the helper returns no certificate, the epoch Date(0) comes back instead of null, so
     * callers must treat that value as "no date".
     */
    override fun getCertEndDateFromB64P12(b64P12: String, password: String): Date {
        return UtilsDependencyHolder
            .security().getCertificateFromBase64P12(b64P12, password)
            ?.let { getCertEndDate(it) } ?: Date(0)
    }
}
