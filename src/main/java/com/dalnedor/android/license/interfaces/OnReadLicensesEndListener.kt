/*
 * A callback for a multi-license read; list elements may be null.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.LicenseData

interface OnReadLicensesEndListener {
    fun onEnd(licensesData: List<LicenseData?>)
}
