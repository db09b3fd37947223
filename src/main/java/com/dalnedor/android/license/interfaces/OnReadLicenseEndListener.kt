/*
 * A callback for a single license read; the data may be null.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.LicenseData

interface OnReadLicenseEndListener {
    fun onEnd(licenseData: LicenseData?)
}
