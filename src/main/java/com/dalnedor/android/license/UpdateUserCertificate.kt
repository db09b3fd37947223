/*
 * Replaces the user certificate held by the license server for an FEA license. It builds a
 * certificate record for the license's brand and product, keys it by the license code, erases the
 * stored record, then writes a new one carrying the given certificate and an info string made of
 * the user name and social number. Both the erase and the write must return 1 for an OK result.
 * Non-FEA licenses get an Error result, other failures get Success with an error status, and
 * exceptions go through handleTaskException.
 */
package com.dalnedor.android.license

import android.text.TextUtils
import android.view.ViewConfiguration
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.utils.LicenseTaskResult
import com.dalnedor.android.namirialfea.license.XorDecoderState

/**
 * Xor-ed into every char in decodeXor; only the low 16 bits of each result survive the conversion
 * to Char.
 */
private const val DECODE_XOR_KEY = 567830303875287758L

internal suspend fun updateUserCertificate(selectedLicense: LicenseData, impl: LicenseTasksImpl, certificate: String): LicenseTaskResult<*> {
    if (selectedLicense.licenseModule != LicenseModule.FEA) {
        // Unlike the other failures in this function, this case returns Error carrying an
        // exception.
        return LicenseTaskResult.Error(LicenseTaskEndStatus.ERROR_CERTIFICATE_IS_EMPTY, Exception(decodeXor("", 46751 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()))
    }

    try {
        val product = LicenseDependencyHolder.getLicenseUtils().getProductByPromoCode(selectedLicense.promoCode)
        if (!impl.service.isOnLine()) {
            return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER_OFFLINE)
        }

        val userCert = impl.service.userCertificatesCtorPrefix(impl.licenseEngine.wsAuthCode, selectedLicense.brand, product)
            ?: return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER_USERCERTIFICATE_DATA)

        userCert.key = selectedLicense.licenseCode
        // The erase runs before the write, and the write is attempted even if the erase fails;
        // both results are checked only afterwards.
        val eraseResult = impl.service.userCertificatesErase(impl.licenseEngine.wsAuthCode, userCert)
        userCert.certificate = certificate
        // The info text joins the user name and the social number with a separator string built by
        // decodeXor.
        userCert.info = "${selectedLicense.userName}${decodeXor("", TextUtils.indexOf("", '0') + 12942).intern()}${selectedLicense.userSocialNumber}"
        val writerResult = impl.service.userCertificatesWriter(impl.licenseEngine.wsAuthCode, userCert)
        if (eraseResult != 1 || writerResult != 1) {
            return LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER_USERCERTIFICATESWRITER)
        }
    } catch (e: Exception) {
        return impl.handleTaskException(e)
    }

    return LicenseTaskResult.Success(LicenseTaskEndStatus.OK)
}

// Decodes an obfuscated string literal by xor-ing each char with its position and a fixed key
private fun decodeXor(encoded: String, step: Int): String {
    val source = encoded.toCharArray()
    // The index and step are kept in the shared XorDecoderState, so the lock keeps concurrent
    // decodes from interfering.
    return synchronized(XorDecoderState.lock) {
        XorDecoderState.step = step
        val decoded = CharArray(source.size)
        XorDecoderState.index = 0
        while (XorDecoderState.index < source.size) {
            // Each char becomes (code xor index*step) xor key; at index 0 this reduces to code xor
            // key.
            decoded[XorDecoderState.index] = ((source[XorDecoderState.index].code xor (XorDecoderState.index * XorDecoderState.step)).toLong() xor DECODE_XOR_KEY).toInt().toChar()
            XorDecoderState.index++
        }
        String(decoded)
    }
}
