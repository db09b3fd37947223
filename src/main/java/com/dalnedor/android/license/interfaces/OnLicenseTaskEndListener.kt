/*
 * A callback that receives the final status of a license task.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.LicenseTaskEndStatus

interface OnLicenseTaskEndListener {
    fun onLicenseTaskEnd(result: LicenseTaskEndStatus)
}
