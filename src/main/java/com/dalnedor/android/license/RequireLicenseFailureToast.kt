/*
 * Shows a license task error as a short toast, using the same unchecked cast to Error, and holds a
 * private decoder driven by two four-char key streams. The decoder tweaks one char in copies of
 * tByte and secretKey. For each char of keyword, it then advances both streams with a
 * multiply-by-32718 step and XORs the result with the three key fields. It locks LcgCipherState,
 * which holds the loop index and the mixed value.
 */
package com.dalnedor.android.license

import android.widget.Toast
import com.dalnedor.android.license.utils.LicenseTaskResult
import com.dalnedor.android.namirialfea.license.LcgCipherState
import com.dalnedor.android.utils.api.DalnedorSdk

internal object RequireLicenseFailureToast {

    private var selectKey = 5192027280998894703L
    private var checkKey = 0
    private var charKey = '\u0000'

    fun showError(
        error: LicenseTaskResult<LicenseTaskEndStatus>
    ) = Toast.makeText(
        DalnedorSdk.context(),
        (error as LicenseTaskResult.Error).exception.message,
        Toast.LENGTH_SHORT
    ).show()

    private fun decrypt(
        key: Char,
        tByte: String?,
        keyword: String?,
        secretKey: String?,
        v: Int
    ): String = synchronized(
        LcgCipherState.lock
    ) {
        val t0: CharArray? = keyword?.toCharArray()  // The encoded string
        val t1: CharArray? = tByte?.toCharArray()
        val t2: CharArray? = secretKey?.toCharArray()
        val t2Copy = t2?.clone()
        val t1Copy = t1?.clone()

        // tByte and secretKey need at least four chars, because every index into them is taken mod
        // 4. A null keyword, tByte or secretKey throws NullPointerException.
        t2Copy!![0] = (key.code xor t2Copy[0].code).toChar()
        t1Copy!![2] = t1Copy[2].code.plus(v).toChar()

        val words = CharArray(t0!!.size)
        LcgCipherState.index = 0
        while (LcgCipherState.index < t0.size) {
            val o2 = (LcgCipherState.index + 2) % 4
            val o3 = (LcgCipherState.index + 3) % 4
            // Linear congruential step mixing both key streams
            LcgCipherState.mixed = ((t2Copy[LcgCipherState.index % 4].code.times(
                32718
            ) + t1Copy[o2].code) % 65535).toChar()
            t1Copy[o3] =
                ((t2Copy[o3].code.times(32718) + t1Copy[o2].code) / 65535).toChar()
            t2Copy[o3] = LcgCipherState.mixed
            words[LcgCipherState.index] =
                (t0[LcgCipherState.index].code.toLong() xor
                        t2Copy[o3].code.toLong() xor
                        selectKey xor
                        checkKey.toLong() xor
                        charKey.code.toLong()).toInt().toChar()
            LcgCipherState.index++
        }
        String(words)
    }
}
