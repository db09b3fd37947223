/*
 * Collects what a license request needs. The promo code and certificate come from a JSON license
 * file or string, and the user and invoice fields are set directly. isDataValid is the check the
 * request task makes before any server call. It needs a promo code, a named user with a mail or
 * PEC address containing '@', and a readable certificate that has not ended. When invoice data are
 * required, it also needs the invoice name and VAT.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.di.LicenseDependencyHolder
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Date

/**
 * The data sent to require a license: the user and invoice data, and the promo code and signing
 * certificate read from the license file (a JSON object with "promoCode" and "certificate", the
 * base64 PKCS#12)
 */
class RequireLicenseData {

    enum class PromoCodeFromLicenseResult(val message: String) {
        OK("License file read"),
        ERROR_READING_FILE("License file not readable"),
        ERROR_FILE_FORMAT("License file not valid"),
        ERROR_PROMOCODE_EMPTY("License file without promo code")
    }

    /**
     * Changed only by a license file or string that reads with a non-empty promo code.
     */
    var promoCode: String = ""
        private set
    var certificate: String = ""
        private set

    var userName: String = ""
    var userMailAddress: String = ""
    var userMailPECAddress: String = ""
    var userResidenceAddress: String = ""
    var userResidenceCity: String = ""
    var userResidenceCountry: String = ""
    var userResidenceProvince: String = ""
    var userResidenceZipCode: String = ""
    var userSocialNumber: String = ""
    var userTels: String = ""
    var userCompanyName: String = ""
    var userCompanyVAT: String = ""
    var invoiceName: String = ""
    var invoiceAddress: String = ""
    var invoiceCity: String = ""
    var invoiceCountry: String = ""
    var invoiceProvince: String = ""
    var invoiceZipCode: String = ""
    var invoiceVAT: String = ""
    var invoiceMailPEC: String = ""
    var invoiceTels: String = ""

    /**
     * A read failure stops here. Otherwise the text goes through the same checks as a license
     * string.
     */
    fun setPromoCodeFromLicenseFile(file: File): PromoCodeFromLicenseResult {
        val text = try {
            file.readText()
        } catch (_: IOException) {
            return PromoCodeFromLicenseResult.ERROR_READING_FILE
        }
        return setPromoCodeFromLicenseString(text)
    }

    /**
     * On any error the promo code and certificate keep their earlier values. On success the
     * certificate is replaced too, by an empty string when its key is missing. The promo code is
     * stored trimmed, so a code of only spaces counts as empty.
     */
    fun setPromoCodeFromLicenseString(license: String): PromoCodeFromLicenseResult {
        val json = try {
            JSONObject(license)
        } catch (_: JSONException) {
            return PromoCodeFromLicenseResult.ERROR_FILE_FORMAT
        }
        val code = json.optString(LicenseField.PROMOCODE).trim()
        if (code.isEmpty()) {
            return PromoCodeFromLicenseResult.ERROR_PROMOCODE_EMPTY
        }
        promoCode = code
        certificate = json.optString(LicenseData.CERTIFICATE)
        return PromoCodeFromLicenseResult.OK
    }

    /**
     * An empty certificate is rejected without being parsed.
     */
    fun hasValidCertificate(): Boolean =
        certificate.isNotEmpty() && LicenseDependencyHolder.getLicenseUtils().isValidCertificate(certificate)

    fun getCertificateEndDate(): Date = LicenseDependencyHolder.getLicenseUtils().getCertEndDate(certificate)

    /**
     * If either field is filled, the checks below require invoice data by default.
     */
    fun hasInvoiceData(): Boolean = invoiceName.isNotBlank() || invoiceVAT.isNotBlank()

    /** [enableInvoice]: the invoice data are required (the licence screen's invoice checkbox) */
    @JvmOverloads
    fun isDataUserInvoiceValid(enableInvoice: Boolean = hasInvoiceData()): Boolean =
        userName.isNotBlank() && (userMailAddress.contains('@') || userMailPECAddress.contains('@')) &&
                (!enableInvoice || (invoiceName.isNotBlank() && invoiceVAT.isNotBlank()))

    @JvmOverloads
    fun isDataValid(enableInvoice: Boolean = hasInvoiceData()): Boolean =
        promoCode.isNotEmpty() && isDataUserInvoiceValid(enableInvoice) && hasValidCertificate()
}
