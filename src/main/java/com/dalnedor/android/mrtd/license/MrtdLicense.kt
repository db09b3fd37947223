/*
 * Exposes the MRTD module's license operations by forwarding each call to a shared IBaseLicense
 * and tagging it with LicenseModule.MRTD. Each operation has a suspend form that returns its
 * result and a callback form that reports to a listener. This class keeps no license state of its
 * own, only the base license reference.
 */
package com.dalnedor.android.mrtd.license

import androidx.lifecycle.LiveData
import com.dalnedor.android.license.LicenseData
import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.LicenseTaskEndStatus
import com.dalnedor.android.license.RequireLicenseData
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.IBaseLicense
import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener
import com.dalnedor.android.license.interfaces.OnReadLicenseEndListener
import com.dalnedor.android.mrtd.license.interfaces.IMrtdLicense

class MrtdLicense private constructor() : IMrtdLicense {

    companion object {

        /**
         * The single instance is built when the companion is first initialised, which normally
         * happens on the first getInstance call.
         */
        private val license: MrtdLicense = MrtdLicense()

        @JvmStatic
        fun getInstance(): MrtdLicense {
            return license
        }
    }


    /**
     * Read once when the instance is built, so LicenseDependencyHolder must be set up before the
     * first getInstance call, and later changes to the holder are not seen here.
     */
    private val baseLicense: IBaseLicense = LicenseDependencyHolder.baseLicense


    override suspend fun recoveryLicense(promoCode: String): LicenseTaskEndStatus {

        return baseLicense.recoveryLicense(promoCode, LicenseModule.MRTD)
    }


    override fun recoveryLicense(promoCode: String, listener: OnLicenseTaskEndListener) {

        baseLicense.recoveryLicense(promoCode, LicenseModule.MRTD, listener)
    }


    override suspend fun requireLicense(requireLicenseData: RequireLicenseData): LicenseTaskEndStatus {

        return baseLicense.requireLicense(requireLicenseData, LicenseModule.MRTD)
    }

    override fun requireLicense(
        requireLicenseData: RequireLicenseData,
        listener: OnLicenseTaskEndListener
    ) {

        baseLicense.requireLicense(requireLicenseData, LicenseModule.MRTD, listener)
    }

    override suspend fun getLicenseData(): LicenseData {

        return baseLicense.getLicenseData(LicenseModule.MRTD)
    }

    override fun getLicenseData(listener: OnReadLicenseEndListener) {

        baseLicense.getLicenseData(LicenseModule.MRTD, listener)
    }

    /**
     * Asks the base license again on every read instead of storing a LiveData in a field.
     */
    override val observableLicenseData: LiveData<LicenseData>
        get() = baseLicense.getObservableLicenseData(LicenseModule.MRTD)

    override suspend fun updateUserNote(usernote: String, licenseCode: String): LicenseTaskEndStatus {

        return baseLicense.updateUserNote(usernote, licenseCode, LicenseModule.MRTD)
    }

    override fun updateUserNote(
        usernote: String,
        licenseCode: String,
        listener: OnLicenseTaskEndListener
    ) {

        baseLicense.updateUserNote(usernote, licenseCode, LicenseModule.MRTD, listener)
    }

    /**
     * Delegates to removeAllLicenses scoped to MRTD and returns its Boolean unchanged.
     */
    override fun removeLicense(): Boolean {

        return baseLicense.removeAllLicenses(LicenseModule.MRTD)
    }
}
