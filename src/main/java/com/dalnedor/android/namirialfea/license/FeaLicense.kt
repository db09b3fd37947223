/*
 * Exposes the license operations of the FEA module through one shared instance. It forwards every
 * call to a base license service and, in most calls, fixes the module argument to
 * LicenseModule.FEA so callers never pass it. Most operations come in two forms: a suspend form
 * that returns the result, and a listener form that reports through a callback. A few also have a
 * blocking form. The updateCertificate overloads are the only calls that pass no module; they hand
 * their arguments through unchanged. The base service is looked up once, when the singleton is
 * created, and every call reuses it.
 */
package com.dalnedor.android.namirialfea.license

import androidx.lifecycle.LiveData
import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.LicenseTaskEndStatus
import com.dalnedor.android.license.RequireLicenseData
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.IBaseLicense
import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener
import com.dalnedor.android.license.interfaces.OnReadLicenseEndListener
import com.dalnedor.android.license.interfaces.OnReadLicensesEndListener
import com.dalnedor.android.license.interfaces.OnSelectLicenseListener
import com.dalnedor.android.namirialfea.license.interfaces.IFeaLicense
import java.io.File

class FeaLicense private constructor(): IFeaLicense {

    companion object {
        /**
         * Built eagerly when the class is initialized, so the private constructor runs once and
         * getInstance always returns this same object.
         */
        private val license = FeaLicense()

        /**
         * Lets Java callers write FeaLicense.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance() = license
    }

    /**
     * Read once at construction, so LicenseDependencyHolder must already be able to supply the
     * base license before this class is first used. The reference obtained then serves every later
     * call.
     */
    private val baseLicense: IBaseLicense = LicenseDependencyHolder.getBaseLicense()

    /**
     * Makes InterruptedException a checked exception for Java callers, who must handle the calling
     * thread being interrupted while this call waits for the recovery with the promo code.
     */
    @Throws(InterruptedException::class)
    override fun blockingRecoveryLicense(promoCode: String): LicenseTaskEndStatus {
        return baseLicense.blockingRecoveryLicense(promoCode, LicenseModule.FEA)
    }

    override suspend fun recoveryLicense(promoCode: String): LicenseTaskEndStatus {
        return baseLicense.recoveryLicense(promoCode, LicenseModule.FEA)
    }

    override fun recoveryLicense(promoCode: String, listener: OnLicenseTaskEndListener) {
        baseLicense.recoveryLicense(promoCode, LicenseModule.FEA, listener)
    }

    override fun getLicenseData(listener: OnReadLicenseEndListener) {
        baseLicense.getLicenseData(LicenseModule.FEA, listener)
    }

    override suspend fun getLicenseData(): LicenseData {
        return baseLicense.getLicenseData(LicenseModule.FEA)
    }

    override fun getObservableLicenseData(): LiveData<LicenseData> {
        return baseLicense.getObservableLicenseData(LicenseModule.FEA)
    }

    @Deprecated(
        message = "Only for backward compatibility, use async version",
        replaceWith = ReplaceWith(expression = "getLicenseData(listener)")
    )
    override fun blockingGetLicenseData(): LicenseData {
        return baseLicense.blockingGetLicenseData(LicenseModule.FEA)
    }

    /**
     * No module is passed here, unlike the module-bound calls, so the outcome depends only on
     * requireLicenseData, licenseData and the base service.
     */
    override suspend fun updateCertificate(
        requireLicenseData: RequireLicenseData,
        licenseData: LicenseData
    ): LicenseTaskEndStatus {
        return baseLicense.updateCertificate(requireLicenseData, licenseData)
    }

    /**
     * The file and string overloads give the base service a certificate source in place of
     * RequireLicenseData; like the RequireLicenseData overload below, they report the outcome only
     * through the listener.
     */
    override fun updateCertificate(
        afgcLicenseFile: File,
        licenseData: LicenseData,
        listener: OnLicenseTaskEndListener
    ) {
        baseLicense.updateCertificate(afgcLicenseFile, licenseData, listener)
    }

    override fun updateCertificate(
        afgcLicenseString: String,
        licenseData: LicenseData,
        listener: OnLicenseTaskEndListener
    ) {
        baseLicense.updateCertificate(afgcLicenseString, licenseData, listener)
    }

    override fun updateCertificate(
        requireLicenseData: RequireLicenseData, licenseData: LicenseData,
        listener: OnLicenseTaskEndListener
    ) {
        baseLicense.updateCertificate(requireLicenseData, licenseData, listener)
    }

    override suspend fun requireLicense(requireLicenseData: RequireLicenseData): LicenseTaskEndStatus {
        return baseLicense.requireLicense(requireLicenseData, LicenseModule.FEA)
    }

    override fun requireLicense(
        requireLicenseData: RequireLicenseData,
        listener: OnLicenseTaskEndListener
    ) {
        baseLicense.requireLicense(requireLicenseData, LicenseModule.FEA, listener)
    }

    override fun getLicenseData(promoCode: String, listener: OnReadLicenseEndListener) {
        baseLicense.getLicenseData(promoCode, LicenseModule.FEA, listener)
    }

    override suspend fun getLicenseData(promoCode: String): LicenseData = baseLicense.getLicenseData(promoCode, LicenseModule.FEA)

    override fun selectLicense(licenseData: LicenseData, listener: OnSelectLicenseListener) {
        baseLicense.selectLicense(licenseData, LicenseModule.FEA, listener)
    }

    override suspend fun selectLicense(licenseData: LicenseData): Boolean {
        return baseLicense.selectLicense(licenseData, LicenseModule.FEA)
    }

    override suspend fun updateUserNote(usernote: String, licenseCode: String): LicenseTaskEndStatus {
        return baseLicense.updateUserNote(usernote, licenseCode, LicenseModule.FEA)
    }

    override fun updateUserNote(
        usernote: String,
        licenseCode: String,
        listener: OnLicenseTaskEndListener
    ) {
        baseLicense.updateUserNote(usernote, licenseCode, LicenseModule.FEA, listener)
    }

    /**
     * toMutableList copies the base result into a new mutable list, so callers may edit it without
     * touching the list the base service returned.
     */
    override suspend fun getAllLicenseData(): MutableList<LicenseData> {
        return baseLicense.getAllLicenseData(LicenseModule.FEA).toMutableList()
    }

    override fun getAllLicenseData(listener: OnReadLicensesEndListener) {
        baseLicense.getAllLicenseData(LicenseModule.FEA, listener)
    }

    /**
     * Copies the result into a new mutable list in the same way as getAllLicenseData, here for the
     * licenses the base service reports as selectable for FEA.
     */
    override suspend fun getSelectableLicenseData(): MutableList<LicenseData> {
        return baseLicense.getSelectableLicenseData(LicenseModule.FEA).toMutableList()
    }

    override fun getSelectableLicenseData(listener: OnReadLicensesEndListener) {
        baseLicense.getSelectableLicenseData(LicenseModule.FEA, listener)
    }

    override fun resetSelectedLicense() {
        baseLicense.resetSelectedLicense(LicenseModule.FEA)
    }

    /**
     * The nullable result comes straight from the base service, and callers must handle the null
     * case.
     */
    override fun getSelectedLicense(): LicenseData? {
        return baseLicense.getSelectedLicense(LicenseModule.FEA)
    }

    /**
     * The Boolean is passed through from the base service unchanged; licenseCode is matched there
     * together with the FEA module.
     */
    override fun removeLicense(licenseCode: String): Boolean {
        return baseLicense.removeLicense(licenseCode, LicenseModule.FEA)
    }

}
