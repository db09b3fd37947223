/*
 * Reads the selectable license data for the module and delivers it to the listener's onEnd
 * callback.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnReadLicensesEndListener

internal suspend fun BaseLicenseImpl.updateUserNote(
    listener: OnReadLicensesEndListener,
    module: LicenseModule,
) {
    listener.onEnd(getSelectableLicenseData(module))
}
