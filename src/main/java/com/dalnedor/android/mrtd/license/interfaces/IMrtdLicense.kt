package com.dalnedor.android.mrtd.license.interfaces

import androidx.lifecycle.LiveData
import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseTaskEndStatus
import com.dalnedor.android.license.RequireLicenseData
import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener
import com.dalnedor.android.license.interfaces.OnReadLicenseEndListener

/**
 * This interface defines methods for managing the license of the mrtd activities:
 * requiring, recovering, updating and removing a license.<br>
 *<br>
 * It also provides methods to read license data, either synchronously or through an [OnReadLicenseEndListener].
 */
@Suppress("UNUSED")
interface IMrtdLicense {

    /**
     * Requires a new license.<br>
     * The data required for this license are managed by the data class [RequireLicenseData].
     * @param requireLicenseData the data required for the license.
     * @return The status code of the request.
     */
    suspend fun requireLicense(requireLicenseData: RequireLicenseData): LicenseTaskEndStatus

    /**
     * Requires a new license.<br>
     * The data required for this license are managed by the data class [RequireLicenseData].
     * @param requireLicenseData the data required for the new license.
     * @param listener the listener to be called when the task is completed.
     */
    fun requireLicense(requireLicenseData: RequireLicenseData, listener: OnLicenseTaskEndListener)

    /**
     * Recovers an existing license.
     * @param promoCode the promo code for the license.
     * @return The status code of the request
     */
    suspend fun recoveryLicense(promoCode: String): LicenseTaskEndStatus

    /**
     * Recovers an existing license.
     * @param promoCode the promo code for the license.
     * @param listener the listener to be called when the task is completed.
     */
    fun recoveryLicense(promoCode: String, listener: OnLicenseTaskEndListener)

    /**
     * Updates the user note for a license.
     * @param usernote the new user note.
     * @param licenseCode the code of the license to update.
     * @return The status code of the request
     */
    suspend fun updateUserNote(usernote: String, licenseCode: String): LicenseTaskEndStatus

    /**
     * Updates the user note for a license.
     * @param usernote the new user note.
     * @param licenseCode the code of the license to update.
     * @param listener the listener to be called when the task is completed.
     */
    fun updateUserNote(usernote: String, licenseCode: String, listener: OnLicenseTaskEndListener)

    /**
     * Removes a license.
     */
    fun removeLicense(): Boolean

    /**
     * Retrieves the license data. Uses [OnReadLicenseEndListener] to obtain the data asynchronously.
     */
    fun getLicenseData(listener: OnReadLicenseEndListener)

    /**
     * Retrieves the license data as [LicenseData] object.
     */
    suspend fun getLicenseData(): LicenseData

    /**
     * A [LiveData] object that can be observed for changes in the user's license information.
     *
     * Consumers can observe this property to be notified of changes to the user's license information.
     */
    val observableLicenseData: LiveData<LicenseData>
}
