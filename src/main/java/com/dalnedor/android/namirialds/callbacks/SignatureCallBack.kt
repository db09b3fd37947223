/*
 * Base for signature sources: onSignPKCS1 either delegates to getSignature or, while the fake mode
 * set by setFakeSignatureMode is on, returns random bytes of the key length without calling it.
 */
package com.dalnedor.android.namirialds.callbacks

import java.util.Random

abstract class SignatureCallBack {

    var mFakeSignMode = false
    var mFakeSignKeySize = 0

    abstract fun getCertificate(): ByteArray

    abstract fun getSignature(hash: ByteArray): ByteArray

    open fun onSignPKCS1(hash: ByteArray): ByteArray {
        return if (mFakeSignMode) {
            // The key size is in bits, so 2048 gives 256 bytes.
            val data = ByteArray((mFakeSignKeySize/8))
            Random().nextBytes(data)
            data
        } else {
            getSignature(hash)
        }
    }

    fun setFakeSignatureMode(keySize: Int) {
        mFakeSignMode = true
        mFakeSignKeySize = keySize
    }

    fun resetFakeSignatureMode() {
        mFakeSignMode = false
        mFakeSignKeySize = 0
    }
}
