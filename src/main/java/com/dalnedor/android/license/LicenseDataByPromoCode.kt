/*
 * Finds the license record that matches a promo code for a given module, and holds a private
 * decoder that turns pairs of packed ints into text. The lookup asks the shared license utils
 * which module owns the promo code, and it queries the implementation only when that module
 * matches the one requested. Every miss yields a default LicenseData. The decoder holds the
 * FeistelCipherState lock for its whole run, because its loop index and both halves live in that
 * shared object.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.namirialfea.license.FeistelCipherState

internal object LicenseDataByPromoCode {

    suspend fun getLicenseData(
        promoCode: String,
        licenseModule: LicenseModule,
        impl: BaseLicenseImpl
    ): LicenseData {
        val licenseTypePromoCode = LicenseDependencyHolder.getLicenseUtils()
            .getLicenseModuleByPromocode(promoCode)

        // A promo code that belongs to another module returns the default without calling impl at
        // all.
        if (licenseModule == licenseTypePromoCode) {
            val licenseDataList = impl.getAllLicenseData(licenseModule)
            // The first record whose promoCode equals the input wins, so any later duplicates are
            // ignored.
            return licenseDataList.find { it.promoCode == promoCode } ?: LicenseData()
        }

        return LicenseData()
    }

    // Decodes pairs of packed ints with a 16-round Feistel network
    private fun decrypt(input: IntArray, textLenght: Int): String = synchronized(
        FeistelCipherState.lock
    ) {
        val temp = CharArray(4)
        // Each input int yields two chars, so the output is twice the input length. The input size
        // must be even, because every step reads index and index + 1.
        val result = CharArray(input.size shl 1)
        // Works on a copy, so whatever is done to keys here leaves the stored subkeys unchanged.
        val keys = subkeys.clone()
        FeistelCipherState.index = 0
        while (FeistelCipherState.index < input.size) {
            temp[0] = (input[FeistelCipherState.index] shr 16).toChar()
            temp[1] = input[FeistelCipherState.index].toChar()
            temp[2] = (input[FeistelCipherState.index + 1] shr 16).toChar()
            temp[3] = input[FeistelCipherState.index + 1].toChar()
            FeistelCipherState.left = (temp[0].code shl 16) + temp[1].code
            FeistelCipherState.right = (temp[2].code shl 16) + temp[3].code
            FeistelCipherState.transformKeys(keys)
            for (j in 0..15) {
                FeistelCipherState.left = FeistelCipherState.left xor keys[j]
                FeistelCipherState.right =
                    FeistelCipherState.roundFunction(FeistelCipherState.left) xor FeistelCipherState.right
                FeistelCipherState.left =
                    FeistelCipherState.right.also { FeistelCipherState.right = FeistelCipherState.left }
            }
            // Undoes the swap left by the last round, then mixes in the two final subkeys.
            FeistelCipherState.left =
                FeistelCipherState.right.also { FeistelCipherState.right = FeistelCipherState.left }
            FeistelCipherState.right = FeistelCipherState.right xor keys[16]
            FeistelCipherState.left = FeistelCipherState.left xor keys[17]
            temp[0] = (FeistelCipherState.left ushr 16).toChar()
            temp[1] = FeistelCipherState.left.toChar()
            temp[2] = (FeistelCipherState.right ushr 16).toChar()
            temp[3] = FeistelCipherState.right.toChar()
            FeistelCipherState.transformKeys(keys)
            result[FeistelCipherState.index shl 1] = temp[0]
            result[(FeistelCipherState.index shl 1) + 1] = temp[1]
            result[(FeistelCipherState.index shl 1) + 2] = temp[2]
            result[(FeistelCipherState.index shl 1) + 3] = temp[3]
            FeistelCipherState.index += 2
        }
        // textLenght trims the padding at the end and must not exceed twice the input size. For
        // example, 4 ints give 8 chars, and a length of 7 keeps only the first 7.
        String(result, 0, textLenght)
    }

    // Cipher subkeys; placeholder values
    private var subkeys = IntArray(18)
}
