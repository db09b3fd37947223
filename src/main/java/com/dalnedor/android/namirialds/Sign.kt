/*
 * Produces signed PDFs, detached CAdES signatures and PDF timestamps by plugging a signing
 * configuration into the PDF library's signature-handler mechanism. Callers first configure an
 * instance with a PKCS12 key source or a signature callback. They may also add biometric data, an
 * encryption certificate, and a layout or a logo. signPAdES then finds or creates a signature
 * field and widget, picks a remote or local handler, draws the widget appearance, fills the
 * signature dictionary and saves. timeStampPDF follows the same field-and-dictionary path with a
 * timestamp handler and an in-place incremental save, while signCAdES skips the PDF structure and
 * writes only the signature bytes. In signPAdES and timeStampPDF, errors reported by remote
 * handlers are recorded through a listener and raised only after saving.
 */
package com.dalnedor.android.namirialds

import android.graphics.Color
import android.graphics.PointF
import com.dalnedor.android.namirialds.callbacks.SignatureCallBack
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes
import com.dalnedor.android.namirialds.exceptions.InvalidPKCS12Exception
import com.dalnedor.android.namirialds.exceptions.NoSignatureCertificateException
import com.dalnedor.android.namirialds.exceptions.NoSignatureFieldException
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException
import com.dalnedor.android.namirialds.handler.BaseDalnedorSignatureHandler
import com.dalnedor.android.namirialds.handler.LocalDalnedorSignatureHandler
import com.dalnedor.android.namirialds.handler.RemoteDalnedorSignatureHandler
import com.dalnedor.android.namirialds.handler.RemoteDalnedorTimestampPDFHandler
import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import com.dalnedor.android.namirialpdf.NamPdfHelper
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException
import com.dalnedor.android.namirialpdf.rotationutils.FieldRotationData
import com.dalnedor.android.namirialpdf.rotationutils.PdfRotationUtils
import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Annot
import com.pdftron.pdf.PDFDoc
import com.pdftron.pdf.Page
import com.pdftron.pdf.Rect
import com.pdftron.pdf.annots.Widget
import com.pdftron.sdf.Obj
import com.pdftron.sdf.SDFDoc
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.DERSet
import org.spongycastle.asn1.DERUTF8String
import org.spongycastle.asn1.cms.Attribute
import org.spongycastle.asn1.cms.AttributeTable
import org.spongycastle.asn1.x500.style.BCStyle
import org.spongycastle.cert.jcajce.JcaX509CertificateHolder
import org.spongycastle.cms.CMSAlgorithm
import org.spongycastle.cms.CMSEnvelopedDataGenerator
import org.spongycastle.cms.CMSException
import org.spongycastle.cms.CMSProcessableByteArray
import org.spongycastle.cms.SimpleAttributeTableGenerator
import org.spongycastle.cms.jcajce.JceCMSContentEncryptorBuilder
import org.spongycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator
import org.spongycastle.jce.provider.BouncyCastleProvider

/**
 * Configuration stays in the instance's fields across calls, and signPAdES reads it without
 * resetting it, so one configured instance can sign several documents with the same key source and
 * appearance.
 */
class Sign {


    //PAdES Fields
    private var p12Path = ""
    /**
     * Shared by both key sources; whichever setPKCS12 overload runs last overwrites it.
     */
    private var p12Password = ""
    private var mP12Stream: InputStream? = null
    /**
     * Public-key certificate used to encrypt biometric data. It is handed to the local handler,
     * and together with mBiometricData it is needed for the encrypted copy in the signature
     * dictionary.
     */
    private var mBiometricCertificate: Certificate? = null
    /**
     * Layout and logo exclude each other, and signPAdES throws if both are set. Either one
     * supplies the page and position of a newly created widget; with neither, the new widget gets
     * an all-zero rectangle.
     */
    private var mSignatureLayout: SignatureLayout? = null
    /**
     * Public so callers assign it directly. When its addText is true, the logo appearance path
     * fills its subject infos, key length and signing time from the signing certificate.
     */
    var mLogo: Logo? = null
    /**
     * When present, its pen points are drawn as the widget appearance, and this takes precedence
     * over the logo.
     */
    private var mBiometricData: BiometricData? = null
    /**
     * Selects the key source: true means the stream overload was called last, false means the path
     * overload. Each overload clears the other source.
     */
    private var isP12Stream = false
    /**
     * Android ARGB color whose red, green and blue channels become the stroke color of every
     * biometric segment; alpha is not used.
     */
    var strokeColor = Color.BLACK
    /**
     * Takes effect only when both biometric data and its certificate are set. False keeps the
     * encrypted biometric copy out of the signature dictionary.
     */
    var includeBiometricDataInDocument = true

    /**
     * When non-null, signPAdES signs through the remote handler and does not use the PKCS12
     * settings or the biometric certificate.
     */
    var mSignatureCallBack: SignatureCallBack? = null

    constructor()

    /**
     * Set P12 file and password for PAdES signature
     * @param path path to P12 file
     * @param password password of P12 file
     */
    fun setPKCS12(path: String, password: String) {
        p12Path = path
        p12Password = password
        // Clearing the stream and flag leaves the path as the only key source.
        mP12Stream = null
        isP12Stream = false
    }

    /**
     * Stream variant: the stream is kept as given and handed to the local handler in signPAdES,
     * and the path is cleared.
     */
    fun setPKCS12(p12stream: InputStream, password: String) {
        mP12Stream = p12stream
        p12Password = password
        p12Path = ""
        isP12Stream = true

    }

    /**
     * Set certificate of encryption key for biometricData. If Biometric data is set will be included in the signature.
     * With this method you can set the certificate directly as bytes
     * @param certificate certificate as bytes
     */
    @Throws(CertificateException::class)
    fun setBiometricDataCertificate(certificate: ByteArray?) {
        // Parses the bytes immediately, so malformed input fails here with CertificateException
        // rather than during signing.
        mBiometricCertificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(certificate))

    }



    /**
     * Set biometric Data
     * @param biometricData biometric Data to add to the signature
     */
    internal fun setBiometricData(biometricData: BiometricData) {
        mBiometricData = biometricData
    }


    /**
     * Set Signature Layout to display a custom signature field in the document
     * @param signatureLayout Signature Layout to set
     */
    internal fun setSignatureLayout(signatureLayout: SignatureLayout?) {
        mSignatureLayout = signatureLayout
    }

    /**
     * Digitally sign a PDF file with PAdES standard
     * @param srcPdfPath Source path of the PDF
     * @param pdfPassword PDF password, can be empty
     * @param destPdfPath Destination path where to save the signed PDF
     * @param signatureInfo signature infos that you want to be displayed when the document is signed
     * @param signatureFieldName Name of field which must be used to sign
     */
    @Throws(
        FCInvalidDocumentException::class,
        NoSignatureFieldException::class,
        InvalidPKCS12Exception::class,
        NoSignatureFieldException::class,
        RemoteSignatureException::class,
        Exception::class
    )
    fun signPAdES(
        srcPdfPath: String,
        pdfPassword: String,
        destPdfPath: String,
        signatureInfo: SignatureInfoAttributes,
        signatureFieldName: String = ""
    ): Boolean {
        // The helper opens the document from the path and password, and use closes it after the
        // overload below returns or throws.
        return NamPdfHelper(srcPdfPath, pdfPassword).use { pdfHelper -> signPAdES(pdfHelper, destPdfPath,signatureInfo,signatureFieldName) }
    }

    /**
     * Digitally sign a PDF file with PAdES standard
     * @param pdfHelper PDFHelper instance
     * @param destPdfPath Destination path where to save the signed PDF
     * @param signatureInfoAttributes signature infos that you want to be displayed when the document is signed
     * @param signatureFieldName Name of field which must be used to sign
     */
    @Throws(
        NoSignatureFieldException::class,
        InvalidPKCS12Exception::class,
        NoSignatureFieldException::class,
        RemoteSignatureException::class,
        Exception::class
    )
     fun signPAdES(
        pdfHelper: NamPdfHelper,
        destPdfPath: String,
         signatureInfoAttributes: SignatureInfoAttributes,
         signatureFieldName: String = ""
    ): Boolean {
        // Checked first, before the document is touched.
        if (mLogo != null && mSignatureLayout != null) {
            throw Exception("signPAdES - You shouldn't set both Logo and SignatureLayout")
        }

        val doc = pdfHelper.pdfDocument
        var field: com.pdftron.pdf.Field?
        val widgetAnnot: Annot
        // A non-blank name means sign an existing field; the default blank name means create a new
        // field and widget.
        val useAvailableField = signatureFieldName.isNotBlank()
        // Stays all zeros unless a layout or logo supplies a position, which leaves the new widget
        // without a visible area.
        var widgetRect = Rect(0.0, 0.0, 0.0, 0.0)
        if (useAvailableField) {

            val severalSigFields = pdfHelper.getSignatureField(signatureFieldName)

            field = severalSigFields?.field

            // A missing or invalid field aborts before any handler is registered or the document
            // is changed.
            if (field == null || !field.isValid) {
                throw NoSignatureFieldException("${signatureFieldName} not available")
            }

            val fieldRect: Rect = field.updateRect

            // The field's own object is used as its widget annotation, so the appearance is drawn
            // onto that dictionary.
            widgetAnnot = Annot(field.sdfObj)

            val page = widgetAnnot.page
            val pageRotation = NamPdfHelper.getPageRotation(page)

        } else {
            val fieldName = newFieldName(pdfHelper)

            // The page number comes from the layout first, then the logo, else 1. A failing
            // getPage is rethrown as a generic Exception with the stack trace printed.
            val pageNumber =
                mSignatureLayout?.page ?: mLogo?.page ?: 1

            val page: Page = try {
                doc.getPage(pageNumber)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception("Invalid page number for signature Appearance")
            }


            val pageRotation = NamPdfHelper.getPageRotation(page)

            var acroFormObj: Obj? = null
            var fieldList: Obj? = null
            // If the catalog has an AcroForm dictionary without a Fields array, an empty Fields
            // array is put into it. If there is no AcroForm entry, nothing is added here.
            doc.root?.apply {
                val fieldsItr = this.find("AcroForm")
                if (fieldsItr.hasNext()) {
                    acroFormObj = fieldsItr.value()
                    acroFormObj?.let {
                        fieldList = it.findObj("Fields")
                        if (null == fieldList) fieldList = it.putArray("Fields")
                    }
                }
            }


            field = doc.fieldCreate(fieldName, com.pdftron.pdf.Field.e_signature)

            if (mSignatureLayout != null){

                // The layout's x, y, width and height are mapped through the rotation utility
                // using the page size and rotation. The result's bottom-left corner plus its width
                // and height give the widget rectangle's two corners.
                val rotationData = FieldRotationData(
                    PointF(
                        mSignatureLayout!!.x.toFloat(),
                        mSignatureLayout!!.y.toFloat()
                    ),
                    page.pageWidth.toFloat(),
                    page.pageHeight.toFloat(),
                    mSignatureLayout!!.width.toFloat(),
                    mSignatureLayout!!.height.toFloat(),
                    pageRotation
                )

                val rotatedFieldCoords =
                    PdfRotationUtils.rotateNewFieldCoords(rotationData)

                widgetRect = Rect(
                    rotatedFieldCoords.pointBL.x.toDouble(),
                    rotatedFieldCoords.pointBL.y.toDouble(),
                    (rotatedFieldCoords.pointBL.x + rotatedFieldCoords.fieldWidth).toDouble(),
                    (rotatedFieldCoords.pointBL.y + rotatedFieldCoords.fieldHeight).toDouble()
                )
            } else if (mLogo != null){
                // Uses the logo's final computed size in place of layout dimensions, with the same
                // rotation mapping as the layout branch.
                val logoSize = mLogo!!.getFinalLogoSize()



                val rotationData = FieldRotationData(
                    PointF(
                        mLogo!!.x.toFloat(),
                        mLogo!!.y.toFloat()
                    ),
                    page.pageWidth.toFloat(),
                    page.pageHeight.toFloat(),
                    logoSize.width.toFloat(),
                    logoSize.height.toFloat(),
                    pageRotation
                )

                val rotatedFieldCoords =
                    PdfRotationUtils.rotateNewFieldCoords(rotationData)

                widgetRect = Rect(
                    rotatedFieldCoords.pointBL.x.toDouble(),
                    rotatedFieldCoords.pointBL.y.toDouble(),
                    (rotatedFieldCoords.pointBL.x + rotatedFieldCoords.fieldWidth).toDouble(),
                    (rotatedFieldCoords.pointBL.y + rotatedFieldCoords.fieldHeight).toDouble()
                )
            }



            // Widget.create binds the widget to the new field. Setting its page and pushing it
            // onto the page's annotation list makes it part of that page.
            val fWidget =
                Widget.create(doc.sdfDoc, widgetRect, field)
            widgetAnnot = fWidget
            // print flag
            widgetAnnot.setFlag(2, true)

            fWidget.page = page

            // 132 = Print (4) + Locked (128) annotation flags
            with(fWidget.sdfObj) {
                putNumber("F", 132.0)
                putName("Type", "Annot")
            }

            page.annotPushBack(widgetAnnot)
        }

        // Written from the error listener while signing and read only after the document is saved,
        // so a remote failure is reported after the output file is written.
        var remoteDalnedorErrorExc : Exception? = null
        var remoteDalnedorErrorMsg : String = "Generic error"
        var hasError = false

        //create a handler instance

        val sigHandler : BaseDalnedorSignatureHandler

        // A callback selects remote signing. Otherwise a local handler is built from the PKCS12
        // source together with the biometric data.
        if (mSignatureCallBack != null){
            sigHandler = RemoteDalnedorSignatureHandler(mSignatureCallBack!!,object : OnRemoteDalnedorErrorListener {
                override fun error(exception: Exception, message: String) {
                    remoteDalnedorErrorExc = exception
                    hasError = true
                    remoteDalnedorErrorMsg = message
                }
            })
        } else {
            // The stream source is used only if the stream overload was called last and the stream
            // is non-null; otherwise the path and password are passed.
            if (isP12Stream && (mP12Stream != null)) {
                sigHandler = LocalDalnedorSignatureHandler(mP12Stream!!, p12Password, mBiometricData)
            } else {
                sigHandler = LocalDalnedorSignatureHandler(p12Path, p12Password, mBiometricData)
            }

            // Only the local handler receives the biometric encryption certificate.
            sigHandler.setBiometricDataCertificate(mBiometricCertificate)
        }


        // Registering the handler returns an id. useSignatureHandler binds that handler to this
        // field and returns the signature dictionary that is filled below.
        val sigHandlerId = doc.addSignatureHandler(sigHandler)


        val sigDictionary = field!!.useSignatureHandler(sigHandlerId)

        // Fails with NoSignatureCertificateException before any appearance or dictionary entry is
        // written.
        val signingCert = sigHandler.getSigningCertificate()
            ?: throw NoSignatureCertificateException("No certificate available!")

        // One Date feeds both the logo's signing time and the dictionary's time entry, so both
        // show the same instant.
        val currentDate = Date()

        appendSignatureAppearance(doc,widgetAnnot,signingCert,currentDate)


        // Marks the widget as a signature field and points its value at the signature dictionary.
        widgetAnnot.sdfObj.let {
            it.putName(NamDSPDFConstants.pdfNameType, NamDSPDFConstants.pdfNameAnnot)
            it.putName(NamDSPDFConstants.pdfNameFt, NamDSPDFConstants.pdfNameSig)
            it.put(NamDSPDFConstants.pdfNameV, sigDictionary)
        }

        // Sets type, filter and detached subfilter, then copies reason, location and contact info
        // from the caller's attributes and adds the formatted signing time.
        sigDictionary.let { dict ->
            dict.putName(NamDSPDFConstants.pdfNameType, NamDSPDFConstants.pdfNameSig)
            dict.putName(NamDSPDFConstants.pdfNameFilter, NamDSPDFConstants.pdfNameAdobePpkLite)
            dict.putName(
                NamDSPDFConstants.pdfNameSubFilter,
                NamDSPDFConstants.pdfNameFilterDetached
            )
            dict.putString(NamDSPDFConstants.pdfNameReason, signatureInfoAttributes.getReason())
            dict.putString(NamDSPDFConstants.pdfNameLocation, signatureInfoAttributes.getLocation())
            dict.putString(NamDSPDFConstants.pdfNameContactInfo,signatureInfoAttributes.getContactInfo())
            dict.putString(NamDSPDFConstants.pdfNameTime, PdfDate.formatDate(currentDate))

            // Encryption runs only when the flag is true and both the data and the certificate
            // exist. An encryption failure raises IOException before the save.
            if (includeBiometricDataInDocument && mBiometricData != null && mBiometricCertificate != null) {
                val biometricData = encryptBiometricData(mBiometricData!!)

                dict.putString(NamDSPDFConstants.pdfNameBiometricData, biometricData)
            }

        }

        // Remote errors recorded by the listener are checked only after this save completes.
        pdfHelper.save(true, destPdfPath)

        // The recorded exception is preferred; the generic message is used only when none was
        // stored.
        if (hasError) {
            throw remoteDalnedorErrorExc ?: Exception(remoteDalnedorErrorMsg)
        }

        return true
    }


    /**
     * Builds a unique field name. With layout name "Sig" while "Sig" and "Sig_1" already exist,
     * the loop tries Sig_1 and then returns Sig_2, always suffixing the base name rather than the
     * previous candidate.
     */
    @Throws(PDFNetException::class)
    private fun newFieldName(helper: NamPdfHelper): String {

        var sigFieldName = mSignatureLayout?.fieldName
        if (sigFieldName?.isNotBlank() == true){
            var fieldNameCount = 0
            while (helper.getSignatureFieldNames().contains(sigFieldName)) {

                sigFieldName = "${mSignatureLayout!!.fieldName}_${++fieldNameCount}"
            }
        } else {
            // A null or blank layout name falls back to a random UUID string.
            sigFieldName = UUID.randomUUID().toString()
        }

        return sigFieldName!!
    }


    /**
     * Draws the widget appearance from biometric points when present, otherwise from the logo.
     * With neither, no custom appearance is added.
     */
    @Throws(PDFNetException::class, CertificateEncodingException::class)
    private fun appendSignatureAppearance(
        doc: PDFDoc,
        widgetAnnot: Annot,
        signingCert: X509Certificate,
        currentDate: Date
    ) {
        if (mBiometricData != null) {

            // The US locale forces a dot decimal separator whatever the device locale, and with
            // two fixed fraction digits 50 prints as "50.00".
            val nf = DecimalFormat(
                "#.##",
                DecimalFormatSymbols(
                    Locale.US
                )
            )
            nf.maximumFractionDigits = 2
            nf.minimumFractionDigits = 2

            val buffer = StringBuilder()

            // q and Q save and restore the graphics state. cm scales x by about 0.667 and y by
            // 0.69, so the 0–100 drawing square ends up about 66.7 by 69 units, and 1 J with 1 j
            // gives round line caps and joins.
            buffer.append("q\r\n")

            buffer.append("0.6666718 0 0 0.69 0 0 cm")
            buffer.append("\r\n")

            buffer.append("1 J 1 j")
            buffer.append("\r\n")

            val digitizerInfo = mBiometricData!!.digitizerInfo

            var currentWidth = 1.0
            // Each consecutive pair of points becomes one stroked segment; fewer than two points
            // draws nothing.
            for (i in 1 until mBiometricData!!.signaturePoints.size) {

                val point1 = mBiometricData!!.signaturePoints[i - 1]
                val point2 = mBiometricData!!.signaturePoints[i]
                // A segment is skipped when either endpoint has zero or negative pressure, which
                // breaks the line where the pen lifts.
                if (point2.press <= 0 || point1.press <= 0) {
                    continue
                }

                // Base width scales pressure to 0–4 with a minimum of 1. For example, pressure 512
                // with a maximum of 1024 gives 2.
                currentWidth = max(1.0, point2.press / digitizerInfo.maxPressure.toDouble() * 4)

                // The stylus ratio is capped at 0.6 and mapped to a factor of |0.6−ratio|/3+0.1. A
                // ratio of 0 gives 0.3, so base width 2 becomes 0.6, while any ratio of 0.6 or
                // more gives 0.1.
                val width = currentWidth * (abs(
                    0.6 - min(
                        0.6,
                        (digitizerInfo.stylusPressure / digitizerInfo.maxStylusPressure).toDouble()
                    )
                ) / 3.0 + 0.1)

                // X is scaled to 0–100 of the digitizer width, and y is flipped so that 0 is the
                // bottom. With width 1000, height 800 and point (500, 200) in mode 2, adjustY
                // gives 600, so the segment starts at "50.00 25.00".
                buffer.append(nf.format(point1.x * 100.0 / digitizerInfo.width))
                buffer.append(" ")
                buffer.append(nf.format(100.0 - adjustY(point1.y) * 100.0 / digitizerInfo.height))
                buffer.append(" m ")
                buffer.append(nf.format(point2.x * 100.0 / digitizerInfo.width))
                buffer.append(" ")
                buffer.append(nf.format(100.0 - adjustY(point2.y) * 100.0 / digitizerInfo.height))
                buffer.append(" l ")
                buffer.append(nf.format(width))
                buffer.append(" w ")

                // Each channel is divided by 255, so 255 becomes 1.0 and Color.BLACK gives zeros
                // for all three. RG then sets the stroke color, and S strokes the segment.
                val r = (Color.red(strokeColor) / 255.0)
                val g = (Color.green(strokeColor) / 255.0)
                val b = (Color.blue(strokeColor) / 255.0)
                buffer.append("${r.format(3)} ${g.format(3)} ${b.format(3)}")

                buffer.append(" RG S")
                buffer.append("\r\n")

            }

            // The serial number is rendered as uppercase hexadecimal without leading zeros for
            // comparison with the fixed list.
            val certSerialNumber = signingCert.serialNumber
            val certHexSerialNumber = certSerialNumber.toString(16).uppercase()


            // When the hex serial equals one of these two fixed strings, six thin red lines are
            // drawn over the strokes: both diagonals and the four edges of the 10–90 square.
            val generateDotBorder: Boolean = listOf(
                "6B13BE4EF1137EC0",
                "1A2EC0E48C7B2626"
            ).contains(certHexSerialNumber)

            if (generateDotBorder) {
                buffer.append("10.00 10.00 m 90.00 90.00 l 0.50 w 1.000 0.000 0.000 RG S\r\n" +
                        "90.00 10.00 m 10.00 90.00 l 0.50 w 1.000 0.000 0.000 RG S\r\n" +
                        "10.00 10.00 m 90.00 10.00 l 0.50 w 1.000 0.000 0.000 RG S\r\n" +
                        "90.00 10.00 m 90.00 90.00 l 0.50 w 1.000 0.000 0.000 RG S\r\n" +
                        "90.00 90.00 m 10.00 90.00 l 0.50 w 1.000 0.000 0.000 RG S\r\n" +
                        "10.00 90.00 m 10.00 10.00 l 0.50 w 1.000 0.000 0.000 RG S\r\n")
            }
            buffer.append("Q\r\n")

            // The stream text is encoded as UTF-8, which for this ASCII-only content is
            // byte-for-byte plain ASCII. It is attached to the widget on its page, and
            // refreshAppearance regenerates the widget's appearance.
            CustomWidgetAppearance.addAppearanceToSignatureWidget(
                doc, widgetAnnot, widgetAnnot.page.index, buffer.toString().toByteArray()
            )
            widgetAnnot.refreshAppearance()
        } else if (mLogo != null) {
            val x509CertificateHolder = JcaX509CertificateHolder(signingCert)
            getRDNString(x509CertificateHolder.subject, BCStyle.CN)
            getRDNString(x509CertificateHolder.subject, BCStyle.C)
            getRDNString(x509CertificateHolder.subject, BCStyle.GIVENNAME)
            getRDNString(x509CertificateHolder.subject, BCStyle.SURNAME)
            // Null when the key is not RSA, in which case the key's algorithm name is shown
            // instead.
            val pkLength = (signingCert.publicKey as? RSAPublicKey)?.modulus?.bitLength()


            mLogo?.apply {
                if (mLogo!!.addText) {

                    mLogo!!.subjectSignatureInfos = ArrayList()

                    // Subject RDNs are reversed, and each one's first attribute becomes a pair of
                    // the OID string and its value. Multi-valued RDNs contribute only their first
                    // attribute.
                    x509CertificateHolder.subject.rdNs.reversed().forEach { rdn ->
                        mLogo!!.subjectSignatureInfos!!.add(Pair(rdn.first.type.toString(), rdn.first.value.toString()))
                    }

                    // A 2048-bit RSA modulus gives "RSA/2048 bits".
                    pubKeyLength = if (pkLength != null) "RSA/${pkLength} bits" else signingCert.publicKey.algorithm
                    setSigningTime(currentDate)
                }

                // The logo appearance is attached whether or not addText is set; only the text
                // data depends on that flag.
                CustomWidgetAppearance.addAppearanceToSignatureWidget(
                    doc, widgetAnnot, mLogo!!
                )
                widgetAnnot.refreshAppearance()
            }

        }
    }

    /**
     * When yOriginMode is 2, y is flipped against the digitizer height; any other mode, or no
     * biometric data, returns y unchanged. With height 800, y 200 becomes 600.
     */
    private fun adjustY(y: Int): Int {
        if (mBiometricData != null) {
            if (mBiometricData!!.digitizerInfo.yOriginMode == 2) {
                return mBiometricData!!.digitizerInfo.height - y
            }
        }
        return y
    }

    /**
     * Signs a file with a CAdES signature produced through the signature callback
     * @param srcPdfPath Source path of the PDF
     * @param destPdfPath Destination path where to save the signature
     * @param callBack Signature Callback with all signature info
     */
    fun signCAdES(
        srcPdfPath: String,
        destPdfPath: String,
        callBack: SignatureCallBack
    ): Boolean {
        // This listener rethrows at once, so a remote error propagates from the call that reports
        // it instead of being deferred as in signPAdES.
        val signCallBack = RemoteDalnedorSignatureHandler(
            callBack,object : OnRemoteDalnedorErrorListener {
            override fun error(exception: Exception, message: String) {
                throw exception
            }
        })
        // Calls run in this order: CAdES mode, cleared state, the whole source file as input data,
        // then signature creation.
        signCallBack.setCAdESMode()

        signCallBack.reset()

        signCallBack.setData(File(srcPdfPath))

        val signature: ByteArray = signCallBack.createSignature()

        // Overwrites destPdfPath with only the signature bytes; the source document is not copied.
        File(destPdfPath).writeBytes(signature)

        return true
    }

    /**
     * Method for adding timestamp to the document. The document is saved incrementally in place
     * @param srcPdfPath Source path of the PDF
     * @param pdfPassword PDF password, can be empty
     * @param url Timestamp service url
     * @param username Timestamp service username
     * @param password Timestamp service password
     * @param signatureInfoAttributes Signature Info Attributes
     * @return true if the timestamp is properly added, false otherwise
     */
    @Throws(Exception::class)
    fun timeStampPDF(
        srcPdfPath: String,
        pdfPassword: String,
        url: String,
        username: String,
        password: String,
        signatureInfoAttributes: SignatureInfoAttributes,
    ): Boolean {

        val doc = PDFDoc(srcPdfPath)
        // The finally block closes the document on every exit, including the false return and
        // thrown exceptions.
        try {
        // Runs before any page access, so an encrypted document opens with the given password.
        doc.initSecurityHandler(pdfPassword)

        val widgetAnnot: Annot
        val widgetRect = Rect(0.0, 0.0, 0.0, 0.0)

        // Uses a random UUID name. The field always goes on page 1 with an all-zero rectangle, so
        // the timestamp has no visible area.
        val fieldName = UUID.randomUUID().toString()

        val page = doc.getPage(1)

        var acroFormObj: Obj? = null
        var fieldList: Obj? = null
        doc.root?.apply {
            val fieldsItr = this.find("AcroForm")
            if (fieldsItr.hasNext()) {
                acroFormObj = fieldsItr.value()
                acroFormObj?.let {
                    fieldList = it.findObj("Fields")
                    if (null == fieldList) fieldList = it.putArray("Fields")
                }
            }
        }


        val field = doc.fieldCreate(fieldName, com.pdftron.pdf.Field.e_signature)

        val fWidget = Widget.create(doc.sdfDoc, widgetRect, field)
        widgetAnnot = fWidget
        // print flag
        widgetAnnot.setFlag(2, true)

        fWidget.page = page

        // 132 = Print (4) + Locked (128) annotation flags
        with(fWidget.sdfObj) {
            putNumber("F", 132.0)
            putName("Type", "Annot")
        }

        page.annotPushBack(widgetAnnot)

        // Listener state; only hasError and the message are consulted when rethrowing.
        var remoteDalnedorErrorExc = Exception()
        var remoteDalnedorErrorMsg = "Generic error"
        var hasError = false

        //create a handler instance
        val sigHandler = RemoteDalnedorTimestampPDFHandler(
            url,
            username,
            password,
            object : OnRemoteDalnedorErrorListener {
                override fun error(exception: Exception, message: String) {
                    hasError = true
                    remoteDalnedorErrorExc = exception
                    remoteDalnedorErrorMsg = message
                }
            })

        // Same registration and binding as signPAdES, but with the timestamp handler built from
        // the service URL and credentials.
        val sigHandlerId = doc.addSignatureHandler(sigHandler)
        val sigDictionary = field.useSignatureHandler(sigHandlerId)

        val currentDate = Date()

        widgetAnnot.sdfObj.let {
            it.putName(NamDSPDFConstants.pdfNameType, NamDSPDFConstants.pdfNameAnnot)
            it.putName(NamDSPDFConstants.pdfNameFt, NamDSPDFConstants.pdfNameSig)
            it.put(NamDSPDFConstants.pdfNameV, sigDictionary)
        }

        sigDictionary.let { dict ->
            dict.putName(NamDSPDFConstants.pdfNameType, NamDSPDFConstants.pdfNameTimestamp)
            dict.putName(NamDSPDFConstants.pdfNameFilter, NamDSPDFConstants.pdfNameAdobePpkLite)
            dict.putName(
                NamDSPDFConstants.pdfNameSubFilter,
                NamDSPDFConstants.pdfNameFilterTimestamp
            )
            dict.putString(NamDSPDFConstants.pdfNameReason, signatureInfoAttributes.getReason())
            dict.putString(
                NamDSPDFConstants.pdfNameLocation,
                signatureInfoAttributes.getLocation()
            )
            dict.putString(
                NamDSPDFConstants.pdfNameContactInfo,
                signatureInfoAttributes.getContactInfo()
            )
            dict.putString(NamDSPDFConstants.pdfNameTime, PdfDate.formatDate(currentDate))
        }

        try {
            // The incremental save appends to the source file itself. An exception here is printed
            // and turned into a false return rather than thrown.
            doc.save(srcPdfPath, SDFDoc.SaveMode.INCREMENTAL, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }


        // Reached only after a successful save; a recorded remote error becomes a plain Exception
        // carrying the listener's message.
        if (hasError) {
            throw Exception(remoteDalnedorErrorMsg)
        }

        return true
        } finally {
            doc.close()
        }
    }


    /**
     * Wraps the serialized biometric data in CMS enveloped data for one recipient and returns its
     * encoding. signPAdES calls this only when mBiometricCertificate is non-null.
     */
    @Throws(IOException::class)
    private fun encryptBiometricData(biometricData: BiometricData): ByteArray? {
        // Serialization happens before the try, so its errors propagate unchanged instead of being
        // converted below.
        val biometricDataBytes = biometricData.toByteArray(true)
        try {
            val gen = CMSEnvelopedDataGenerator()
            val factory = CertificateFactory.getInstance("X.509")

            //Set unprotected attributes, name of the device
            val unprotectedAttributes = ASN1EncodableVector()
            // The device name is placed in an unprotected attribute under the biometric device
            // OID, so it can be read without decrypting.
            val pdfOIDBiometricDataDeviceAttr = Attribute(
                ASN1ObjectIdentifier(NamDSPDFConstants.pdfOIDBiometricDataDevice),
                DERSet(DERUTF8String(biometricData.digitizerInfo.deviceName))
            )
            unprotectedAttributes.add(pdfOIDBiometricDataDeviceAttr)
            gen.setUnprotectedAttributeGenerator(
                SimpleAttributeTableGenerator(
                    AttributeTable(
                        unprotectedAttributes
                    )
                )
            )

            // The content key is wrapped with the certificate's public key, so only the holder of
            // the matching private key can decrypt the data.
            gen.addRecipientInfoGenerator(
                JceKeyTransRecipientInfoGenerator(mBiometricCertificate as X509Certificate)
                    .setProvider(
                        BouncyCastleProvider()
                    )
            )

            // The content is encrypted with Triple-DES in CBC mode through a new provider
            // instance.
            val encryptor =
                JceCMSContentEncryptorBuilder(CMSAlgorithm.DES_EDE3_CBC)
                    .setProvider(
                        BouncyCastleProvider()
                    ).build()

            // Returns the DER encoding of the generated enveloped data.
            val encryptedData = gen.generate(CMSProcessableByteArray(biometricDataBytes), encryptor)
            return encryptedData.encoded
        } catch (e: CertificateEncodingException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: CMSException) {
            e.printStackTrace()
        }
        // Any of the four caught exception types is printed and replaced by this IOException, so
        // callers see a single failure type.
        throw IOException("Biometric data encryption failed")
    }


}
