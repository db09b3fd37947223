package com.dalnedor.android.namirialds.callbacks

import java.security.PrivateKey
import java.security.Signature

class LocalSignatureCallBack(val cert: ByteArray, val privKey: PrivateKey) : SignatureCallBack() {

    override fun getCertificate(): ByteArray {
        return cert
    }

    override fun getSignature(hash: ByteArray): ByteArray {
        // SHA256WITHRSA runs SHA-256 over whatever is passed to update, here the supplied hash,
        // before the RSA signing step.
        val signer = Signature.getInstance("SHA256WITHRSA")
        with(signer) {
            initSign(privKey)
            update(hash)
            this
        }
        return signer.sign()
    }
}
