/*
 * Suspends until recoveryLicense finishes with the given note and module, then passes its result
 * to the listener.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener

internal suspend fun BaseLicenseImpl.updateCertificate(
    listener: OnLicenseTaskEndListener,
    note: String,
    module: LicenseModule,
) {
    listener.onLicenseTaskEnd(recoveryLicense(note, module))
}
