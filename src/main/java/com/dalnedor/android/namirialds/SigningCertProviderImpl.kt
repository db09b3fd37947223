/*
 * Builds FCSignatureCertificates from the license data by Base64-decoding the brand certificate
 * first and then the certificate. The call suspends, so it must run inside a coroutine, and
 * decoding errors pass up to the caller.
 */
package com.dalnedor.android.namirialds

import android.util.Base64
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.namirialds.interfaces.SigningCertProvider

internal class SigningCertProviderImpl : SigningCertProvider {
    override suspend fun signatureCertificates(): FCSignatureCertificates {
        return with(LicenseDependencyHolder.feaLicense.getLicenseData()) {
            FCSignatureCertificates(
                Base64.decode(certificateBrand, Base64.DEFAULT),
                Base64.decode(certificate, Base64.DEFAULT)
            )
        }
    }
}
