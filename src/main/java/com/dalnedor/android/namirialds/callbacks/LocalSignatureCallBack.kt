package com.dalnedor.android.namirialds.callbacks

import java.security.PrivateKey
import java.security.Signature
import org.spongycastle.asn1.ASN1Encoding
import org.spongycastle.asn1.DERNull
import org.spongycastle.asn1.nist.NISTObjectIdentifiers
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.asn1.x509.DigestInfo

class LocalSignatureCallBack(val cert: ByteArray, val privKey: PrivateKey) : SignatureCallBack() {

    override fun getCertificate(): ByteArray {
        return cert
    }

    override fun getSignature(hash: ByteArray): ByteArray {
        // The supplied hash is already the SHA-256 digest: NONEWITHRSA signs its DER DigestInfo
        // as it is, without hashing it again.
        val signer = Signature.getInstance("NONEWITHRSA")
        with(signer) {
            initSign(privKey)
            update(DigestInfo(AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE), hash).getEncoded(ASN1Encoding.DER))
            this
        }
        return signer.sign()
    }
}
