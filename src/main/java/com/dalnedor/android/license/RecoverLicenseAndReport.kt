/*
 * Fetches one named license for a module through BaseLicenseImpl and reports it to the listener. A
 * private decoder reads a slice of cipherChars while holding TableCipherState's lock.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnReadLicenseEndListener
import com.dalnedor.android.namirialfea.license.TableCipherState

internal suspend fun recoverLicenseAndReport(
    baseLicenseImpl: BaseLicenseImpl,
    onReadLicenseEndListener: OnReadLicenseEndListener,
    name: String,
    licenseModule: LicenseModule
) {
    // The listener is called only after getLicenseData has returned its data.
    onReadLicenseEndListener.onEnd(
        baseLicenseImpl.getLicenseData(
            name,
            licenseModule
        )
    )
}

private val cipherChars = charArrayOf()
private const val cipherKey = 3949675954956204262L

// Decodes an obfuscated string from cipherChars; the cipher state is shared through TableCipherState under its lock.
private fun decryptString(index: Int, count: Int, c: Char): String {
    synchronized(TableCipherState.lock) {
        val k = CharArray(count)
        TableCipherState.index = 0
        while(TableCipherState.index < count) {
            // The count chars starting at offset index are each XORed with their position times
            // cipherKey and with c. At position 0 the product is 0, so c alone changes the char.
            k[TableCipherState.index] = ((cipherChars[TableCipherState.index + index].code.toLong() xor (TableCipherState.index.toLong() * cipherKey).toLong()) xor c.code.toLong()).toInt().toChar()
            TableCipherState.index++
        }
        return String(k)
    }
}
