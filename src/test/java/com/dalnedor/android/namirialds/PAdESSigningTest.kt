/*
 * Tests document signing under Robolectric: graphometric PAdES signatures are checked by parsing
 * their CMS and decrypting their biometric data, then come the listing of empty and signed fields,
 * RFC 3161 timestamps at a local TSA server over HTTPS and plain HTTP, CAdES through a local
 * signature callback, and smaller pieces such as biometric serialisation, byte ranges and the
 * signature capture view. makePdf writes a fresh one-page PDF with two empty signature fields
 * before each test. The keys and self-signed certificates in the companion are made once per
 * class, and LicenseEngineTest reads signerCert too.
 */
package com.dalnedor.android.namirialds

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.dalnedor.android.namirialds.callbacks.LocalSignatureCallBack
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes
import com.dalnedor.android.namirialds.digitalsign.DigitalSign
import com.dalnedor.android.namirialds.digitalsign.SignData
import com.dalnedor.android.namirialds.exceptions.UnauthorizedException
import com.dalnedor.android.utils.api.DalnedorSdk
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSString
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.spongycastle.asn1.nist.NISTObjectIdentifiers
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.cert.X509CertificateHolder
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.spongycastle.cms.CMSEnvelopedData
import org.spongycastle.cms.CMSProcessableByteArray
import org.spongycastle.cms.CMSSignedData
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder
import org.spongycastle.cms.jcajce.JceKeyTransEnvelopedRecipient
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import org.spongycastle.tsp.TimeStampToken
import stubs.tsa.TsaServer

/**
 * Graphometric PAdES signing through FCSignatureGraphometricPAdES and FCAndroid with a PKCS#12 the
 * test makes (behind the licence gate), the signed-field listing, timestamps against the TSA
 * stand-in, and the rules beneath them.
 */
@RunWith(RobolectricTestRunner::class)
class PAdESSigningTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * A getter, so each access reads the current application instead of one taken at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var pdf: File

    companion object {
        const val PWD = "p12-secret"
        /**
         * 2048-bit RSA; signer's key signs the documents and brand's key opens the encrypted
         * biometric data.
         */
        private val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }
        val signer: KeyPair = rsa.generateKeyPair()
        val brand: KeyPair = rsa.generateKeyPair()
        val signerCert = cert("CN=Mario Rossi,O=Test,C=IT", signer)
        val brandCert = cert("CN=Brand,O=Test,C=IT", brand)

        /**
         * Self-signed: issuer and subject are the same name and the key's own private half signs
         * it; valid from a minute ago for one day, with the current millisecond as serial number.
         */
        private fun cert(dn: String, keys: KeyPair): X509Certificate {
            val now = System.currentTimeMillis()
            val builder = JcaX509v3CertificateBuilder(X500Name(dn), BigInteger.valueOf(now), Date(now - 60_000),
                Date(now + 86_400_000), X500Name(dn), keys.public)
            return JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private)))
        }

        /**
         * A PKCS#12 holding the signer key with its one-certificate chain under alias signer, key
         * and store both protected by PWD; load(null, null) starts an empty store.
         */
        fun p12(): ByteArray = ByteArrayOutputStream().also { out ->
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setKeyEntry("signer", signer.private, PWD.toCharArray(), arrayOf(signerCert))
            }.store(out, PWD.toCharArray())
        }.toByteArray()
    }

    @Before
    fun makePdf() {
        PDFBoxResourceLoader.init(app)
        DalnedorSdk.initialize(app)
        pdf = tmp.newFile("in.pdf")
        PDDocument().use { doc ->
            val page = PDPage()
            doc.addPage(page)
            val form = PDAcroForm(doc).also { doc.documentCatalog.acroForm = it }
            // Firma2 is added first at y 100 and Firma1 second at y 500, yet the listing test
            // expects Firma1 before Firma2.
            for ((name, y) in listOf("Firma2" to 100f, "Firma1" to 500f)) {
                val field = PDSignatureField(form)
                field.partialName = name
                // The widget gets a 200 × 80 rectangle at x 72 and is tied to the page both ways:
                // its page entry and the page's annotation list.
                field.widgets[0].apply { rectangle = PDRectangle(72f, y, 200f, 80f); this.page = page }
                page.annotations.add(field.widgets[0])
                form.fields.add(field)
            }
            doc.save(pdf)
        }
    }

    private fun graphometric(): FCSignatureGraphometricPAdES {
        val sig = FCSignatureGraphometricPAdES(FCUtils.getGenericDevice(app))
        // The signing key comes from the PKCS#12; the biometric data is encrypted for brandCert.
        sig.setCertificateSignature(CertificateData(p12(), PWD))
        sig.setCertificateBiometricData(CertificateData(brandCert.encoded, ""))
        // A 400 × 200 digitizer with its origin at the top left; true means the settings were
        // accepted.
        assertTrue(sig.setDigitizerInfo(400, 200, FCSignatureGraphometric.CoordinatesSystem.TOP_LEFT))
        // Sixty points: x rises by 5 from 20, y cycles through ten rows from 100, pressure stays
        // 0.5 and timestamps run 10 ms apart from 1000.
        for (i in 0 until 60) sig.addSignaturePoint(20f + i * 5, 100f + (i % 10) * 5, 0.5f, 1000L + i * 10)
        return sig
    }

    /**
     * Signs the named field and overwrites the PDF, so later reads of pdf see the signed file.
     */
    private fun signField(name: String) = graphometric().apply { signatureFieldName = name }.sign(pdf, "")

    @Test
    fun signsThePdfWithACmsOverItsByteRangeAndEncryptedBiometricData() {
        assertTrue(signField("Firma1"))
        val bytes = pdf.readBytes()
        PDDocument.load(pdf).use { doc ->
            val sig = doc.signatureDictionaries.single()
            // The range starts at byte 0 and its second part ends at the file's end, so everything
            // outside the Contents gap is signed.
            val range = sig.byteRange
            assertEquals(0, range[0])
            assertEquals(bytes.size, range[2] + range[3])
            // A detached CMS: the signed content is given separately as the bytes the byte range
            // covers.
            val cms = CMSSignedData(CMSProcessableByteArray(sig.getSignedContent(bytes)), sig.getContents(bytes))
            val signerInfo = cms.signerInfos.signers.single()
            // Picks, among the certificates in the CMS, the one whose issuer and serial match the
            // signer info.
            val holder = cms.certificates.getMatches(null).map { it as X509CertificateHolder }.single { signerInfo.sid.match(it) }
            assertEquals(signerCert.serialNumber, holder.serialNumber)
            assertTrue(signerInfo.verify(JcaSimpleSignerInfoVerifierBuilder().setProvider(BouncyCastleProvider()).build(holder)))

            // The biometric data is a BiometricData entry in the signature dictionary, CMS
            // enveloped data that brand's private key opens.
            val bio = (sig.cosObject.getDictionaryObject(COSName.getPDFName("BiometricData")) as COSString).bytes
            val recipient = CMSEnvelopedData(bio).recipientInfos.recipients.single()
            val plain = recipient.getContent(JceKeyTransEnvelopedRecipient(brand.private).setProvider(BouncyCastleProvider()))
            val text = BiometricData.fromByteArray(plain, true)
            // The decrypted text is passed as the assertion message, so a failure prints it.
            assertTrue(text, text.startsWith("Model=0") && text.contains("SignatureAreaWidth=400") && text.contains("Points=2000"))
        }
    }

    @Test
    fun listsSignedAndEmptyFieldsWithSignerAndCoverage() {
        // Before signing both fields are listed as empty, Firma1 first.
        assertEquals(listOf("Firma1", "Firma2"), DalnedorFEA(pdf.path, "").blockingGetSignatureFieldsEmpty().map { it.name })
        assertTrue(signField("Firma1"))

        val fea = DalnedorFEA(pdf.path, "")
        assertEquals(listOf("Firma2"), fea.blockingGetSignatureFieldsEmpty().map { it.name })
        // The file and byte-array listings in FCAndroid agree with the blocking listing above.
        assertEquals(listOf("Firma2"), FCAndroid.getPdfEmptySignatureFieldsFromFile(pdf.path, "").map { it.name })
        assertEquals(listOf("Firma2"), FCAndroid.getPdfEmptySignatureFieldsFromBytes(pdf.readBytes(), "").map { it.name })
        // The one signed field reports the common name of signerCert, a valid signature and
        // coverage of the whole file.
        with(fea.blockingGetSignatureFieldsSigned().single()) {
            assertEquals("Firma1", name)
            assertEquals("Mario Rossi", certUserName)
            assertTrue(valid)
            assertTrue(coverWholeDocument)
        }
        fea.close()

        // a later revision is no longer covered by the signature
        pdf.appendBytes("\n% later revision\n%%EOF\n".toByteArray())
        val data = FCAndroid.getSignaturesDataFromFile(pdf.path, "").single()
        assertTrue(data.valid)
        assertFalse(data.coverWholeDocument)
    }

    @Test
    fun timestampsTheDocumentTheSignatureAndAFileAtTheTsa() {
        // Port 0 lets the server pick a free port, read back with port(); tsa and tsa-pwd are the
        // credentials it accepts.
        val tsa = TsaServer.start(0, "tsa", "tsa-pwd")
        // The default HTTPS socket factory is JVM-wide, so it is swapped for the server's client
        // factory and restored in finally.
        val default = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(tsa.clientSocketFactory())
        try {
            val url = "https://127.0.0.1:${tsa.port()}/"
            // TSD: the file with its token
            val tsd = File(tmp.root, "in.tsd")
            // Writes the file and its token as a TSD to tsd; the parsed CMSTimeStampedData must
            // then validate.
            assertTrue(NDSAndroid.timeStampTSD(pdf.path, url, "tsa", "tsa-pwd", tsd.path))
            assertTrue(TimeStampClient.validate(org.spongycastle.tsp.cms.CMSTimeStampedData(tsd.readBytes())))
            // a bare response validates against the data it stamps, and only that
            val data = pdf.readBytes()
            // Asks for a token over the SHA-256 of data, naming the hash by its OID string.
            val response = TimeStampClient().getTimeStampResponse(url, "tsa", "tsa-pwd", NISTObjectIdentifiers.id_sha256.id, data).encoded
            assertTrue(TimeStampClient().validate(data, response))
            // The same response fails for other bytes, so validation compares the message imprint
            // with the data.
            assertFalse(TimeStampClient().validate("other".toByteArray(), response))
            // A wrong password makes timeStampTSD throw UnauthorizedException instead of returning
            // false.
            assertThrows(UnauthorizedException::class.java) { NDSAndroid.timeStampTSD(pdf.path, url, "tsa", "wrong", tsd.path) }

            // PAdES-T encodes the token with a charset its hidden strings name: without their data it fails
            assertTrue(signField("Firma1"))
            assertThrows(IllegalArgumentException::class.java) { NDSAndroid.timeStampPADEST(pdf.path, "", "Firma1", url, "tsa", "tsa-pwd") }
            // document timestamp
            assertTrue(NDSAndroid.timeStampPDF(pdf.path, "", url, "tsa", "tsa-pwd", SignatureInfoAttributes()))

            val bytes = pdf.readBytes()
            PDDocument.load(pdf).use { doc ->
                val docStamp = doc.signatureDictionaries.last()
                // The last dictionary is the document timestamp, marked ETSI.RFC3161, whose
                // contents are a bare timestamp token.
                assertEquals("ETSI.RFC3161", docStamp.subFilter)
                val token = TimeStampToken(CMSSignedData(docStamp.getContents(bytes)))
                // The token's message imprint must equal the SHA-256 of exactly the bytes its byte
                // range covers.
                val digest = MessageDigest.getInstance("SHA-256").digest(docStamp.getSignedContent(bytes))
                assertArrayEquals(digest, token.timeStampInfo.messageImprintDigest)
            }
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(default)
            tsa.stop()
        }
    }

    @Test
    fun timestampsAFileAtAPlainHttpTsa() {
        // The same TSD flow over plain HTTP, so the socket factory is left alone.
        val tsa = TsaServer.startHttp(0, "tsa", "tsa-pwd")
        try {
            val tsd = File(tmp.root, "in.tsd")
            assertTrue(NDSAndroid.timeStampTSD(pdf.path, "http://127.0.0.1:${tsa.port()}/", "tsa", "tsa-pwd", tsd.path))
            assertTrue(TimeStampClient.validate(org.spongycastle.tsp.cms.CMSTimeStampedData(tsd.readBytes())))
        } finally {
            tsa.stop()
        }
    }

    @Test
    fun signsCadesThroughTheLocalSignatureCallBackVerifiably() {
        val p7m = File(tmp.root, "in.p7m")
        // The callback signs locally with signer's private key; the output is a CMS over the whole
        // PDF.
        assertTrue(NDSAndroid.signCAdESRemote(pdf.path, p7m.path, LocalSignatureCallBack(signerCert.encoded, signer.private)))
        val cms = CMSSignedData(p7m.readBytes())
        // The CMS carries the PDF itself byte for byte, so the signature is attached.
        assertArrayEquals(pdf.readBytes(), cms.signedContent.content as ByteArray)
        assertTrue(cms.signerInfos.signers.single().verify(JcaSimpleSignerInfoVerifierBuilder().setProvider(BouncyCastleProvider()).build(signerCert)))
    }

    @Test
    fun biometricDataSerialisesEveryFieldAndRoundTrips() {
        val sig = graphometric()
        // Built directly from the digitizer info and the sixty points of graphometric().
        val data = BiometricData(sig.digitizerInfo!!, sig.signaturePoints!!)
        val text = data.serialize()
        // MaxX and MaxY are a hundred times the 400 × 200 digitizer size.
        assertTrue(text, text.contains("MaxX=40000") && text.contains("MaxY=20000") && text.contains("DeviceName="))
        assertEquals(60, data.signaturePoints.size)
        // The first point's interval is 0 although its timestamp is 1000.
        assertEquals(0, data.signaturePoints[0].interval)
        // Either flag round-trips to the same text, provided decoding uses the flag used for
        // encoding.
        assertEquals(text, BiometricData.fromByteArray(data.toByteArray(true), true))
        assertEquals(text, BiometricData.fromByteArray(data.toByteArray(false), false))
        assertEquals('2'.code.toByte(), data.toByteArray(true)[0])
    }

    @Test
    fun signDataKeepsTheCadesOutputPathThroughABundle() {
        val bundle = Bundle().also { SignData.Builder().setCadesOutPath("/sdcard/out.p7m").build().saveToBundle(it) }
        // Only the CAdES output path is set, and it survives saveToBundle followed by
        // setFromBundle.
        assertEquals("/sdcard/out.p7m", SignData().apply { setFromBundle(bundle) }.cadesOutPath)
    }

    @Test
    fun signedContentIsTheTwoByteRangePartsClampedToTheFile() {
        val content = ByteArray(10) { it.toByte() }
        // A range is start, length, start, length: (0, 3, 5, 2) over bytes 0 to 9 takes 0-2 and
        // 5-6, that is 0, 1, 2, 5, 6.
        assertArrayEquals(byteArrayOf(0, 1, 2, 5, 6), FCAndroid.getSignatureSignedContent(FCSignatureByteRange(0, 3, 5, 2), content))
        // (8, 5, 20, 5) asks for 8-12 and 20-24 of a 10-byte file: the first part is cut to 8, 9
        // and the second, wholly past the end, adds nothing.
        assertArrayEquals(byteArrayOf(8, 9), FCAndroid.getSignatureSignedContent(FCSignatureByteRange(8, 5, 20, 5), content))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun captureViewChecksEmptyInconsistentAndOutOfBoundsSignatures() {
        val view = DalnedorFEASignatureView(app)
        // Laid out at 400 × 200 without a parent, giving the bounds the touches are checked
        // against.
        view.layout(0, 0, 400, 200)
        view.setFingerIsEnabled(true)
        // Sends a MotionEvent at (x, y) with event time t straight to onTouch.
        fun touch(action: Int, x: Float, y: Float, t: Long) = view.onTouch(view, MotionEvent.obtain(0, t, action, x, y, 0))
        assertTrue(view.isEmpty)
        // An empty capture also counts as inconsistent.
        assertTrue(view.isInconsistent)
        touch(MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + i * 5, 10f + i * 2, i * 10L)
        assertFalse(view.isEmpty)
        assertTrue("20 points are too few", view.isInconsistent)
        // After 46 points in all, the down plus 45 moves, the signature is consistent.
        for (i in 21..45) touch(MotionEvent.ACTION_MOVE, 10f + i * 5, 10f + i * 2, i * 10L)
        assertFalse(view.isInconsistent)
        assertFalse(view.isOutOfBounds)
        // a relayout at the same size keeps the ink on screen
        view.forceLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 200)
        val screen = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Pixel (60, 30) lies on the stroke: move 10 lands exactly at 10 + 10 × 5 = 60, 10 + 10 ×
        // 2 = 30.
        assertTrue(Color.alpha(screen.getPixel(60, 30)) > 0)
        with(view.signature) {
            assertEquals(400, width)
            assertEquals(200, height)
            // The captured signature keeps the view size, a device, and at least the 46 recorded
            // points.
            assertTrue(device != null && rawPoints.size >= 46)
        }
        // x 450 lies past the 400-pixel width, so the signature becomes out of bounds.
        touch(MotionEvent.ACTION_MOVE, 450f, 100f, 500)
        assertTrue(view.isOutOfBounds)
        // clearAll empties the capture again.
        view.clearAll()
        assertTrue(view.isEmpty)
    }
}
