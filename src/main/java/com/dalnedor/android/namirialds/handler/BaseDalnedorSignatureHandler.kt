/*
 * Collects the bytes the PDF library passes to appendData and, in createSignature, turns them into
 * a DER-encoded CMS SignedData signed with SHA256WITHRSA. The signature carries a
 * SigningCertificateV2 attribute and, when both biometric data and its certificate are set, three
 * more RSA-encrypted attributes. Subclasses supply the key, certificate and chain by overriding
 * the three open getters, which otherwise throw, and say whether signing is remote. For remote
 * signing, the registered SignatureCallBack is switched into or out of fake-signature mode before
 * the signer is built with it. reset must run between signatures, because appendData only adds to
 * the end of mData.
 */
package com.dalnedor.android.namirialds.handler

import com.dalnedor.android.namirialds.BiometricData
import com.dalnedor.android.namirialds.CustomSignedAttributeTableGeneratorNoSigningTime
import com.dalnedor.android.namirialds.OnRemoteDalnedorErrorListener
import com.dalnedor.android.namirialds.callbacks.SignatureCallBack
import com.dalnedor.android.namirialds.exceptions.InvalidPKCS12Exception
import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import com.pdftron.sdf.SignatureHandler

import java.io.File
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.util.Arrays

import javax.crypto.Cipher

import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.ASN1Encoding
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.asn1.DEROctetString
import org.spongycastle.asn1.DERSet
import org.spongycastle.asn1.cms.AttributeTable
import org.spongycastle.asn1.ess.ESSCertIDv2
import org.spongycastle.asn1.ess.SigningCertificateV2
import org.spongycastle.asn1.nist.NISTObjectIdentifiers
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.asn1.x509.Attribute
import org.spongycastle.asn1.x509.GeneralName
import org.spongycastle.asn1.x509.GeneralNames
import org.spongycastle.asn1.x509.IssuerSerial
import org.spongycastle.cert.jcajce.JcaCertStore
import org.spongycastle.cms.CMSProcessableByteArray
import org.spongycastle.cms.CMSProcessableFile
import org.spongycastle.cms.CMSSignedDataGenerator
import org.spongycastle.cms.CMSTypedData
import org.spongycastle.cms.DefaultSignedAttributeTableGenerator
import org.spongycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder
import org.spongycastle.jce.X509Principal
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder

abstract class BaseDalnedorSignatureHandler: SignatureHandler()
{
    /**
     * Grows through appendData and is emptied by reset. It is hashed for the biometric attributes,
     * and it is the signed content whenever mFile is null.
     */
    var mData                  : ByteArray = ByteArray(0)
    /**
     * When set, the CMS content is read from this file, but the biometric document hash is still
     * taken from mData.
     */
    var mFile                  : File? = null
    /**
     * Chooses the signed-attribute generator and whether the content is encapsulated in the CMS
     * output.
     */
    var mCadesMode             : Boolean = false

    /**
     * Set only through setRemoteSignatureCallback. While it is null, every ?. call on the listener
     * or callback is skipped.
     */
    private var errorListener            : OnRemoteDalnedorErrorListener? = null
    private var callBack                 : SignatureCallBack? = null
    /**
     * Biometric attributes are added only when both this and biometricDataCertificate are
     * non-null.
     */
    private var biometricData            : BiometricData? = null
    private var biometricDataCertificate : Certificate? = null

    protected fun setBiometricData(biometricData: BiometricData?)
    {
        this.biometricData = biometricData
    }

    fun setBiometricDataCertificate(cert: Certificate?)
    {
        this.biometricDataCertificate = cert
    }

    abstract fun isRemoteSignature(): Boolean

    protected fun setRemoteSignatureCallback (callBack: SignatureCallBack, errorListener: OnRemoteDalnedorErrorListener)
    {
        this.callBack      = callBack
        this.errorListener = errorListener
    }

    /**
     * createSignature calls this many times and uses !! after the first null check, so an override
     * must return the same certificate on every call.
     */
    @Throws(InvalidPKCS12Exception::class, CertificateException::class)
    open fun getSigningCertificate() : X509Certificate?
    {
        throw InvalidPKCS12Exception("getSigningCertificate not implemented in derived class!")
    }

    @Throws(InvalidPKCS12Exception::class)
    open fun getSigningCertificateChain(): Array<Certificate>?
    {
        throw InvalidPKCS12Exception("getSigningCertificateChain not implemented in derived class!")
    }

    @Throws(InvalidPKCS12Exception::class)
    open fun getSigningPrivateKey() : PrivateKey?
    {
        throw InvalidPKCS12Exception("getSigningPrivateKey not implemented in derived class!")
    }

    fun setCAdESMode()
    {
        mCadesMode = true
    }
    fun rsetCAdESMode()
    {
        mCadesMode = false
    }

    override fun getName() : String
    {
        return NamDSPDFConstants.pdfNameAdobePpkLite
    }

    override fun appendData(data: ByteArray?)
    {
        if (data != null)
        {
            // Each call allocates a new array of the combined length and copies both parts into
            // it.
            mData += data
        }
    }

    override fun reset() : Boolean
    {
        mData = ByteArray(0)
        return true
    }

    /**
     * Every failure path returns an empty array, and most of them also report the problem through
     * errorListener.
     */
    override fun createSignature(): ByteArray
    {
        val invalidSigningCertificateString = "Invalid signing certificate"

        // This is true only outside CAdES mode, when mData holds exactly these eight bytes. It
        // then selects fake-signature mode for remote signing and adds zero padding to the result.
        var validSigningCertificate =
             !mCadesMode &&
             mData.contentEquals(byteArrayOf(0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0a, 0x0b))

        // This digest instance is reused: first for the certificate hash, then three more times in
        // the biometric block.
        var mDigest = MessageDigest.getInstance("SHA-256", BouncyCastleProvider())

        try
        {
            // The base getters throw InvalidPKCS12Exception, and the catch below turns that into a
            // listener error and an empty result.
            if (getSigningCertificate()==null||getSigningCertificateChain()==null)
            {
                errorListener?.error(Exception(invalidSigningCertificateString), invalidSigningCertificateString)
                return ByteArray(0)
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            errorListener?.error(e, e.message ?: invalidSigningCertificateString)
            return ByteArray(0)
        }

        // A local signer without a private key returns an empty signature without notifying
        // errorListener.
        if (!isRemoteSignature() && getSigningPrivateKey() == null)
        {
            return ByteArray(0)
        }

        if (isRemoteSignature() && validSigningCertificate) // placeholder content in remote mode: use a fake signature sized to the key
        {
            if (getSigningCertificate()!=null)
            {
                // The fake signature is sized to an RSA key's bit length, for example 2048 for a
                // 2048-bit key; other keys use 2048.
                callBack?.setFakeSignatureMode((getSigningCertificate()!!.publicKey as? RSAPublicKey)?.modulus?.bitLength() ?: 2048)
            }
            else
            {
                callBack?.setFakeSignatureMode(2048)
            }
        }
        else
        {
            // Clears any fake mode left by an earlier call on the same callback.
            callBack?.resetFakeSignatureMode()
        }

        // signingCertEncoded is the DER encoding of the signing certificate, not a digest. Its
        // SHA-256 (32 bytes) is computed below.
        val signingCertEncoded: ByteArray = getSigningCertificate()!!.encoded
        val signedDataGenerator = CMSSignedDataGenerator()

        val signedAttribs                     = ASN1EncodableVector()

        // The issuer name and serial number go into an IssuerSerial, so that ESSCertIDv2 names the
        // signing certificate alongside its hash.
        var certSerialNumber                  = getSigningCertificate()!!.serialNumber
        var issuerNameEncoded                 = getSigningCertificate()!!.issuerX500Principal.encoded
        var principal                         = X509Principal(issuerNameEncoded)

        var name                              = GeneralName(principal)
        var gNames                            = GeneralNames(name)
        var iss                               = IssuerSerial(gNames, certSerialNumber)

        // SHA-256 always yields 32 bytes, matching the id_sha256 identifier below.
        val certHash                          = mDigest.digest(signingCertEncoded)

        val algorithmIdentifier               = AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, null)

        val esscertidv2                       = Array(1) { ESSCertIDv2(algorithmIdentifier, certHash, iss) }
        val sigCert                           = SigningCertificateV2(esscertidv2)
        val signingCertificateAttribute       = Attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2, DERSet(sigCert))

        signedAttribs.add(signingCertificateAttribute)

        // Each attribute here is RSA PKCS#1 v1.5 encrypted under the biometric certificate's
        // public key. That padding limits plaintext to the key size in bytes minus 11, for example
        // 245 bytes for a 2048-bit key, so the 32-byte digests fit.
        if (biometricData != null && biometricDataCertificate != null)
        {
            var cipher  = Cipher.getInstance("RSA/None/PKCS1Padding", BouncyCastleProvider())
            cipher.init(Cipher.ENCRYPT_MODE, biometricDataCertificate!!.publicKey);
            var encryptedKey  = cipher.doFinal(NamDSPDFConstants.pdfBiometricDataFeatureNotSupported.toByteArray())

            var attributeOid = ASN1ObjectIdentifier(NamDSPDFConstants.pdfOIDBiometricDataKey)
            var biometricAttribute = Attribute(attributeOid, DERSet(DEROctetString(encryptedKey)))

            signedAttribs.add(biometricAttribute)

            mDigest.reset()
            // The document hash always comes from mData, even when mFile supplies the CMS content.
            val docHash = mDigest.digest(mData)

            cipher    = Cipher.getInstance("RSA/None/PKCS1Padding", BouncyCastleProvider())
            cipher.init(Cipher.ENCRYPT_MODE, biometricDataCertificate!!.publicKey);
            mDigest.reset()
            // Hashes the certificate encoding, then docHash, then the constant bytes. Changing
            // this order changes the stored value.
            mDigest.update(signingCertEncoded);
            mDigest.update(docHash);
            mDigest.update(NamDSPDFConstants.pdfBiometricDataFeatureNotSupported.toByteArray());
            encryptedKey   = cipher.doFinal(mDigest.digest())

            attributeOid = ASN1ObjectIdentifier(NamDSPDFConstants.pdfOIDBiometricDataKeyHash)
            biometricAttribute = Attribute(attributeOid, DERSet(DEROctetString(encryptedKey)))
            signedAttribs.add(biometricAttribute)


            // This is the same chain of inputs as above, except that the biometric bytes replace
            // the constant.
            mDigest.reset()
            mDigest.update(signingCertEncoded);
            mDigest.update(docHash);
            mDigest.update(biometricData!!.toByteArray(false));
            encryptedKey   = mDigest.digest()

            cipher    = Cipher.getInstance("RSA/None/PKCS1Padding", BouncyCastleProvider())
            cipher.init(Cipher.ENCRYPT_MODE, biometricDataCertificate!!.publicKey);

            encryptedKey   = cipher.doFinal(encryptedKey)

            attributeOid = ASN1ObjectIdentifier(NamDSPDFConstants.pdfOIDBiometricDocHash)
            biometricAttribute = Attribute(attributeOid, DERSet(DEROctetString(encryptedKey)))
            signedAttribs.add(biometricAttribute)
        }

        var signedattrs: DefaultSignedAttributeTableGenerator

        // In CAdES mode, BouncyCastle's default generator adds its standard attributes, such as
        // content type, message digest and signing time, to the collected ones.
        if (mCadesMode)
        {
            signedattrs = DefaultSignedAttributeTableGenerator(AttributeTable(signedAttribs))
        }
        else
        {
            signedattrs = CustomSignedAttributeTableGeneratorNoSigningTime(AttributeTable(signedAttribs))
        }

        val signingCertificateChain = getSigningCertificateChain()!!
        // copyOf of the same length copies the array, so the cert store does not share the
        // getter's array.
        val certificateList    = Arrays.asList(*signingCertificateChain.copyOf(signingCertificateChain.size))
        val signedCertList  = JcaCertStore(certificateList)

        // getSigningPrivateKey may be null here only in remote mode.
        // DalnedorJcaContentSignerBuilder receives the callback together with that key.
        signedDataGenerator.addSignerInfoGenerator(JcaSignerInfoGeneratorBuilder(JcaDigestCalculatorProviderBuilder().setProvider(BouncyCastleProvider()).build()).setSignedAttributeGenerator(signedattrs).build(DalnedorJcaContentSignerBuilder("SHA256WITHRSA").setRemoteSignatureCallBack(callBack).setProvider(BouncyCastleProvider()).build(getSigningPrivateKey()), getSigningCertificate()!!))
        signedDataGenerator.addCertificates(signedCertList)

        // A file takes precedence over the in-memory buffer as the signed content.
        val data: CMSTypedData = mFile?.let { CMSProcessableFile(it) } ?: CMSProcessableByteArray(mData)

        try
        {
            // The second argument makes generate embed the content when mCadesMode is true, and
            // leave it out otherwise. The result is re-parsed and emitted in DER form.
            var ret = ASN1Sequence.fromByteArray(signedDataGenerator.generate(data,mCadesMode).encoded).getEncoded(ASN1Encoding.DER)

            // Appends 16 × 1024 = 16384 zero bytes after the DER structure.
            if (validSigningCertificate) { ret += ByteArray(1024 * 16) }
            return ret
        }
        catch (e: java.lang.Exception)
        {
            e.printStackTrace()
            errorListener?.error(e, e.message ?: "Error on remote signature process")
            return ByteArray(0)
        }

    }
}
