/*
 * A callback for reading the selected license, which may be null.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.LicenseData

interface OnReadSelectedLicenseEndListener {
    fun onEnd(licenseData: LicenseData?)
}
