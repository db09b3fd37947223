/*
 * Loads every license record for a module through BaseLicenseImpl and passes the result to the
 * listener. A private XOR decoder keeps its loop counter in the shared XorCipherState.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.OnReadLicensesEndListener
import com.dalnedor.android.namirialfea.license.XorCipherState

internal suspend fun readLicensesAndReport(
    baseLicenseImpl: BaseLicenseImpl,
    onReadLicensesEndListener: OnReadLicensesEndListener,
    module: LicenseModule
) {
    // getAllLicenseData suspends first, so onEnd runs only after it returns, and is never called
    // if it throws.
    onReadLicensesEndListener.onEnd(
        baseLicenseImpl.getAllLicenseData(module)
    )
}

private const val cipherKey = -1811078011280000685L

// Decodes an obfuscated string; the cipher state is shared through XorCipherState under its lock.
private fun decryptString(str: String, index: Int): String {
    val k = str.toCharArray()
    synchronized(XorCipherState.lock) {
        XorCipherState.key = index
        val res = CharArray(k.size)
        XorCipherState.index = 0
        while(XorCipherState.index < k.size) {
            // Each char is XORed with its position times the key taken from index, then with
            // cipherKey. At position 0 that product is 0, so only cipherKey changes the char.
            // toInt().toChar() keeps the low 16 bits.
            res[XorCipherState.index] = (k[XorCipherState.index].code.toLong() xor (XorCipherState.index.toLong() * XorCipherState.key).toLong() xor cipherKey).toInt().toChar()
            XorCipherState.index++
        }
        return String(res)
    }
}
