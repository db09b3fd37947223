/*
 * Looks up this device's license on the license web service, records a version update on the
 * server, fetches the user certificate and its signing brand for FEA licenses, and saves the
 * result through the license engine. Each outcome maps to a LicenseTaskEndStatus wrapped in
 * Success, and exceptions from the service or engine go through impl.handleTaskException. Order
 * matters: the online check comes before any lookup, and the local save comes before the
 * certificate, frozen and subscription checks, so a frozen or expired license is still written
 * locally before its status is returned.
 */
package com.dalnedor.android.license

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.license.services.wsdl.license.mrjLicSeLicenseRowData
import com.dalnedor.android.license.utils.LicenseTaskResult
import com.dalnedor.android.namirialfea.license.ShiftDecoderState

/**
 * Subtracted from every char after the shift in decodeShifted.
 */
private const val DECODE_CHAR_OFFSET = 119

internal suspend fun readHardwareLicense(promoCode: String, impl: LicenseTasksImpl): LicenseTaskResult<*> {

    var licenseData: mrjLicSeLicenseRowData?

    val licenseUtils = LicenseDependencyHolder.getLicenseUtils()
    val brand = licenseUtils.getBrandByPromoCode(promoCode)
    val product = licenseUtils.getProductByPromoCode(promoCode)
    val licenseModule = licenseUtils.getLicenseModuleByPromocode(promoCode)
    // Stays NEW_SERIAL unless only the old-serial machine ID finds a record; the chosen type is
    // passed on to writeLicenseData.
    var serialType: SerialType = SerialType.NEW_SERIAL

    try {
        if (!impl.service.isOnLine()) {
            return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER_OFFLINE)
        }

        // The machine ID for the new serial scheme is tried first, and a null result means no
        // record exists for that ID.
        licenseData = impl.service.licenseReaderFromHardwarePrefix(impl.licenseEngine.wsAuthCode, brand, product, impl.licenseEngine.getMachineId(promoCode, SerialType.NEW_SERIAL))
        if (licenseData == null) {
            // Second and last attempt, using the machine ID derived with the old serial scheme.
            licenseData = impl.service.licenseReaderFromHardwarePrefix(impl.licenseEngine.wsAuthCode, brand, product, impl.licenseEngine.getMachineId(promoCode, SerialType.OLD_SERIAL))
            if (licenseData == null) {
                return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_LICENSE_NOT_FOUND)
            } else {
                serialType = SerialType.OLD_SERIAL
            }
        }
    } catch (e: Exception) {
        return impl.handleTaskException(e)
    }

    val licenseCode = licenseData.code
    try {
        // Reports version numbers 5, 4, 4 and a string built by decodeShifted for this license
        // code; the call's return value is not checked.
        impl.service.licenseWriterUpdateLastVersion(impl.licenseEngine.wsAuthCode, licenseCode, 5, 4, 4, decodeShifted(206 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0, 0) + 9, false, "", AndroidCharacter.getMirror('0').code - 37).intern())

        var licenseCertificate: String? = null
        var signCertBrand: String? = null

        // Only FEA licenses need a certificate; for other modules both values stay null and are
        // passed as null to writeLicenseData.
        if (licenseModule == LicenseModule.FEA) {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            val userCertificates = impl.service.userCertificatesReader(impl.licenseEngine.wsAuthCode, licenseCode, brand, product)
                ?: return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_CERTIFICATE_NOT_FOUND)

            licenseCertificate = userCertificates.certificate
            if (licenseCertificate.isNullOrEmpty()) {
                return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_CERTIFICATE_IS_EMPTY)
            }

            // An empty brand ends the task, so a certificate without a signing brand is never
            // saved.
            signCertBrand = impl.service.certificateReader(impl.licenseEngine.wsAuthCode, licenseCode)
            if (signCertBrand.isEmpty()) {
                return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_CERTIFICATE_BRAND_NOT_FOUND)
            }
        }

        // A false result ends the task with ERROR_LICENSE_NOT_SAVED before any validity check
        // runs.
        val writeLicenseSuccess = impl.licenseEngine.writeLicenseData(licenseData, licenseCertificate, signCertBrand, serialType, licenseModule)
        if (!writeLicenseSuccess) {
            return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_LICENSE_NOT_SAVED)
        } else if (licenseCertificate != null && !LicenseDependencyHolder.getLicenseUtils().isValidCertificate(licenseCertificate)) {
            return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_CERTIFICATE_INVALID)
        } else if (licenseData.frozen != 0) {
            return LicenseTaskResult.Success(LicenseTaskEndStatus.LICENSE_FROZEN)
        } else if (licenseData.wfnzSubscriptioState <= 0) {
            return LicenseTaskResult.Success(LicenseTaskEndStatus.LICENSE_EXPIRED)
        }
        return LicenseTaskResult.Success(LicenseTaskEndStatus.OK)
    } catch (e: Exception) {
        return impl.handleTaskException(e)
    }
}

// Decodes an obfuscated string literal: shifts each char, rotates the result and optionally reverses it
private fun decodeShifted(shift: Int, rotation: Int, reverse: Boolean, encoded: String, length: Int): String {
    val source = encoded.toCharArray()
    // The loop index and current char live in the shared ShiftDecoderState, so the whole decode
    // holds its lock to stop concurrent callers from overwriting them.
    return synchronized(ShiftDecoderState.lock) {
        var decoded = CharArray(length)
        ShiftDecoderState.index = 0
        while (ShiftDecoderState.index < length) {
            ShiftDecoderState.current = source[ShiftDecoderState.index]
            // Each char code c becomes c + shift - 119 after the next line.
            decoded[ShiftDecoderState.index] = ShiftDecoderState.current + shift
            decoded[ShiftDecoderState.index] -= DECODE_CHAR_OFFSET
            ShiftDecoderState.index++
        }
        // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", since the first
        // rotation chars are copied to the end and the rest move to the front.
        if (rotation > 0) {
            ShiftDecoderState.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation)
            System.arraycopy(copy, ShiftDecoderState.rotation, decoded, 0, length - ShiftDecoderState.rotation)
        }
        // Reversal happens after the rotation, so the two steps do not commute.
        if (reverse) {
            val reversed = CharArray(length)
            ShiftDecoderState.index = 0
            while (ShiftDecoderState.index < length) {
                reversed[ShiftDecoderState.index] = decoded[length - ShiftDecoderState.index - 1]
                ShiftDecoderState.index++
            }
            decoded = reversed
        }
        String(decoded)
    }
}
