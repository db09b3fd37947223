/*
 * Suspends on the three-argument updateUserNote with note, value and module, then reports its
 * result through onLicenseTaskEnd; this resolves to another overload, not the listener-taking
 * extension.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener

internal suspend fun BaseLicenseImpl.writeSigningCertEndDateIfEmpty(
    listener: OnLicenseTaskEndListener,
    note: String,
    value: String,
    module: LicenseModule,
) {
    listener.onLicenseTaskEnd(updateUserNote(note, value, module))
}
