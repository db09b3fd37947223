/*
 * Keeps signing settings in a singleton and uses them to add a PAdES signature to a PDF. It also
 * reads back the empty signature fields and the details of existing signatures. The setters only
 * store values, and signPdfFile reads whatever is stored when it runs, so settings persist between
 * calls and are shared by every caller. setSigningCertificate must come first, because signing
 * unwraps the password with !!. The file and bytes overloads open a NamPdfHelper, close it through
 * use and hand it to the helper variant, which does the work: it slices the raw file, parses the
 * CMS blob with SpongyCastle, verifies the first signer and orders its certificate chain.
 */
package com.dalnedor.android.namirialds

import android.graphics.Color
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes
import com.dalnedor.android.namirialds.exceptions.InvalidPKCS12Exception
import com.dalnedor.android.namirialds.exceptions.NoSignatureFieldException
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException
import com.dalnedor.android.namirialpdf.FieldData
import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import com.dalnedor.android.namirialpdf.NamPdfHelper
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException
import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Field
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.cert.X509CertificateHolder
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.cms.CMSException
import org.spongycastle.cms.CMSProcessableByteArray
import org.spongycastle.cms.CMSSignedData
import org.spongycastle.cms.SignerInformation
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.util.Selector

/**
 * Interface for developer
 */
object FCAndroid {
    /**
     * Certificate used for sign. Set to default null
     */
    private var mSigningCertificate: ByteArray? = null
    /**
     * Certificate password used for sign. Set to default null
     */
    private var mSigningCertificatePassword: String? = null
    /**
     * Issuer organization name
     */
    private var mSigningCertificateIssuer: ByteArray? = null
    /**
     * Signature layout info. Set do default null
     */
    private var mSignatureLayout: SignatureLayout? = null
    /**
     * Empty signature fieldname definitional
     */
    private var mSignatureEmptyFieldName: String = ""
    /**
     * Signature info extra attribute definitional
     */
    private var mSignatureInfo = SignatureInfoAttributes()
    /**
     * [Logo] definition
     */
    private var mLogo: Logo? = null
    /**
     * Digitizer info
     */
    private var mDigitizerInfo: DigitizerInfo? = null
    /**
     * Signature stroke color
     */
    private var mSignatureStrokeColor = Color.BLACK
    /**
     * Signer's photography
     */
    private var mPhoto: ByteArray? = null
    /**
     * Biometric data public key certificate
     */
    private var mBiometricDataPublicKeyCertificate: ByteArray? = null
    /**
     * Signature points
     */
    private var mSignaturePoints: FCSignatureGraphometric.FCNormalizedSignaturePoints? = null
    /**
     * Include biometric data in document
     */
    private var mIncludeBiometricDataInDocument = false

    /**
     * Set signing certificate
     * @param cert certificate
     * @param password Certificate password
     * @param issuer Issuer organization name
     */
    @JvmStatic
    fun setSigningCertificate(cert: ByteArray, password: String, issuer: ByteArray) {
        // The certificate bytes and password are read by signPdfFile on each call, and they stay
        // in place for later calls until replaced.
        mSigningCertificate = cert
        mSigningCertificatePassword = password
        mSigningCertificateIssuer = issuer
    }
    /**
     * Set signature layout to null if you don't use it
     * @param mSignatureLayout [SignatureLayout]
     */
    @JvmStatic
    fun setSignatureLayout(mSignatureLayout: SignatureLayout?) { this.mSignatureLayout = mSignatureLayout }

    /**
     * Set signature fieldname
     * @param fieldname signature fieldname
     */
    @JvmStatic
    fun setSignatureEmptyFieldName(fieldname: String) { mSignatureEmptyFieldName = fieldname }
    /**
     * Set signature info attribute
     * @param signatureInfo [SignatureInfoAttributes]
     */
    @JvmStatic
    fun setSignatureInfoAttribute(signatureInfo: SignatureInfoAttributes) { mSignatureInfo = signatureInfo }

    /**
     * Set [DigitizerInfo]
     * @param digitizerInfo [DigitizerInfo]
     */
    @JvmStatic
    fun setDigitizerInfo(digitizerInfo: DigitizerInfo) { mDigitizerInfo = digitizerInfo }

    /**
     * Set signature stroke color
     * @param signatureStrokeColor color
     */
    @JvmStatic
    fun setSignatureStrokeColor(signatureStrokeColor: Int) { mSignatureStrokeColor = signatureStrokeColor }

    /**
     * Set signer's photography
     * @param photo Signer's photography
     */
    @JvmStatic
    fun setPhoto(photo: ByteArray?) { mPhoto = photo }

    /**
     * Set biometric data public key certificate
     * @param cert Biometric data public key certificate
     */
    @JvmStatic
    fun setBiometricDataPublicKeyCertificate(cert: ByteArray) { mBiometricDataPublicKeyCertificate = cert }

    /**
     * Set signature points
     * @param signaturePoints Signature points
     * @param includeInDocument Include biometric data in document
     */
    @JvmStatic
    fun setBiometricDataPoints(signaturePoints: FCSignatureGraphometric.FCNormalizedSignaturePoints?, includeInDocument: Boolean) {
        // The points only reach the signature when digitizer info is also set; the include flag is
        // copied to every signing request either way.
        mSignaturePoints = signaturePoints
        mIncludeBiometricDataInDocument = includeInDocument
    }

    /**
     * Sign file
     * @param filename filename
     * @param password Access user password
     * @return true if file was signed
     * @throws FCInvalidDocumentException Invalid document
     */
    @JvmStatic
    @Throws(FCInvalidDocumentException::class, RemoteSignatureException::class, CertificateException::class)
    fun signPdfFile(filename: String, password: String): Boolean {
        // use closes the helper after signing, even when signing throws; errors from opening the
        // document propagate to the caller.
        return NamPdfHelper(filename, password).use { pdfHelper -> this.signPdfFile(pdfHelper) }
    }

    /**
     * Sign file
     * @param pdfHelper [NamPdfHelper]
     * @return true if one signature was added
     */
    @JvmStatic
    @Throws(RemoteSignatureException::class, CertificateException::class)
    fun signPdfFile(pdfHelper: NamPdfHelper): Boolean {
        // A new Sign is built on every call from the values stored in this object at that moment,
        // so changing a setter afterwards does not affect a signature already made.
        val sign = Sign()
        val biometricData: BiometricData?
        val signingCertificateStream: InputStream

        //Set biometric data
        if (mSignaturePoints != null && mDigitizerInfo != null) {
            // Both the points and the digitizer info must be present; if either is null, no
            // biometric data is attached to this Sign.
            biometricData = BiometricData(mDigitizerInfo!!, mSignaturePoints!!)
            sign.setBiometricData(biometricData)
        }
        sign.includeBiometricDataInDocument = mIncludeBiometricDataInDocument

        //Set certificate
        signingCertificateStream = ByteArrayInputStream(mSigningCertificate)
        // Throws NullPointerException if setSigningCertificate was never called, because the
        // stored password is still null.
        sign.setPKCS12(signingCertificateStream, mSigningCertificatePassword!!)
        // This certificate may be null when setBiometricDataPublicKeyCertificate was never called;
        // it is passed on as it is.
        sign.setBiometricDataCertificate(mBiometricDataPublicKeyCertificate)

        //Set signature layout
        sign.setSignatureLayout(mSignatureLayout)
        // The logo is assigned directly to the Sign, and a null value means no logo.
        sign.mLogo = mLogo

        // The stroke color is Color.BLACK unless setSignatureStrokeColor changed it.
        sign.strokeColor = mSignatureStrokeColor

        // Returns true only when signPAdES completes without throwing. A bad PKCS12 or a missing
        // signature field is printed and turned into false, while RemoteSignatureException and
        // CertificateException reach the caller.
        return try {
            //Start sign phase
            sign.signPAdES(pdfHelper, pdfHelper.pdfPath, mSignatureInfo, mSignatureEmptyFieldName)
            true
        } catch (e: InvalidPKCS12Exception) {
            e.printStackTrace()
            false
        } catch (e: NoSignatureFieldException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Set logo to null if you don't use it
     * @param logo [Logo]
     */
    @JvmStatic
    fun setLogo(logo: Logo?) { mLogo = logo }

    /**
     * Get pdf empty signature fields
     * @param filename filename
     * @param password Access user password
     */
    @JvmStatic
    @Throws(FCInvalidDocumentException::class, PDFNetException::class)
    fun getPdfEmptySignatureFieldsFromFile(filename: String, password: String): List<FCSignatureEmptyField> {
        // Reads the whole file into memory before parsing it from the byte array.
        return this.getPdfEmptySignatureFieldsFromBytes(File(filename).readBytes(), password)
    }

    /**
     * Get pdf empty signature fields
     * @param content Input Pdf
     * @param password Access user password
     */
    @JvmStatic
    @Throws(FCInvalidDocumentException::class, PDFNetException::class)
    fun getPdfEmptySignatureFieldsFromBytes(content: ByteArray, password: String): List<FCSignatureEmptyField> {
        // The helper is closed by use once the field list has been built, so the returned objects
        // hold only copied values.
        return NamPdfHelper(content, password).use { pdfHelper -> this.getPdfEmptySignatureFieldsFromPdfHelper(pdfHelper) }
    }

    /**
     * Get pdf empty signature fields
     * @param pdfHelper [NamPdfHelper]
     */
    @JvmStatic
    fun getPdfEmptySignatureFieldsFromPdfHelper(pdfHelper: NamPdfHelper): List<FCSignatureEmptyField> {
        //Return value
        val emptySignatureFields = mutableListOf<FCSignatureEmptyField>()

        // Each unsigned signature field gives one FCSignatureEmptyField, in the order the helper
        // returns them; a document without such fields yields an empty list.
        pdfHelper.getUnsignedSignatureFields().forEach { fieldData: FieldData ->
            val field = fieldData.field
            val page = fieldData.page
            // Description and coordinates are computed by the helper from the field and its page.
            val fieldDescription = NamPdfHelper.getFieldDescription(field)
            val fieldCoordinates = NamPdfHelper.getFieldCoordinates(fieldData)

            // The rotation and page size are passed along so the rectangle, which is stored
            // unrotated, can be read against its page.
            val rotation = NamPdfHelper.getPageRotation(page)
            // Arguments are positional and must follow the constructor order: name, left, bottom,
            // width, height, page number, hidden, description, required, read-only, rotation, page
            // width and page height.
            val emptySignatureField = FCSignatureEmptyField(
                field.name,
                fieldCoordinates.left.toFloat(),
                fieldCoordinates.bottom.toFloat(),
                fieldCoordinates.width.toFloat(),
                fieldCoordinates.height.toFloat(),
                fieldData.pageNo,
                NamPdfHelper.getFieldHidden(field),
                fieldDescription,
                NamPdfHelper.getFieldRequired(field),
                NamPdfHelper.getFieldReadOnly(field),
                rotation,
                page.pageWidth.toFloat(),
                page.pageHeight.toFloat(),
            )
            emptySignatureFields.add(emptySignatureField)
        }
        // The list is mutable, but it is returned as a read-only List type.
        return emptySignatureFields
    }

    /**
     * Get file signatures data
     * @param filepath Filepath
     * @param password Access user password
     * @return array of [FCSignatureData]
     */
    @JvmStatic
    @Throws(FCInvalidDocumentException::class, PDFNetException::class)
    fun getSignaturesDataFromFile(filepath: String, password: String): ArrayList<FCSignatureData> {
        // The whole file is read into memory and then parsed from bytes.
        return getSignaturesDataFromBytes(File(filepath).readBytes(), password)
    }

    /**
     * Get file signatures data
     * @param content File content
     * @param password Access user password
     * @return array of [FCSignatureData]
     */
    @JvmStatic
    @Throws(FCInvalidDocumentException::class, PDFNetException::class)
    fun getSignaturesDataFromBytes(content: ByteArray, password: String): ArrayList<FCSignatureData> {
        // use closes the helper after the signatures have been read.
        return NamPdfHelper(content, password).use { pdfHelper -> getSignaturesDataFromPdfHelper(pdfHelper) }
    }

    /**
     * Get file signatures data
     * @param pdfHelper [NamPdfHelper]
     * @return [FCSignatureData]
     */
    @JvmStatic
    fun getSignaturesDataFromPdfHelper(pdfHelper: NamPdfHelper): ArrayList<FCSignatureData> {
        //Returning data
        val signaturesData = ArrayList<FCSignatureData>()

        // The raw file bytes are used both for the revision digests and for slicing out the signed
        // content.
        val content = pdfHelper.getRawContent()

        // A field gets an entry only if it is a signature field with a value. A signed field whose
        // value is not a dictionary still gets an entry filled with the defaults below, and a
        // field whose CMS data has no signer gets no entry.
        pdfHelper.getSignatureFields().forEach { fieldData: FieldData ->
            val field = fieldData.field

            //Data init
            var location: String? = null
            // These defaults go into the result when a part cannot be read: empty strings, empty
            // arrays, the epoch Date(0) for validity, a zero byte range and isValid false.
            var reason: String? = null
            var contactInfo: String? = null
            var digestAlgoritm = ""
            var signingTime: Calendar? = null
            var signatureFormat = ""
            var signedCertificateSerialNumber = ""
            var signedCertificateBytes = ByteArray(0)
            var certificatesBytes = ByteArray(0)
            var biometricDataBytes = ByteArray(0)
            var validFrom = Date(0)
            var validTo = Date(0)
            var issuerNameCommonName = ""
            var issuerOrganization = ""
            var issuerUnity = ""
            var issuerState = ""
            var subjectNameCommonName = ""
            var subjectOrganization = ""
            var subjectState = ""
            var byterange = FCSignatureByteRange(0, 0, 0, 0)
            var signatureInfo = SignatureInfoAttributes()
            var isValid = false
            var signatureIncludesAllRevisions = false
            val certificateInfos = ArrayList<CertificateInfo>()

            //A signature field has a signature object only if it is signed
            if (field.type == Field.e_signature && field.value != null) {
                //Signature object
                val signatureObject = field.sdfObj.findObj(NamDSPDFConstants.pdfNameV)

                // Only a dictionary value carries the ByteRange, Contents and other entries read
                // below.
                if (signatureObject != null && signatureObject.isDict) {
                    // Finds the first %%EOF line at or after the signature dictionary's offset,
                    // which ends the revision holding this signature. For example, offset 1000
                    // with "%%EOF\n" at 5000 gives 5005.
                    val eofIndex = getCurrentSignatureEOFIndex(signatureObject.offset.toInt(), content)

                    // Copies bytes up to and including that line feed. If no marker was found, -1
                    // + 1 gives 0 and the slice is empty.
                    val signatureContent = content.copyOfRange(0, eofIndex + 1)

                    //Byte range
                    val byteRange = signatureObject.findObj(NamDSPDFConstants.pdfNameByteRange)

                    // The four ByteRange entries are taken in order and truncated to Int.
                    byterange = FCSignatureByteRange(
                        byteRange.getAt(0).number.toInt(),
                        byteRange.getAt(1).number.toInt(),
                        byteRange.getAt(2).number.toInt(),
                        byteRange.getAt(3).number.toInt()
                    )

                    //Signature content
                    val signature = getSignatureSignedContent(byterange, content)

                    //Digest
                    val sha256Digest = MessageDigest.getInstance("SHA-256", BouncyCastleProvider())
                    // digest() resets the MessageDigest, so the same instance can hash both
                    // arrays.
                    val signatureDigestContent = sha256Digest.digest(signatureContent)
                    val signedContentDigest = sha256Digest.digest(content)
                    // Is true only when the revision that ends at this signature's %%EOF hashes
                    // the same as the whole file, that is, when no bytes follow it.
                    signatureIncludesAllRevisions = signatureDigestContent.contentEquals(signedContentDigest)

                    //Location
                    val locationObj = signatureObject.findObj(NamDSPDFConstants.pdfNameLocation)
                    // Each of Location, Reason and ContactInfo is null when the entry is absent.
                    location = locationObj?.asPDFText

                    //Reason
                    val reasonObj = signatureObject.findObj(NamDSPDFConstants.pdfNameReason)
                    reason = reasonObj?.asPDFText

                    //ContactInfo
                    val contactInfoObj = signatureObject.findObj(NamDSPDFConstants.pdfNameContactInfo)
                    contactInfo = contactInfoObj?.asPDFText
                    // The constructor order is contact info, location, reason.
                    signatureInfo = SignatureInfoAttributes(contactInfo, location, reason)

                    //Contents
                    val contentsObject = signatureObject.findObj(NamDSPDFConstants.pdfNameContents)
                    // The raw Contents buffer is the CMS blob; it is kept in the result and parsed
                    // below, and it stays empty when Contents is missing.
                    certificatesBytes = contentsObject?.rawBuffer ?: certificatesBytes

                    //BiometricData
                    val biometricDataObj = signatureObject.findObj(NamDSPDFConstants.pdfNameBiometricData)
                    // Is empty when the signature has no biometric data entry.
                    biometricDataBytes = biometricDataObj?.rawBuffer ?: ByteArray(0)

                    //SigningTime
                    val signingDateObject = signatureObject.findObj(NamDSPDFConstants.pdfNameTime)
                    // The signing time is rebuilt from the PDF date with its own zone, or left
                    // null when the entry is absent.
                    signingTime = if (signingDateObject != null) {
                        val signingDate = com.pdftron.pdf.Date(signingDateObject)

                        // A 'Z' marker means UTC.
                        val tz = if (signingDate.ut.toInt() == 'Z'.code) {
                            TimeZone.getTimeZone("UTC")
                        } else {
                            // Any other marker becomes a GMT offset ID, for example '+' with 2
                            // hours and 0 minutes gives "GMT+02:00". TimeZone.getTimeZone returns
                            // GMT for an ID it cannot parse.
                            val hourUT = String.format(Locale.getDefault(), "%02d", signingDate.utHour)
                            val minuteUT = String.format(Locale.getDefault(), "%02d", signingDate.utMinutes)
                            val utOffset = "${signingDate.ut.toInt().toChar()}$hourUT:$minuteUT"
                            TimeZone.getTimeZone("GMT$utOffset")
                        }

                        // Calendar months are zero-based, hence month - 1.
                        Calendar.getInstance(tz).apply {
                            set(
                                signingDate.year.toInt(),
                                signingDate.month - 1,
                                signingDate.day.toInt(),
                                signingDate.hour.toInt(),
                                signingDate.minute.toInt(),
                                signingDate.second.toInt()
                            )
                        }
                    } else {
                        null
                    }

                    //Create the CMSSignedData object.
                    val containedKeyFromSignature = CMSProcessableByteArray(signature)
                    try {
                        // A CMSException from parsing or reading is caught at the bottom. It marks
                        // the signature invalid but still adds the entry, keeping the fields read
                        // so far.
                        val signedData = CMSSignedData(containedKeyFromSignature, certificatesBytes)

                        //Get certificate chain
                        val certificateChainCollection = signedData.certificates

                        //Signer
                        val it = signedData.signerInfos.signers.iterator()
                        // return@forEach leaves only this field's lambda, so the loop goes on with
                        // the next field and this one is never added.
                        if (!it.hasNext()) {
                            //No signer: the field is skipped
                            return@forEach
                        }
                        // Only the first signer is examined.
                        val signer = it.next() as SignerInformation

                        //Get the signer certificate chain
                        val matches = certificateChainCollection.getMatches(signer.sid as Selector<X509CertificateHolder>)
                        // The first embedded certificate that matches the signer identifier is
                        // taken as the signer's certificate.
                        val certificate = matches.iterator().next() as X509CertificateHolder

                        signedCertificateBytes = certificate.encoded
                        // The serial number in uppercase hex, for example 255 becomes "FF".
                        signedCertificateSerialNumber = certificate.serialNumber.toString(16).uppercase(Locale.getDefault())
                        validFrom = certificate.notBefore
                        validTo = certificate.notAfter

                        //Signature format
                        val signatureAlgObjId = certificate.signatureAlgorithm.algorithm.id
                        val SHA256WithRSAObjId = PKCSObjectIdentifiers.sha256WithRSAEncryption.id
                        val SHA512WithRSAObjId = PKCSObjectIdentifiers.sha512WithRSAEncryption.id
                        // Describes the algorithm of the certificate's own signature, not that of
                        // the CMS signer; other OIDs give "UNKNOWN".
                        signatureFormat = if (signatureAlgObjId == SHA256WithRSAObjId) {
                            "SHA-256 with RSA encryption"
                        } else if (signatureAlgObjId == SHA512WithRSAObjId) {
                            "SHA-512 with RSA encryption"
                        } else {
                            "UNKNOWN"
                        }

                        //Digest Algorithm
                        val digest = MessageDigest.getInstance(signer.digestAlgOID, BouncyCastleProvider())
                        // Resolves the signer's digest OID through the provider to get its
                        // standard algorithm name.
                        digestAlgoritm = digest.algorithm

                        //Verify signature
                        val signerInfoBuilder = JcaSimpleSignerInfoVerifierBuilder()
                            .setProvider(BouncyCastleProvider())

                        // verify returns false on a mismatch, and a CMSException during
                        // verification is printed and also gives false.
                        isValid = try {
                            signer.verify(signerInfoBuilder.build(certificate))
                        } catch (e: CMSException) {
                            e.printStackTrace()
                            false
                        }

                        //Get issuer/subject
                        val certificateInfo = CertificateInfo(certificate)
                        // Issuer and subject parts come from CertificateInfo, which is built from
                        // the signer certificate.
                        issuerNameCommonName = certificateInfo.issuerNameCommonName
                        issuerOrganization = certificateInfo.issuerOrganization
                        issuerState = certificateInfo.issuerState
                        issuerUnity = certificateInfo.issuerUnity
                        subjectNameCommonName = certificateInfo.subjectNameCommonName
                        subjectOrganization = certificateInfo.subjectOrganization
                        subjectState = certificateInfo.subjectState

                        //Get certificates chain
                        val certificatesIt = certificateChainCollection.getMatches(null).iterator()
                        // Collects every certificate returned for a null selector, so the chain
                        // can be searched from it.
                        val certificates = ArrayList<X509CertificateHolder>()
                        for (item in certificatesIt) certificates.add(item as X509CertificateHolder)

                        // The signer certificate goes in first, and each issuer found is put in
                        // front of it.
                        certificateInfos.add(certificate)
                        // Converted to a JCA certificate so that verify can be called against
                        // candidate issuers' public keys.
                        var x509Certificate: X509Certificate? = JcaX509CertificateConverter().getCertificate(certificate)

                        //If certificateInfos contains more than one certifiate check the order
                        while (x509Certificate != null) {
                            val currentCertificate: X509Certificate = x509Certificate
                            var parentCertificate: X509Certificate? = currentCertificate
                            for (item in certificates) {
                                // Each candidate is converted to get its public key for verify.
                                val itemCertificate = JcaX509CertificateConverter().getCertificate(item)
                                parentCertificate = itemCertificate
                                try {
                                    // A candidate with the current certificate's serial number is
                                    // treated as that certificate and skipped, so a self-signed
                                    // root does not loop on itself.
                                    if (item.serialNumber == currentCertificate.serialNumber) {
                                        parentCertificate = null
                                    } else {
                                        // verify throws when the candidate's key did not sign the
                                        // current certificate, and the catch below treats that as
                                        // not the issuer.
                                        currentCertificate.verify(itemCertificate.publicKey)
                                        // prepend keeps issuers ahead of the certificates they
                                        // signed.
                                        certificateInfos.prepend(item)
                                    }
                                } catch (e: Exception) {
                                    //Not the issuer of the current certificate
                                    parentCertificate = null
                                }
                                // Stops at the first issuer found; a null means keep searching.
                                if (parentCertificate != null) break
                            }
                            // Null, when no issuer was found, ends the climb; otherwise the next
                            // pass starts from the issuer.
                            x509Certificate = parentCertificate
                        }
                    } catch (e: CMSException) {
                        //Print exception and mark signature as not valid
                        e.printStackTrace()
                        // Values read before the failure stay in place; only validity is forced to
                        // false.
                        isValid = false
                    }
                }

                // Arguments are positional and must follow FCSignatureData's constructor order.
                val signatureData = FCSignatureData(isValid, field.name, digestAlgoritm,
                    signatureIncludesAllRevisions, signingTime, validFrom, validTo, signatureFormat,
                    issuerState, issuerOrganization, issuerUnity, issuerNameCommonName,
                    subjectState, subjectOrganization, subjectNameCommonName,
                    signedCertificateSerialNumber, signatureInfo, fieldData.pageNo, biometricDataBytes,
                    certificatesBytes, byterange, signedCertificateBytes, certificateInfos)
                // Added in the order the helper returns the signature fields.
                signaturesData.add(signatureData)
            }
        }
        // Contains one entry per signed field that was not skipped for lacking a signer.
        return signaturesData
    }

    /**
     * Get the index of the line feed ending the first "%%EOF" marker found from the signature offset
     * @param signatureOffset Offset where the search starts
     * @param content File content
     * @return index of the line feed, -1 if not found
     */
    @JvmStatic
    fun getCurrentSignatureEOFIndex(signatureOffset: Int, content: ByteArray): Int {
        // Scans byte by byte from the given offset until it finds "%%EOF" followed by "\n" or
        // "\r\n".
        var offset = signatureOffset
        val length = content.size
        while (offset < length) {
            if (content[offset] == '%'.code.toByte()) {
                // Checking that offset + 5 is in range also keeps offsets 1 to 4 in range before
                // they are read.
                var index = offset + 5
                if (index < content.size && content[offset + 1] == '%'.code.toByte()
                    && content[offset + 2] == 'E'.code.toByte()
                    && content[offset + 3] == 'O'.code.toByte()
                    && content[offset + 4] == 'F'.code.toByte()) {
                    val next = content[index]
                    if (next == '\n'.code.toByte()) {
                        // For "%%EOF\n" at offset 10, this returns 15, the index of the line feed.
                        return index
                    }
                    //"\r\n" line ending
                    index = offset + 6
                    if (index < content.size && next == '\r'.code.toByte() && content[index] == '\n'.code.toByte()) {
                        // For "%%EOF\r\n" at offset 10, this returns 16, the line feed after the
                        // carriage return.
                        return index
                    }
                }
            }
            // A marker followed by any other byte is not accepted, and the search moves on.
            offset++
        }
        // No terminated marker after the offset.
        return -1
    }

    /**
     * Get the signed content of the file, that is the two parts described by the byte range
     * @param signature_byterange [FCSignatureByteRange]
     * @param content File content
     * @return signed content
     */
    @JvmStatic
    fun getSignatureSignedContent(signature_byterange: FCSignatureByteRange, content: ByteArray): ByteArray {
        // Each start is clamped to [0, size] and each end to [start, size], so slices never go out
        // of bounds or backwards.
        val fromByte1 = signature_byterange.fromByte1.coerceIn(0, content.size)
        val toByte1 = signature_byterange.toByte1.coerceIn(fromByte1, content.size)
        val fromByte2 = signature_byterange.fromByte2.coerceIn(0, content.size)
        val toByte2 = signature_byterange.toByte2.coerceIn(fromByte2, content.size)
        // With a size of 100 and a range of (0, 40, 60, 120), the result is bytes [0, 40) followed
        // by [60, 100).
        return content.copyOfRange(fromByte1, toByte1) + content.copyOfRange(fromByte2, toByte2)
    }
}
