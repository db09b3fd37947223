/*
 * Declares local license storage and identity queries: web-service URLs and the auth code, and
 * listing or deleting stored license codes per module. It also covers reading and writing license,
 * certificate and brand-certificate strings per code, each tagged with a SerialType.
 * writeLicenseData stores a web-service license row together with optional certificate strings.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.OpenForTesting
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeLicenseRowData

@OpenForTesting
interface LicenseEngine {
    fun getWSURL(): String
    fun getWSBaseURL(): String
    val wsAuthCode: String
    fun getLicenseCodes(licenseModule: LicenseModule): List<String>
    fun cleanAllLicenses(licenseModule: LicenseModule): Boolean
    fun cleanLicense(licenseCode: String, licenseModule: LicenseModule): Boolean
    fun saveMultiLicenseFile(licenseCode: String,
                             license: String,
                             serialType: SerialType, licenseModule: LicenseModule) : Boolean

    /**
     * Declared to throw RuntimeException, so callers deriving a machine id from a promo code must
     * be ready for this call to fail.
     */
    @Throws(RuntimeException::class)
    fun getMachineId(promoCode: String, serialType: SerialType): String
    fun getMultiLicense(licenseCode: String,
                        serialType: SerialType, licenseModule: LicenseModule): String

    fun getMultiCertificate(licenseCode: String,
                            serialType: SerialType, licenseModule: LicenseModule): String

    fun getMultiCertificateBrand(licenseCode: String,
                                 serialType: SerialType, licenseModule: LicenseModule): String

    fun writeLicenseData(licenseRowData: mrjLicSeLicenseRowData,
                         certificate: String?, certificateBrand: String?,
                         serialType: SerialType, licenseModule: LicenseModule): Boolean
}
