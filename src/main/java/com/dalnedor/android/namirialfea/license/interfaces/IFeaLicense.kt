/*
 * Declares the license operations the app can call: reading the current or all license data,
 * requesting, recovering, selecting and removing licenses, and updating user notes or
 * certificates. Most operations come twice, as a suspend function that returns the result and as a
 * callback form that reports to a listener from the license interfaces package. A few non-suspend
 * functions return their result directly, and getObservableLicenseData exposes license data as
 * LiveData that can be observed.
 */
package com.dalnedor.android.namirialfea.license.interfaces

import androidx.lifecycle.LiveData
import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseTaskEndStatus
import com.dalnedor.android.license.RequireLicenseData
import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener
import com.dalnedor.android.license.interfaces.OnReadLicenseEndListener
import com.dalnedor.android.license.interfaces.OnReadLicensesEndListener
import com.dalnedor.android.license.interfaces.OnSelectLicenseListener
import java.io.File

interface IFeaLicense {

    /**
     * Declares InterruptedException, so Java callers must catch it, and a caller's thread can be
     * interrupted while this call waits.
     */
    @Throws(InterruptedException::class)
    fun blockingRecoveryLicense(promoCode: String): LicenseTaskEndStatus?

    fun blockingGetLicenseData(): LicenseData?

    fun resetSelectedLicense()

    /**
     * The suspend reads return non-null LicenseData, while blockingGetLicenseData returns a
     * nullable value.
     */
    suspend fun getLicenseData() : LicenseData
    suspend fun getLicenseData(promoCode: String) : LicenseData

    fun getLicenseData(promoCode : String, listener: OnReadLicenseEndListener)

    fun getLicenseData(listener: OnReadLicenseEndListener)

    suspend fun requireLicense(requireLicenseData : RequireLicenseData) : LicenseTaskEndStatus?

    fun requireLicense(requireLicenseData: RequireLicenseData, listener: OnLicenseTaskEndListener)

    suspend fun recoveryLicense(promoCode : String) : LicenseTaskEndStatus?

    fun recoveryLicense(promoCode: String, listener: OnLicenseTaskEndListener)

    /**
     * Observers get license data through LiveData instead of asking for it with one of the read
     * calls.
     */
    fun getObservableLicenseData() : LiveData<LicenseData>

    suspend fun updateUserNote(usernote : String, licenseCode : String) : LicenseTaskEndStatus?
    fun updateUserNote(usernote : String, licenseCode : String, listener: OnLicenseTaskEndListener)

    suspend fun updateCertificate(requireLicenseData: RequireLicenseData,
                                  licenseData: LicenseData) : LicenseTaskEndStatus?

    fun updateCertificate(requireLicenseData: RequireLicenseData,
                          licenseData: LicenseData,
                          listener: OnLicenseTaskEndListener)

    /**
     * This form takes the certificate from a file instead of building it from RequireLicenseData.
     */
    fun updateCertificate(afgcLicenseFile : File,
                          licenseData: LicenseData,
                          listener: OnLicenseTaskEndListener)

    /**
     * This form takes the certificate as a string, next to the file and RequireLicenseData forms.
     */
    fun updateCertificate(afgcLicenseString : String,
                          licenseData: LicenseData,
                          listener: OnLicenseTaskEndListener)

    suspend fun getAllLicenseData() : MutableList<LicenseData>?
    fun getAllLicenseData(listener: OnReadLicensesEndListener)

    suspend fun getSelectableLicenseData() : MutableList<LicenseData>?
    fun getSelectableLicenseData(listener: OnReadLicensesEndListener)

    /**
     * This call has no suspend or listener form and returns its Boolean directly.
     */
    fun removeLicense(licenseCode : String) : Boolean

    suspend fun selectLicense(licenseData : LicenseData) : Boolean
    fun selectLicense(licenseData: LicenseData, listener: OnSelectLicenseListener)

    /**
     * Returns null when no license is selected, and has no suspend or listener form.
     */
    fun getSelectedLicense() : LicenseData?
}
