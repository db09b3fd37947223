/*
 * Declares the license operations an app performs against a LicenseModule, mostly offered as a
 * listener call and a suspend function, with blocking and LiveData forms for some reads. Reads
 * return LicenseData or lists of it. Tasks that change state (require, recover, update certificate
 * or note) report a LicenseTaskEndStatus. Removals and selection report a Boolean.
 */
package com.dalnedor.android.license.interfaces

import androidx.lifecycle.LiveData
import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.LicenseTaskEndStatus
import com.dalnedor.android.license.RequireLicenseData
import java.io.File

interface IBaseLicense {

    /**
     * The result is nullable, so callers must handle null, whereas blockingGetLicenseData always
     * returns a non-null LicenseData.
     */
    fun getSelectedLicense(licenseModule : LicenseModule): LicenseData?
    fun resetSelectedLicense(licenseModule : LicenseModule)

    fun blockingGetLicenseData(licenseModule: LicenseModule) : LicenseData
    fun getObservableLicenseData(licenseModule: LicenseModule) : LiveData<LicenseData>
    /**
     * The listener forms may deliver null to onEnd, unlike the blocking and suspend reads, which
     * return a non-null value.
     */
    fun getLicenseData(licenseModule: LicenseModule, listener : OnReadLicenseEndListener)
    fun getLicenseData(promoCode : String, licenseModule: LicenseModule, listener : OnReadLicenseEndListener)

    fun getAllLicenseData(licenseModule: LicenseModule, listener: OnReadLicensesEndListener)

    fun getSelectableLicenseData(licenseModule: LicenseModule, listener: OnReadLicensesEndListener)

    fun requireLicense(requireLicenseData: RequireLicenseData,licenseModule: LicenseModule, listener : OnLicenseTaskEndListener)

    /**
     * Declared to throw InterruptedException, so callers of this blocking form must handle an
     * interrupted wait; the suspend recoveryLicense returns the same status type.
     */
    @Throws(InterruptedException::class)
    fun blockingRecoveryLicense(promoCode : String, licenseModule: LicenseModule) : LicenseTaskEndStatus
    fun recoveryLicense(promoCode : String,  licenseModule: LicenseModule, listener : OnLicenseTaskEndListener)

    /**
     * There are three ways to supply the new certificate: built from RequireLicenseData, read from
     * a file, or given as a string. None takes a LicenseModule, so the license is identified only
     * by licenseData.
     */
    fun updateCertificate (requireLicenseData : RequireLicenseData, licenseData: LicenseData, listener : OnLicenseTaskEndListener)
    fun updateCertificate (afgcLicenseFile: File, licenseData: LicenseData, listener : OnLicenseTaskEndListener)
    fun updateCertificate (afgcLicenseString: String, licenseData: LicenseData, listener : OnLicenseTaskEndListener)

    /**
     * These report their outcome as a Boolean return value rather than through a listener.
     */
    fun removeAllLicenses(licenseModule: LicenseModule) : Boolean
    fun removeLicense(licenseCode: String, licenseModule: LicenseModule) : Boolean

    fun selectLicense(licenseData: LicenseData,licenseModule: LicenseModule,  listener: OnSelectLicenseListener)

    fun updateUserNote (usernote : String, licenseCode: String,licenseModule: LicenseModule, listener : OnLicenseTaskEndListener)


    // -----------------------
    // suspend functions -----
    // -----------------------
    suspend fun getLicenseData(licenseModule: LicenseModule) : LicenseData
    /**
     * These are suspend counterparts of the listener methods above and return the result directly;
     * getLicenseData here is non-nullable.
     */
    suspend fun getLicenseData(promoCode: String, licenseModule: LicenseModule) : LicenseData
    suspend fun getAllLicenseData(licenseModule: LicenseModule) : List<LicenseData>
    suspend fun getSelectableLicenseData(licenseModule: LicenseModule) : List<LicenseData>
    suspend fun recoveryLicense(promoCode: String, licenseModule: LicenseModule) : LicenseTaskEndStatus
    suspend fun requireLicense(requireLicenseData: RequireLicenseData, licenseModule: LicenseModule) : LicenseTaskEndStatus
    suspend fun updateUserNote(usernote: String, licenseCode: String, licenseModule: LicenseModule) : LicenseTaskEndStatus
    suspend fun updateCertificate(requireLicenseData: RequireLicenseData, licenseData: LicenseData) : LicenseTaskEndStatus
    suspend fun selectLicense(licenseData: LicenseData, licenseModule: LicenseModule) : Boolean
}
