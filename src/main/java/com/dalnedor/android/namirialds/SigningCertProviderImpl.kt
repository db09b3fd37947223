package com.dalnedor.android.namirialds

import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.namirialds.interfaces.SigningCertProvider

internal class SigningCertProviderImpl : SigningCertProvider {
    /**
     * Suspends while the license data is loaded; brand and certificate come from the same license
     * data.
     */
    override suspend fun signatureCertificates(): FCSignatureCertificates {
        return with(LicenseDependencyHolder.feaLicense.getLicenseData()) {
            FCSignatureCertificates(
                certificateBrand,
                certificate
            )
        }
    }
}
