/*
 * Declares the client calls to the license web service, each taking the auth code as its first
 * argument. Row objects come from the Ctor calls or from readers that look up by key, prefix or
 * machine id, and are sent back through writers. Writers and erasers return an Int, and readers
 * return a nullable row or a string. Separate writers change a single field of a license addressed
 * by its code: machine id, user note or last seen version.
 */
package com.dalnedor.android.license.interfaces

import com.dalnedor.android.license.services.wsdl.license.mrjLicSeLicenseRowData
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeUserCertificatesRowData
import java.util.Date

interface LicenseServiceWrapper {


    @Throws(Exception::class)
    fun userCertificatesCtorPrefix(authCode: String,
                                   brandPrefix: String,
                                   productPrefix: String):mrjLicSeUserCertificatesRowData?

    @Throws(Exception::class)
    fun userCertificatesErase(authCode:String,
                              userCertificatesData: mrjLicSeUserCertificatesRowData):Int

    /**
     * key and brandPrefix may be null, but productPrefix is required, and the row may come back
     * null.
     */
    @Throws(Exception::class)
    fun userCertificatesReader(authCode:String,
                               key:String?,
                               brandPrefix:String?,
                               productPrefix:String): mrjLicSeUserCertificatesRowData?

    @Throws(Exception::class)
    fun userCertificatesWriter(authCode: String,
                               userCertificatesData: mrjLicSeUserCertificatesRowData):Int

    /**
     * licenseCode is nullable here, while the certificate comes back as a non-null string.
     */
    @Throws(Exception::class)
    fun certificateReader(authCode: String,
                          licenseCode: String?): String

    /**
     * The promo check yields an Int code rather than a Boolean.
     */
    @Throws(Exception::class)
    fun licenseCheckPromoCode(authCode: String,
                              promoCode: String,
                              brandPrefix: String,
                              productPrefix: String):Int

    /**
     * Declared to throw, so a connectivity check can end in an exception instead of returning
     * false.
     */
    @Throws(Exception::class)
    fun isOnLine():Boolean

    /**
     * The license row is looked up by the hardware machineID. brandPrefix may be null, and the
     * result may be null.
     */
    @Throws(Exception::class)
    fun licenseReaderFromHardwarePrefix(authCode: String,
                                        brandPrefix: String?,
                                        productPrefix: String,
                                        machineID: String): mrjLicSeLicenseRowData?

    @Throws(Exception::class)
    fun licenseCtorPrefix(authCode: String,
                          brandPrefix: String,
                          productPrefix: String): mrjLicSeLicenseRowData?

    fun licenseSubscriptionRenewal(authCode: String,
                                   licenseCode: String,
                                   orderID: String,
                                   dateStart: Date,
                                   dateEnd: Date):Int

    @Throws(Exception::class)
    fun licenseWriter(authCode: String,
                      licenseData: mrjLicSeLicenseRowData):Int

    /**
     * licenseCode is nullable, and the version is passed as three separate ints plus a platform
     * name.
     */
    @Throws(Exception::class)
    fun licenseWriterUpdateLastVersion(authCode: String,
                                       licenseCode: String?,
                                       lastVerMajor:Int,
                                       lastVerMinor:Int,
                                       lastVerBuild:Int,
                                       platFormName: String):Int

    /**
     * Both single-field writers address the license by a non-null code and return an Int result.
     */
    @Throws(Exception::class)
    fun licenseWriterUpdateMachineID(authCode: String,
                                     licenseCode: String,
                                     machineID: String):Int

    @Throws(Exception::class)
    fun licenseWriterUpdateUserNote(authCode: String,
                                    licenseCode: String,
                                    userNote: String):Int
}
