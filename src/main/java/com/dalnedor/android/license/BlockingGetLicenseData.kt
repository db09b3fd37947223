package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener

internal class BlockingGetLicenseData(
    private val listener: OnLicenseTaskEndListener,
    private val impl: BaseLicenseImpl,
    private val data: RequireLicenseData,
    private val module: LicenseModule
) {

    // Requests the license and hands the resulting status to the listener.
    suspend operator fun invoke() {
        listener.onLicenseTaskEnd(impl.requireLicense(data, module))
    }
}
