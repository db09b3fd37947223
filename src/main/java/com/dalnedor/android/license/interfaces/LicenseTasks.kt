/*
 * Declares suspend license tasks, each wrapping its LicenseTaskEndStatus in a LicenseTaskResult.
 * Unlike IBaseLicense, none of them takes a LicenseModule.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseTaskEndStatus
import com.dalnedor.android.license.RequireLicenseData
import com.dalnedor.android.license.utils.LicenseTaskResult

interface LicenseTasks {

    suspend fun requireLicense(requireLicenseData: RequireLicenseData): LicenseTaskResult<LicenseTaskEndStatus>
    suspend fun recoveryLicense(promocode: String): LicenseTaskResult<LicenseTaskEndStatus>
    suspend fun updateUserNote(licenseCode: String, usernote: String): LicenseTaskResult<LicenseTaskEndStatus>
    suspend fun migrateAndroidId(licenseCode: String, promocode: String): LicenseTaskResult<LicenseTaskEndStatus>
    /**
     * Takes the new certificate as a string alongside the LicenseData it applies to.
     */
    suspend fun updateCertificate (licenseData: LicenseData, newCertificate: String): LicenseTaskResult<LicenseTaskEndStatus>

}
