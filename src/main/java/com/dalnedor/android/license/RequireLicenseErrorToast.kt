/*
 * Shows a license task error as a short toast, and holds a private decoder that XORs each char
 * with its index times secretKey and with the low 32 bits of licenseKey. The decoder locks
 * XorCipherState, because its key and index live in that shared object.
 */
package com.dalnedor.android.license

import android.widget.Toast
import com.dalnedor.android.license.utils.LicenseTaskResult
import com.dalnedor.android.namirialfea.license.XorCipherState
import com.dalnedor.android.utils.api.DalnedorSdk

internal object RequireLicenseErrorToast {

    private var licenseKey = -6212211678909969778L

    /**
     * Assumes the result is an Error; any other variant makes the cast throw ClassCastException.
     */
    fun showError(
        error: LicenseTaskResult<LicenseTaskEndStatus>
    ) = Toast.makeText(
        DalnedorSdk.context(),
        (error as LicenseTaskResult.Error).exception.message,
        Toast.LENGTH_SHORT
    ).show()

    private fun decrypt(
        keyword: String?,
        secretKey: Int
    ): String = synchronized(
        XorCipherState.lock
    ) {
        XorCipherState.key = secretKey
        val tByte = keyword?.toCharArray() // The encoded string
        // A null keyword throws NullPointerException here.
        val words = CharArray(tByte!!.size)
        XorCipherState.index = 0
        while (XorCipherState.index < tByte.size) {
            words[XorCipherState.index] =
                (tByte[XorCipherState.index].code xor
                        XorCipherState.index * XorCipherState.key xor licenseKey.toInt()).toChar()
            XorCipherState.index++
        }
        String(words)
    }
}
