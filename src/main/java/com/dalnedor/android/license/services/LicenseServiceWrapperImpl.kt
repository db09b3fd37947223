package com.dalnedor.android.license.services

import com.dalnedor.android.license.interfaces.LicenseServiceWrapper
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeLicenseRowData
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeUserCertificatesRowData

import java.util.Date

const val DEFAULT_NULL_INT_RESULT = -999

class LicenseServiceWrapperImpl(private val licenseServiceSoapBridge: LicenseServiceSoapBridge) : LicenseServiceWrapper {

    @Throws(Exception::class)
    override fun isOnLine(): Boolean {
        var i = 2 % 2
        val i1 = branchCounter + 75
        branchState = i1 % 128
        if (i1 % 2 == 0) {
            licenseServiceSoapBridge.IsOnLine()
            throw NullPointerException()
        }
        val isOnLine = licenseServiceSoapBridge.IsOnLine()
        if (isOnLine == null) {
            val i2 = branchCounter + 75
            branchState = i2 % 128
            return i2 % 2 == 0
        }
        return isOnLine
    }

    override fun licenseCheckPromoCode(authCode: String, promoCode: String, brandPrefix: String, productPrefix: String): Int {
        var i = 2 % 2
        var i1 = branchState + 107
        branchCounter = i1 % 128
        i1 % 2
        val number = licenseServiceSoapBridge.LicenseCheckPromoCode(authCode, promoCode, brandPrefix, productPrefix) ?: run {
            i1 = branchState + 125
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                return 23173
            }
            return -999
        }

        val i2 = number.toInt()
        i1 = branchCounter + 81
        branchState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return i2
    }

    override fun licenseCtorPrefix(authCode: String, brandPrefix: String, productPrefix: String): mrjLicSeLicenseRowData? {
        var i = 2 % 2
        var i1 = branchCounter + 105
        branchState = i1 % 128
        i1 % 2
        val LicenseCtorPrefix = licenseServiceSoapBridge.LicenseCtorPrefix(authCode, brandPrefix, productPrefix)
        i1 = branchCounter + 25
        branchState = i1 % 128
        i1 % 2
        return LicenseCtorPrefix;
    }

    override fun userCertificatesCtorPrefix(
        authCode: String,
        brandPrefix: String,
        productPrefix: String
    ): mrjLicSeUserCertificatesRowData? {
        var i = 2 % 2
        var i1 = branchCounter + 51
        branchState = i1 % 128
        i1 % 2
        val UserCertificatesCtorPrefix = licenseServiceSoapBridge.UserCertificatesCtorPrefix(authCode, brandPrefix, productPrefix)
        i1 = branchState + 111
        branchCounter = i1 % 128
        i1 % 2
        return UserCertificatesCtorPrefix;
    }

    override fun licenseWriter(authCode: String, licenseData: mrjLicSeLicenseRowData): Int {
        var i = 2 % 2
        val number = licenseServiceSoapBridge.LicenseWriter(authCode, licenseData) ?: run {
            var i1 = branchCounter + 117
            branchState = i1 % 128
            i1 % 2
            i1 = branchCounter + 49
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return -999
        }
        return number.toInt();
    }

    override fun licenseReaderFromHardwarePrefix(
        authCode: String,
        brandPrefix: String?,
        productPrefix: String,
        machineID: String
    ): mrjLicSeLicenseRowData? {
        var i = 2 % 2
        var i1 = branchCounter + 61
        branchState = i1 % 128
        i1 % 2
        val LicenseReaderFromHardwarePrefix =
            licenseServiceSoapBridge.LicenseReaderFromHardwarePrefix(authCode, brandPrefix, productPrefix, machineID)
        i1 = branchCounter + 97
        branchState = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return LicenseReaderFromHardwarePrefix;
    }

    override fun licenseWriterUpdateLastVersion(
        authCode: String,
        licenseCode: String?,
        lastVerMajor: Int,
        lastVerMinor: Int,
        lastVerBuild: Int,
        platFormName: String
    ): Int {
        var i = 2 % 2
        var i1 = branchState + 69
        branchCounter = i1 % 128
        i1 % 2
        val number = licenseServiceSoapBridge.LicenseWriterUpdateLastVersion(
            authCode,
            licenseCode,
            lastVerMajor,
            lastVerMinor,
            lastVerBuild,
            platFormName
        )
        if (number == null) {
            i1 = branchCounter + 91
            branchState = i1 % 128
            i1 % 2
            return -999
        }
        return number.toInt();
    }

    override fun certificateReader(authCode: String, licenseCode: String?): String {
        var i = 2 % 2
        val certificate = licenseServiceSoapBridge.CertificateReader(authCode, licenseCode) ?: run {
            val i1 = branchState + 7
            branchCounter = i1 % 128
            i1 % 2
            ""
        }
        i = branchCounter + 17
        branchState = i % 128
        i % 2
        return certificate;
    }

    override fun userCertificatesWriter(
        authCode: String,
        userCertificatesData: mrjLicSeUserCertificatesRowData
    ): Int {
        var i = 2 % 2
        var i1 = branchState + 19
        branchCounter = i1 % 128
        i1 % 2
        val number = licenseServiceSoapBridge.UserCertificatesWriter(authCode, userCertificatesData) ?: run {
            i1 = branchCounter + 91
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                return 10379
            }
            return -999
        }
        return number.toInt();
    }

    override fun userCertificatesErase(
        authCode: String,
        userCertificatesData: mrjLicSeUserCertificatesRowData
    ): Int {
        var i = 2 % 2
        var i1 = branchState + 99
        branchCounter = i1 % 128
        i1 % 2
        val number = licenseServiceSoapBridge.UserCertificatesErase(authCode, userCertificatesData) ?: run {
            var i2 = branchCounter + 9
            branchState = i2 % 128
            i2 % 2
            return -999
        }
        return number.toInt();
    }

    override fun userCertificatesReader(
        authCode: String,
        key: String?,
        brandPrefix: String?,
        productPrefix: String
    ): mrjLicSeUserCertificatesRowData? {
        var i = 2 % 2
        var i1 = branchCounter + 73
        branchState = i1 % 128
        var i2 = i1 % 2
        val UserCertificatesReader = licenseServiceSoapBridge.UserCertificatesReader(authCode, key, brandPrefix, productPrefix)
        i2 = branchCounter + 65
        branchState = i2 % 128
        i = i2 % 2
        if (i == 0) {
            throw NullPointerException()
        }
        return UserCertificatesReader;
    }

    override fun licenseWriterUpdateUserNote(
        authCode: String,
        licenseCode: String,
        userNote: String
    ): Int {
        var i = 2 % 2
        val number = licenseServiceSoapBridge.LicenseWriterUpdateUserNote(authCode,licenseCode,userNote) ?: run {
            var i1 = branchCounter + 15
            branchState = i1 % 128
            i1 % 2
            i1 = branchCounter + 121
            branchState = i1 % 128
            i1 % 2
            return -999
        }
        return number.toInt()
    }

    override fun licenseWriterUpdateMachineID(
        authCode: String,
        licenseCode: String,
        machineID: String
    ): Int {
        var i = 2 % 2
        var i1 = branchCounter + 107
        branchState = i1 % 128
        i1 % 2
        val number = licenseServiceSoapBridge.LicenseWriterUpdateMachineID(authCode,licenseCode,machineID,) ?: run {
            i1 = branchState + 77
            branchCounter = i1 % 128
            i1 % 2
            return -999
        }
        return number.toInt()
    }

    override fun licenseSubscriptionRenewal(
        authCode: String,
        licenseCode: String,
        orderID: String,
        dateStart: Date,
        dateEnd: Date
    ): Int {
        var i = 2 % 2
        var i1 = branchState + 59
        branchCounter = i1 % 128
        i1 % 2
        val number = licenseServiceSoapBridge.LicenseSubscriptionRenewal(authCode, licenseCode, orderID, dateStart, dateEnd) ?: run {
            i1 = branchCounter + 71
            branchState = i1 % 128
            i1 % 2
            return -999
        }
        return number.toInt()
    }

    companion object {
        // Shared state driving the parity checks in the methods above.
        private var branchCounter: Int = 0
        private var branchState: Int = 1
    }
}
