/*
 * Keeps license records in one private SharedPreferences file per module. Keys have the form
 * serialType/licenseCode/part, where part is license, certificate or brand. writeLicenseData
 * writes all three parts of a server row in one commit, saveMultiLicenseFile writes only the
 * license part, and the getters read a part back, giving an empty string when it is missing. The
 * machine id sent to the server is also built here, from the device serial.
 */
package com.dalnedor.android.license

import android.content.Context
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.LicenseEngine
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeLicenseRowData
import com.dalnedor.android.utils.LicensePurchaseUtils
import java.util.Date

/**
 * The licenses kept on the device: per module, one record per license code and serial type (the
 * license JSON, its signing certificate and the certificate brand) in private preferences.
 * The license service address is a setting (R.string.license_ws_*).
 */
internal class LicenseEngineImpl(private val context: Context) : LicenseEngine {

    override fun getWSURL(): String = context.getString(R.string.license_ws_url)

    override fun getWSBaseURL(): String = context.getString(R.string.license_ws_base_url)

    override val wsAuthCode: String get() = context.getString(R.string.license_ws_auth_code)

    /**
     * MRTD licenses go to dalnedor_license_MRTD and FEA ones to dalnedor_license_FEA, so clearing
     * one module never touches the other.
     */
    private fun store(licenseModule: LicenseModule) =
        context.getSharedPreferences("dalnedor_license_${licenseModule.name}", Context.MODE_PRIVATE)

    /**
     * For NEW_SERIAL, code ABC and part license, the key is NEW_SERIAL/ABC/license.
     */
    private fun key(licenseCode: String, serialType: SerialType, part: String) = "${serialType.name}/$licenseCode/$part"

    /**
     * Takes the second slash-separated piece of every key ending in /license. distinct drops a
     * code that is stored under both serial types.
     */
    override fun getLicenseCodes(licenseModule: LicenseModule): List<String> =
        store(licenseModule).all.keys.filter { it.endsWith("/$LICENSE") }.map { it.split('/')[1] }.distinct()

    override fun cleanAllLicenses(licenseModule: LicenseModule): Boolean = store(licenseModule).edit().clear().commit()

    /**
     * Removes all three parts under every serial type in a single commit. A key that is not
     * present is simply left as it is.
     */
    override fun cleanLicense(licenseCode: String, licenseModule: LicenseModule): Boolean {
        val editor = store(licenseModule).edit()
        for (serialType in SerialType.values()) {
            for (part in listOf(LICENSE, CERTIFICATE, BRAND)) editor.remove(key(licenseCode, serialType, part))
        }
        return editor.commit()
    }

    /**
     * Writes only the license part. A certificate or brand stored earlier under the same code and
     * serial type stays as it was.
     */
    override fun saveMultiLicenseFile(licenseCode: String, license: String, serialType: SerialType, licenseModule: LicenseModule): Boolean =
        store(licenseModule).edit().putString(key(licenseCode, serialType, LICENSE), license).commit()

    @Throws(RuntimeException::class)
    override fun getMachineId(promoCode: String, serialType: SerialType): String {
        val serial = LicenseDependencyHolder.getSerialProvider().getSerial(serialType)
        if (serial.isEmpty()) {
            throw RuntimeException("No ${serialType.name} on this device")
        }
        return if (promoCode.startsWith(LicensePurchaseUtils.SUBSCRIPTION_PROMOCODE)) serial + promoCode else serial
    }

    override fun getMultiLicense(licenseCode: String, serialType: SerialType, licenseModule: LicenseModule): String =
        read(licenseCode, serialType, licenseModule, LICENSE)

    override fun getMultiCertificate(licenseCode: String, serialType: SerialType, licenseModule: LicenseModule): String =
        read(licenseCode, serialType, licenseModule, CERTIFICATE)

    override fun getMultiCertificateBrand(licenseCode: String, serialType: SerialType, licenseModule: LicenseModule): String =
        read(licenseCode, serialType, licenseModule, BRAND)

    private fun read(licenseCode: String, serialType: SerialType, licenseModule: LicenseModule, part: String): String =
        store(licenseModule).getString(key(licenseCode, serialType, part), null) ?: ""

    override fun writeLicenseData(licenseRowData: mrjLicSeLicenseRowData, certificate: String?, certificateBrand: String?,
                                  serialType: SerialType, licenseModule: LicenseModule): Boolean {
        // The signing-certificate end date is stored as 0, which LicenseData treats as no end
        // date. The serial type is added to the record before it is stored.
        val json = LicenseDependencyHolder.getLicenseUtils().wsLicenseDataToJsonLicenseData(licenseRowData, Date(0))
            .put(LicenseData.SERIAL_TYPE, serialType.name)
        val code = licenseRowData.code
        // All three parts go in one edit, so commit writes them together. A null certificate or
        // brand is stored as an empty string, which read returns just as it would for a missing
        // part.
        return store(licenseModule).edit()
            .putString(key(code, serialType, LICENSE), json.toString())
            .putString(key(code, serialType, CERTIFICATE), certificate ?: "")
            .putString(key(code, serialType, BRAND), certificateBrand ?: "")
            .commit()
    }

    private companion object {
        const val LICENSE = "license"
        const val CERTIFICATE = "certificate"
        const val BRAND = "brand"
    }
}
