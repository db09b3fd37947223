/*
 * Asks BaseLicenseImpl to select the given license for a module and hands the outcome to the
 * listener. A private decoder runs a four-slot rolling state over copies of str1 and str3, while
 * MixCipherState's shared index drives its loop under the lock.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnSelectLicenseListener
import com.dalnedor.android.namirialfea.license.MixCipherState

internal suspend fun selectLicenseAndReport(
    baseLicenseImpl: BaseLicenseImpl,
    onSelectLicenseListener: OnSelectLicenseListener,
    licenseData: LicenseData,
    module: LicenseModule
) {
    onSelectLicenseListener.onEnd(
        baseLicenseImpl.selectLicense(
            licenseData,
            module
        )
    )
}

private const val cipherKey = 0L
private const val cipherIndex = 0
private const val cipherChar = '\ueb56'

// Decodes an obfuscated string; the cipher state is shared through MixCipherState under its lock.
private fun decryptString(charIndex: Char, str1: String, str2: String, str3: String, index: Int): String {
    val k2 = str3.toCharArray()
    val k1 = str2.toCharArray()
    val data = str1.toCharArray()
    synchronized(MixCipherState.lock) {
        // toCharArray gives copies, so the caller's strings stay unchanged. Only the first char of
        // the str3 copy is mixed with charIndex.
        k2[0] = (charIndex.code xor k2[0].code).toChar()
        // data and k2 are indexed up to 3, so str1 and str3 need at least four chars. The length
        // of str2 sets the output length.
        data[2] = (data[2] + index)
        val size = k1.size
        val res = CharArray(size)
        MixCipherState.index = 0
        while (MixCipherState.index < size) {
            // Slots cycle mod 4. At position 0, k2Index is 2 and k1Index is 3. At position 1 they
            // are 3 and 0.
            val k2Index = (MixCipherState.index + 2) % 4
            val k1Index = (MixCipherState.index + 3) % 4
            // The product-plus-data value is split: its remainder mod 65535 becomes the new k2
            // char, and its quotient goes to data at k1Index.
            MixCipherState.current =
                (((k2[MixCipherState.index % 4].code * 32718) + (data[k2Index].code)) % 65535).toChar()
            data[k1Index] = (((k2[k1Index].code * 32718) + (data[k2Index].code)) / 65535).toChar()
            k2[k1Index] = MixCipherState.current
            // cipherKey and cipherIndex are 0, so only cipherChar and the k1 char alter the mixed
            // value.
            res[MixCipherState.index] = (k2[k1Index].code.toLong() xor k1[MixCipherState.index].code.toLong() xor cipherKey xor cipherIndex.toLong() xor cipherChar.code.toLong()).toInt().toChar()
            MixCipherState.index++
        }
        return String(res)
    }
}
