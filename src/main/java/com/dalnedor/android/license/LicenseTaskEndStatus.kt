/*
 * Lists the end states of the license tasks, each with a numeric code and a user message. Codes 0
 * to 3 are outcomes that are not errors, and every ERROR_ constant has a negative code.
 */
package com.dalnedor.android.license

/**
 * How a license task (require, recover, update) ended: a code and a message for the user
 */
enum class LicenseTaskEndStatus(val value: Int, val message: String) {
    OK(0, "Operation completed"),
    LICENSE_RECOVERED(1, "License recovered"),
    LICENSE_EXPIRED(2, "License expired"),
    LICENSE_FROZEN(3, "License frozen"),
    /**
     * LicenseTasksImpl returns this wrapped in a successful result when the network check fails,
     * before any server call is made.
     */
    ERROR_NO_INTERNET_CONNECTION(-1, "No internet connection"),
    /**
     * Also used as the status of the error result for any exception thrown while a task runs.
     */
    ERROR_SERVER(-2, "License server error"),
    ERROR_SERVER_OFFLINE(-3, "License server offline"),
    ERROR_PROMOCODE(-4, "Promo code not valid"),
    ERROR_LICENSE_NOT_FOUND(-5, "License not found"),
    ERROR_LICENSE_NOT_SAVED(-6, "License not saved"),
    ERROR_LICENSE_DATA_NOT_VALID(-7, "License data not valid"),
    ERROR_CERTIFICATE_INVALID(-8, "Certificate not valid"),
    ERROR_CERTIFICATE_IS_EMPTY(-9, "Certificate is empty"),
    ERROR_CERTIFICATE_NOT_FOUND(-10, "Certificate not found"),
    ERROR_CERTIFICATE_BRAND_NOT_FOUND(-11, "Certificate brand not found"),
    ERROR_SERVER_USERCERTIFICATESWRITER(-12, "User certificate not written by the server"),
    ERROR_SERVER_USERCERTIFICATE_DATA(-13, "User certificate data not valid"),
    ERROR_MIGRATION_NEW_ID_ALREADY_PRESENT(-14, "New device id already present")
}
