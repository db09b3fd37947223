/*
 * Declares helpers that derive a LicenseModule, brand or product from a promo code or product
 * name. They also convert a web-service license row plus a signing-certificate end date to JSON,
 * and read or check certificate strings.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeLicenseRowData
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

interface LicenseUtils {
    fun getLicenseModuleByPromocode(promoCode: String) : LicenseModule
    fun getBrandByPromoCode(promoCode: String):String
    fun getProductByPromoCode(promoCode: String):String
    fun getLicenseModuleByProduct(product: String): LicenseModule
    /**
     * Declared to throw JSONException, so building the JSON object can fail.
     */
    @Throws(JSONException::class)
    fun wsLicenseDataToJsonLicenseData(wsLicenseData: mrjLicSeLicenseRowData, signingCertEndDate: Date): JSONObject
    fun getCertEndDate(certificate: String): Date
    fun isValidCertificate( certificate: String) : Boolean
}
