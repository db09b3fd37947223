/*
 * Reads brand, product and module out of a promo code. Turns a license row from the server into
 * the JSON record that LicenseData reads. Also reads the end date and validity of a base64-encoded
 * X.509 certificate.
 */
package com.dalnedor.android.license

import android.util.Base64
import com.dalnedor.android.license.interfaces.LicenseUtils
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeLicenseRowData
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

/**
 * Promo codes read BRAND-PRODUCT-…; the product names the module (MRTD, else FEA). Certificates are
 * base64 DER X.509.
 */
class LicenseUtilsImpl : LicenseUtils {

    override fun getLicenseModuleByPromocode(promoCode: String): LicenseModule =
        getLicenseModuleByProduct(getProductByPromoCode(promoCode))

    /**
     * The code is trimmed and split on '-'. AB-MRTD-7 gives brand AB and product MRTD. A code
     * without '-' gives itself as the brand and an empty product.
     */
    override fun getBrandByPromoCode(promoCode: String): String = promoCode.trim().split('-')[0]

    override fun getProductByPromoCode(promoCode: String): String = promoCode.trim().split('-').getOrElse(1) { "" }

    /**
     * Case does not matter, so mrtd is MRTD. Any other product, the empty one included, is FEA.
     */
    override fun getLicenseModuleByProduct(product: String): LicenseModule =
        if (product.equals(LicenseModule.MRTD.name, ignoreCase = true)) LicenseModule.MRTD else LicenseModule.FEA

    /**
     * Null fields of the row become 0 for the frozen, expire and evaluation keys. For the other
     * keys, org.json's put with a null value leaves the key out, and LicenseData reads a missing
     * key as an empty string. LASTUPDATE is set to now.
     */
    @Throws(JSONException::class)
    override fun wsLicenseDataToJsonLicenseData(wsLicenseData: mrjLicSeLicenseRowData, signingCertEndDate: Date): JSONObject =
        JSONObject()
            .put(LicenseField.LICENSECODE, wsLicenseData.code)
            .put(LicenseField.PROMOCODE, wsLicenseData.promoCode)
            .put(LicenseField.MACHINEID, wsLicenseData.machineID)
            .put(LicenseField.USERNAME, wsLicenseData.userName)
            .put(LicenseField.USERNOTE, wsLicenseData.userNote)
            .put(LicenseField.USERSOCIALNUMBER, wsLicenseData.userSocialNumber)
            .put(LicenseField.BRAND, getBrandByPromoCode(wsLicenseData.promoCode ?: ""))
            .put(LicenseField.FROZEN, wsLicenseData.frozen ?: 0)
            .put(LicenseField.EXPIRE, wsLicenseData.wfnzSubscriptioDateEnd?.time ?: 0L)
            .put(LicenseData.EVALUATION, wsLicenseData.wfnzSubscriptioEvaluation ?: 0)
            .put(LicenseField.SIGNINGCERTENDDATE, signingCertEndDate.time)
            .put(LicenseField.LASTUPDATE, System.currentTimeMillis())
            .put(LicenseData.MODULE, getLicenseModuleByPromocode(wsLicenseData.promoCode ?: "").name)

    /**
     * An unreadable certificate gives Date(0).
     */
    override fun getCertEndDate(certificate: String): Date = readCertificate(certificate)?.notAfter ?: Date(0)

    /**
     * True only when the certificate reads and its end date is later than now.
     */
    override fun isValidCertificate(certificate: String): Boolean =
        readCertificate(certificate)?.notAfter?.after(Date()) ?: false

    /**
     * Any failure, whether in the base64 decoding or in the certificate parsing, gives null.
     */
    private fun readCertificate(certificate: String): X509Certificate? = try {
        CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(Base64.decode(certificate, Base64.DEFAULT))) as X509Certificate
    } catch (_: Exception) {
        null
    }
}
