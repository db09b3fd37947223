package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener

internal class GetAllLicenseData(
    private val listener: OnLicenseTaskEndListener,
    private val impl: BaseLicenseImpl,
    private val data: RequireLicenseData,
    private val licenseData: LicenseData
) {

    // Updates the certificate and hands the resulting status to the listener.
    suspend operator fun invoke() {
        listener.onLicenseTaskEnd(impl.updateCertificate(data, licenseData))
    }
}
