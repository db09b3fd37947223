/*
 * Adds timestamps to documents and their existing signatures, starts remote CAdES and PAdES
 * signing, and reports on the signature fields of PDF files. timeStampPADEST opens the PDF, finds
 * the named signed field, and checks that no later signed field exists. It then adds a timestamp
 * token to the first signer's CMS and writes the re-encoded CMS back into the file's Contents
 * placeholder in place. Service endpoints and credentials are rebuilt on each read by two private
 * decoders. The decoders share state guarded by locks, and the URL getters depend on the
 * process-wide testEndpointEnabled flag.
 */
package com.dalnedor.android.namirialds

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dalnedor.android.namirialds.callbacks.SignatureCallBack
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes
import com.dalnedor.android.namirialds.di.DSDependencyHolder
import com.dalnedor.android.namirialds.digitalsign.TimeStampType
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException
import com.dalnedor.android.namirialds.exceptions.UnauthorizedException
import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import com.dalnedor.android.namirialpdf.NamPdfHelper
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException
import com.dalnedor.android.utils.Files
import com.pdftron.pdf.Field
import com.pdftron.pdf.PDFDoc
import com.pdftron.sdf.Obj
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.security.GeneralSecurityException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.asn1.DERSet
import org.spongycastle.asn1.cms.Attribute
import org.spongycastle.asn1.cms.AttributeTable
import org.spongycastle.asn1.nist.NISTObjectIdentifiers
import org.spongycastle.cert.jcajce.JcaX509CertificateHolder
import org.spongycastle.cms.CMSException
import org.spongycastle.cms.CMSSignedData
import org.spongycastle.cms.SignerInformation
import org.spongycastle.cms.SignerInformationStore
import org.spongycastle.tsp.TSPException

/**
 * Entry points for timestamping, remote signing and inspecting the signature fields of documents.
 */
object NDSAndroid {
    /**
     * Selects the test endpoints for the RSS and RAOS services.
     */
    @JvmStatic
    @JvmOverloads
    fun useTestEndpoint(use_test: Boolean = true) {
        // The flag lives in a singleton object, so it switches the endpoints returned by every
        // later getter in the process until it is set again.
        testEndpointEnabled = use_test
    }

    /**
     * Returns false when a signed signature field follows the one named [signatureFieldName],
     * true otherwise (also when no such field is signed).
     */
    private fun hasNoSignedFieldAfter(doc: PDFDoc, signatureFieldName: String): Boolean {
        // Fields are walked in iterator order, which is the order "after" refers to; unsigned
        // fields and non-signature fields are skipped.
        val field_iterator = doc.fieldIterator

        // Example: signed fields A, B (target), C gives found=true at B and then false at C. If
        // the target is unsigned or missing, found stays false and the result is true.
        var found = false
        while (field_iterator.hasNext())
        {
            val field = field_iterator.next()
            // 5 is the signature field type
            if (field.type != 5 || field.value == null) {
                continue
            }
            if (field.name.equals(signatureFieldName)) {
                found = true
                continue
            }

            if (found) {
                // The first signed field seen after the target is enough to decide, so the scan
                // stops here.
                return false
            }
        }

        return true
    }

    @JvmStatic
    @Throws(Exception::class)
    fun timeStampPADEST(pdfPath: String, pdfPassword: String, signatureFieldName: String, url: String, username: String, password: String): Boolean {
        // The security handler must be initialised with the password before the field dictionaries
        // can be read from an encrypted document.
        val signedDocument = com.pdftron.pdf.PDFDoc(pdfPath)
        signedDocument.initSecurityHandler(pdfPassword)

        // Rewriting this field's Contents changes bytes that a later signature's ByteRange covers,
        // so a later signed field stops the timestamp before anything is written.
        if (!hasNoSignedFieldAfter(signedDocument, signatureFieldName))
        {
            throw Exception(decodeChars(false, intArrayOf(), "").intern())
        }

        val fieldIterator = signedDocument.fieldIterator
        var contentData: ByteArray = ByteArray(0)
        var cmsSignedData: CMSSignedData? = null
        // Stays -1 unless the target's signature dictionary is found; the null check on
        // cmsSignedData guards that case.
        var numberOfByteRange: Long = -1
        var contentsBytes: Obj? = null
        while (fieldIterator.hasNext()) {
            val field = fieldIterator.next()

            if (field.type != 5 || field.value == null) {
                continue
            }
            if (field.name.equals(signatureFieldName)) {
                val sigDict = field.getSDFObj().findObj(NamDSPDFConstants.pdfNameV)
                if (sigDict != null && sigDict.isDict) {
                    val numbers = sigDict.findObj(NamDSPDFConstants.pdfNameByteRange)
                    val firstOffset = numbers.getAt(0).number.toInt()
                    val lastOffset = numbers.getAt(1).number.toInt()
                    // ByteRange [a, b, c, d] covers the bytes on either side of the Contents hex
                    // string, so a + b is the offset of that string's opening '<'.
                    numberOfByteRange = (firstOffset + lastOffset).toLong()

                    contentsBytes = sigDict.findObj(NamDSPDFConstants.pdfNameContents)

                    // The raw buffer is the whole reserved placeholder, including padding, so its
                    // size is the space available for the rewritten CMS.
                    contentData = contentsBytes?.rawBuffer ?: ByteArray(0)

                    cmsSignedData = CMSSignedData(contentData)
                }
                // only the first signed field with this name is examined
                break
            }
        }
        // Reached when no signed field carries the name or its V entry is not a dictionary; the
        // field name is added to the message.
        if (cmsSignedData == null) {
            throw Exception(decodeString((KeyEvent.normalizeMetaState(0) + 39561).toChar(), "", "", "",
                -155488878 - (ViewConfiguration.getEdgeSlop() shr 16)).intern() + signatureFieldName)
        }
        val signerInfos = cmsSignedData.signerInfos
        val signers = signerInfos.signers
        val signerList = signers.toMutableList()

        val iterator = signers.iterator()


        // Only the first signer gets a timestamp; any other signers are copied unchanged into
        // signerList.
        if (iterator.hasNext()) {
            val signer = iterator.next() as SignerInformation
            val signatureBytes = signer.signature
            // The token is requested over the signer's signature value with a SHA-256 identifier,
            // which is what an unsigned signature-timestamp attribute covers.
            val timeStampResponse = DSDependencyHolder.getTimeStampClient().getTimeStampResponse(url, username, password, NISTObjectIdentifiers.id_sha256.id, signatureBytes)
            val timeStampToken = timeStampResponse.timeStampToken
            val temp = timeStampToken.toCMSSignedData().toASN1Structure()

            val unsignedAttributes = signer.unsignedAttributes
            // With no unsigned attributes a fresh table holding just the token is built. Otherwise
            // AttributeTable.add returns a new table with the token appended. In both branches the
            // old signer is removed before its replacement is added, so the list keeps one entry
            // per signer.
            if (unsignedAttributes == null) {
                val unsignedAttr = ASN1EncodableVector().apply {
                    add(Attribute(ASN1ObjectIdentifier(NamDSPDFConstants.timeStampTokenOID), DERSet(temp)))
                }
                signerList.remove(signer)
                SignerInformation.replaceUnsignedAttributes(signer, AttributeTable(unsignedAttr)).apply {
                    signerList.add(this)
                }
            } else {
                signerList.remove(signer)
                signerList.add(SignerInformation.replaceUnsignedAttributes(signer,
                    unsignedAttributes.add(ASN1ObjectIdentifier(NamDSPDFConstants.timeStampTokenOID), temp)))
            }
        }

        // replaceSigners returns new signed data; the original cmsSignedData is left as it was.
        cmsSignedData = CMSSignedData.replaceSigners(cmsSignedData, SignerInformationStore(signerList))

        val encoded = ASN1Sequence.fromByteArray(cmsSignedData.encoded).getEncoded(decodeChars(false, intArrayOf(), "").intern())
        var signedData = encoded.toHex()

        // The halved size of the hex form is compared with the reserved buffer; a CMS that does
        // not fit raises an exception before the file is touched.
        if ((signedData.size / 2 >= contentData.size)) {
            throw Exception(decodeChars(true, intArrayOf(), "").intern())
        }

        // Adding one skips the '<', so the write starts on the first hex digit of the Contents
        // string.
        val nByteRange = numberOfByteRange + 1
        if (contentsBytes != null) {
            contentsBytes.setString(ASN1Sequence.fromByteArray(cmsSignedData.encoded).getEncoded(decodeChars(false, intArrayOf(), "").intern()))
        }
        // The document is closed before the file is reopened for raw writing, so the PDF handle no
        // longer holds it.
        signedDocument.close()

        // The write overwrites bytes in place without changing the file length, so every ByteRange
        // offset in the file stays valid.
        val zipper = RandomAccessFile(pdfPath, decodeChars(false, intArrayOf(), "").intern())
        zipper.seek(nByteRange)
        zipper.write(signedData)
        zipper.close()

        return true
    }

    @JvmStatic
    fun getExtraSpace(field: Field): Int {
        // Stays 0 for non-signature fields, for fields without a signature dictionary, and when
        // parsing the contents throws.
        var result = 0

        var contentData: ByteArray
        var cmsSignedData: CMSSignedData?
        if (field.type != 5) {
            return 0
        }
        val sigDict = field.getSDFObj().findObj(NamDSPDFConstants.pdfNameV)

        if (sigDict == null || !sigDict.isDict) {
            return 0
        }

        val contentsBytes = sigDict.findObj(NamDSPDFConstants.pdfNameContents)
        contentData = contentsBytes?.rawBuffer ?: ByteArray(0)

        try {
            cmsSignedData = CMSSignedData(contentData)
            var asnSign = ASN1Sequence.fromByteArray(cmsSignedData.encoded)
            var usedSignedData = asnSign.getEncoded(decodeChars(false, intArrayOf(), "").intern()).size.toInt()

            // Example: a 8192-byte placeholder holding a CMS that re-encodes to 3000 bytes gives
            // 5192 bytes of room, the margin timeStampPADEST needs for an added token.
            result = contentData.size.minus(usedSignedData)
        } catch (e: Exception) {
            // A Contents buffer that does not parse as CMS, such as an unsigned placeholder, is
            // logged and reported as 0 extra space.
            e.printStackTrace()
        }

        return result

    }

    @JvmStatic
    @Throws(FCInvalidDocumentException::class)
    fun getSignatureFields(
        pdfPath: String,
        pdfPassword: String,
        exludeEmptySignatures: Boolean
    ): Array<SignatureField> {
        // use closes the helper when the mapping ends, including when it throws.
        return NamPdfHelper(pdfPath, pdfPassword).use { helper ->
            val widgetList = if (exludeEmptySignatures) helper.signedSignatureFields else helper.signatureFields

            widgetList.mapTo(mutableListOf()) { widgetFieldData ->
                SignatureField().apply {
                    name = widgetFieldData.field.name
                    description = NamPdfHelper.getFieldDescription(widgetFieldData.field)
                    // signed is taken from the field value, so with exludeEmptySignatures false
                    // the array can hold both signed and unsigned entries.
                    signed = (widgetFieldData.field.value != null)
                    page = widgetFieldData.pageNo
                    extraSpace = getExtraSpace(widgetFieldData.field)
                }
            }.toTypedArray()
        }
    }

    @JvmStatic
    @Throws(FCInvalidDocumentException::class)
    fun getLastSignatureFieldSigned(pdfPath: String, pdfPassword: String): SignatureField? {
        // Only signed fields are listed, so this is the last one in the helper's order, or null
        // when the document has none.
        return getSignatureFields(pdfPath, pdfPassword, exludeEmptySignatures = true).lastOrNull()
    }

    /**
     * Defaults to production endpoints; only useTestEndpoint changes it.
     */
    private var testEndpointEnabled: Boolean = false

    @JvmStatic
    fun getRemoteCertificateInfo(callBack: SignatureCallBack): CertificateInfo {
        // The certificate bytes come from the callback and are parsed by CertificateFactory; a
        // result that is not an X509Certificate fails the cast with ClassCastException.
        return CertificateInfo(JcaX509CertificateHolder(
            CertificateFactory.getInstance(decodeChars(true, intArrayOf(), "").intern()).generateCertificate(ByteArrayInputStream(callBack.getCertificate())) as X509Certificate))
    }

    @JvmStatic
    @Throws(Exception::class)
    fun timeStampPDF(pdfPath: String, pdfPassword: String, url: String, username: String, password: String, signatureInfoAttributes: SignatureInfoAttributes): Boolean
        = com.dalnedor.android.namirialds.Sign().timeStampPDF(pdfPath, pdfPassword, url, username, password, signatureInfoAttributes)

    @JvmStatic
    @Throws(UnauthorizedException::class, IOException::class, GeneralSecurityException::class, CMSException::class, TSPException::class)
    fun timeStampTSD(path: String, url: String, username: String, password: String, outPath: String): Boolean =
        with(DSDependencyHolder.getTimeStampClient().getTimeStamp(url, username, password, Files.getByteArrayFromFile(File(path)), TimeStampType.TYPE_TSD)) {
            // A null or empty response writes no file and returns false; otherwise the token bytes
            // are written to outPath.
            if (this != null && isNotEmpty()) {
                Files.writeByteArrayToFile(this, File(outPath))
                true
            } else false
        }

    @JvmStatic
    fun signCAdESRemote(path: String, outPath: String, callBack: SignatureCallBack): Boolean =
        com.dalnedor.android.namirialds.Sign().signCAdES(path, outPath, callBack)

    @JvmStatic
    @Throws(RemoteSignatureException::class)
    fun signPAdESRemote(
        pdfPath: String,
        pdfPassword: String,
        signatureInfoAttributes: SignatureInfoAttributes,
        callBack: SignatureCallBack,
        logo: Logo?
    ): Boolean = com.dalnedor.android.namirialds.Sign().run{

        // The callback and logo are set on a fresh Sign instance before signPAdES runs, so each
        // call has its own signing state.
        mSignatureCallBack = callBack
        mLogo = logo

        // pdfPath is passed as both input and output, so the document is signed in place.
        signPAdES(
            pdfPath, pdfPassword, pdfPath, signatureInfoAttributes, ""
        )
    }

    /**
     * RSSBaseUrl, RSSPassword, RAOSBaseUrl and RAOSPassword pick their value by
     * testEndpointEnabled. The Url and Username getters decode the same value either way. Each
     * access decodes again and interns the result.
     */
    @JvmStatic
    val RSSBaseUrl: String
        get() = if (testEndpointEnabled) decodeString((1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), "", "", "",
                    ViewConfiguration.getKeyRepeatDelay() shr 16).intern()
                else decodeChars(true, intArrayOf(), "").intern()
    @JvmStatic
    val RSSUrl: String
        get() = decodeString((1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), "", "", "",
                    -38608026 - TextUtils.getOffsetAfter("", 0)).intern()
    @JvmStatic
    val RSSUsername: String
        get() = decodeString((7517 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(), "", "", "",
                    2079587629 - View.MeasureSpec.getMode(0)).intern()
    @JvmStatic
    val RSSPassword: String
        get() =
            if (testEndpointEnabled) decodeString((KeyEvent.keyCodeFromString("") + 7517).toChar(), "", "", "",
                    2079587629 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()
            else decodeString((15661 - android.os.Process.getGidForName("")).toChar(), "", "", "",
                    ViewConfiguration.getWindowTouchSlop() shr 8).intern()
    @JvmStatic
    val RAOSBaseUrl: String
        get() = if (testEndpointEnabled) decodeString(TextUtils.indexOf("", "").toChar(), "", "", "",
                    1862904713 - TextUtils.getCapsMode("", 0, 0)).intern()
                else decodeChars(false, intArrayOf(), "").intern()
    @JvmStatic
    val RAOSUrl: String
        get() = decodeString((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(), "", "", "",
                    TextUtils.getOffsetBefore("", 0) + 1170090807).intern()
    @JvmStatic
    val RAOSUsername: String
        get() = decodeString(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7517).toChar(), "", "", "",
                    2079587628 - MotionEvent.axisFromString("")).intern()
    @JvmStatic
    val RAOSPassword: String
        get() =
            if (testEndpointEnabled) decodeString((-16769699 - Color.rgb(0, 0, 0)).toChar(), "", "", "",
                    2079587628 - TextUtils.lastIndexOf("", '0')).intern()
            else decodeString((15662 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), "", "", "",
                    ViewConfiguration.getKeyRepeatTimeout() shr 16).intern()

    // key material mixed into every character produced by decodeString
    private var keyLong: Long = 0
    /**
     * All three are widened to Long and XORed into each output character, and the result is cut
     * back to a 16-bit char, so only their low 16 bits matter.
     */
    private var keyInt: Int = 0
    private var keyChar: Char = '\uaa4b'

    // character pool that decodeChars slices its strings from
    private var encodedChars: CharArray = charArrayOf()

    /**
     * Decodes a string constant stored as a keyed character stream.
     */
    private fun decodeString(seed: Char, data: String, mix: String, key: String, offset: Int): String {
        // key and mix must each hold at least four characters, because the slot indexes below run
        // from 0 to 3.
        val keyChars = key.toCharArray()
        val mixChars = mix.toCharArray()
        val dataChars = data.toCharArray()
        // StringDecoderState.index and value are shared, so the lock keeps concurrent decodes from
        // corrupting each other's loop.
        synchronized(StringDecoderState.lock) {
            // The working arrays are clones, so the caller's strings are never changed by the
            // rolling state.
            val keyCopy = keyChars.clone()
            val mixCopy = mixChars.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            mixCopy[2] = (mixCopy[2].code + offset).toChar()
            val length = dataChars.size
            val result = CharArray(length)
            StringDecoderState.index = 0
            while (StringDecoderState.index < length) {
                val mixSlot = (StringDecoderState.index + 2) % 4
                val keySlot = (StringDecoderState.index + 3) % 4
                // Example at index 0: mixSlot 2, keySlot 3; with key[0]=2 and mix[2]=10,
                // value=(65436+10)%65535=65446. That value then replaces key[3] and is XORed with
                // the data character.
                StringDecoderState.value = ((keyCopy[StringDecoderState.index % 4].code * 32718 + mixCopy[mixSlot].code) % 65535).toChar()
                // The carry of the same multiply updates the mix slot, so each step depends on
                // every earlier one and characters must be decoded in order.
                mixCopy[keySlot] = ((keyCopy[keySlot].code * 32718 + mixCopy[mixSlot].code) / 65535).toChar()
                keyCopy[keySlot] = StringDecoderState.value
                val position = StringDecoderState.index
                val current = dataChars[StringDecoderState.index]
                result[position] = (keyCopy[keySlot].code.toLong() xor current.code.toLong() xor keyLong
                        xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                StringDecoderState.index++
            }
            return String(result)
        }
    }

    /**
     * Decodes a string constant sliced from [encodedChars]; [params] holds start, length, shift and rotation.
     */
    private fun decodeChars(reverse: Boolean, params: IntArray, bits: String?): String {
        // A null bits skips the differencing stage entirely.
        val bitBytes = bits?.toByteArray(charset(""))
        synchronized(CharDecoderState.lock) {
            // params must hold at least four entries, and start + length must lie inside
            // encodedChars, or arraycopy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, start, chars, 0, length)
            if (bitBytes != null) {
                val decoded = CharArray(length)
                CharDecoderState.index = 0
                var previous = '\u0000'
                // Each character is rebuilt as 2*c + bit - previous decoded character, so one
                // wrong character corrupts all that follow.
                while (CharDecoderState.index < length) {
                    if (bitBytes[CharDecoderState.index] == 1.toByte()) {
                        decoded[CharDecoderState.index] = ((chars[CharDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[CharDecoderState.index] = ((chars[CharDecoderState.index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[CharDecoderState.index]
                    CharDecoderState.index++
                }
                chars = decoded
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            // The stages run in a fixed order: differencing, rotation, reversal, then shift.
            // Reordering them changes the output.
            if (reverse) {
                val reversed = CharArray(length)
                CharDecoderState.index = 0
                while (CharDecoderState.index < length) {
                    reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1]
                    CharDecoderState.index++
                }
                chars = reversed
            }
            // Each character is lowered by shift; for a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                CharDecoderState.index = 0
                while (CharDecoderState.index < length) {
                    chars[CharDecoderState.index] = (chars[CharDecoderState.index].code - shift).toChar()
                    CharDecoderState.index++
                }
            }
            return String(chars)
        }
    }
}
