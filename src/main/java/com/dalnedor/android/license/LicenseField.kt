package com.dalnedor.android.license

/**
 * An object to store license data fields
 */
object LicenseField {

    /**
     * The username data identifier
     */
    const val USERNAME = "username"

    /**
     * The username mail address data identifier
     */
    const val USERMAILADDRESS = "userMailAddress"

    /**
     * The username certified mail address data identifier
     */
    const val USERMAILPECADDRESS = "userMailPECAddress"

    /**
     * The username residence address data identifier
     */
    const val USERRESIDENCEADDRESS = "userResidenceAddress"

    /**
     * The username residence city data identifier
     */
    const val USERRESIDENCECITY = "userResidenceCity"

    /**
     * The username residence country data identifier
     */
    const val USERRESIDENCECOUNTRY = "userResidenceCountry"

    /**
     * The username residence province data identifier
     */
    const val USERRESIDENCEPROVINCE = "userResidenceProvince"

    /**
     * The username residence zip code data identifier
     */
    const val USERRESIDENCEZIPCODE = "userResidenceZipCode"

    /**
     * The username social number data identifier
     */
    const val USERSOCIALNUMBER = "userSocialNumber"

    /**
     * The username contacts data identifier
     */
    const val USERTELS = "userTels"

    /**
     * The invoice name data identifier
     */
    const val INVOICENAME = "invoiceName"

    /**
     * The invoice address data identifier
     */
    const val INVOICEADDRESS = "invoiceAddress"

    /**
     * The invoice city data identifier
     */
    const val INVOICECITY = "invoiceCity"

    /**
     * The invoice country data identifier
     */
    const val INVOICECOUNTRY = "invoiceCountry"

    /**
     * The invoice VAT data identifier
     */
    const val INVOICEVAT = "invoiceVAT"

    /**
     * The invoice certified mail address data identifier
     */
    const val INVOICEMAILPEC = "invoiceMailPEC"

    /**
     * The invoice province data identifier
     */
    const val INVOICEPROVINCE = "invoiceProvince"

    /**
     * The invoice zip code data identifier
     */
    const val INVOICEZIPCODE = "invoiceZipCode"

    /**
     * The invoice notes data identifier
     */
    const val INVOICENOTE = "invoiceNote"

    /**
     * The invoice contacts data identifier
     */
    const val INVOICETELS = "invoiceTels"

    /**
     * The license machine ID data identifier
     */
    const val MACHINEID = "machineID"

    /**
     * The license subscription state data identifier
     */
    const val SUBSCRIPTIONSTATE = "subscriptionState"

    /**
     * The brand data identifier
     */
    const val BRAND = "brand"

    /**
     * The license notes data identifier
     */
    const val NOTE = "note"

    /**
     * The license code data identifier
     */
    const val LICENSECODE = "licenseCode"

    /**
     * The promotion code data identifier
     */
    const val PROMOCODE = "promoCode"

    /**
     * The signing certificate end date data identifier
     */
    const val SIGNINGCERTENDDATE = "signingCertificateEndDate"

    /**
     * The license expiration date data identifier
     */
    const val EXPIRE = "expire"

    /**
     * The license last update data identifier
     */
    const val LASTUPDATE = "lastUpdate"

    /**
     * The user company name data identifier
     */
    const val USERCOMPANYNAME = "userCompanyName"

    /**
     * The user company VAT data identifier
     */
    const val USERCOMPANYVAT = "userCompanyVAT"

    /**
     * The user notes data identifier
     */
    const val USERNOTE = "userNote"

    /**
     * The frozen state data identifier
     */
    const val FROZEN = "frozen"

    /**
     * The dealer code data identifier, used only for internal purpose
     */
    const val DEALERCODE = "dealerCode"
}
