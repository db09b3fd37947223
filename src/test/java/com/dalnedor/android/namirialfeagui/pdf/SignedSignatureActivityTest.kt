/*
 * Signs a freshly built PDF through the graphometric PAdES signer with a test PKCS#12 keystore,
 * opens the result in the PDF viewer, taps the signed field and checks the signature detail screen
 * this starts. The detail screen is built twice from the same intent. The first time uses the
 * signed field's name, and its info, signer, chain and graphic views are filled. The second time
 * uses a name the document has not signed, and its name view stays empty. The teardown removes the
 * provider that signing installs, so later tests in the same JVM see the default provider list.
 */
package com.dalnedor.android.namirialfeagui.pdf

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dalnedor.android.namirialds.CertificateData
import com.dalnedor.android.namirialds.FCSignatureGraphometric
import com.dalnedor.android.namirialds.FCSignatureGraphometricPAdES
import com.dalnedor.android.namirialds.FCUtils
import com.dalnedor.android.namirialds.PAdESSigningTest
import com.dalnedor.android.namirialfeagui.R
import com.dalnedor.android.utils.api.DalnedorSdk
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField
import it.privoza.gsignclientandroid.testing.MainLooper.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.spongycastle.jce.provider.BouncyCastleProvider
import java.security.Security

/** The four tabs of a signature the viewer shows, on a PDF signed behind the licence gate with a test PKCS#12. */
@RunWith(RobolectricTestRunner::class)
class SignedSignatureActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * A getter rather than a stored value, so each use fetches the application of the current
     * Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signing puts Spongy Castle first among the JVM's providers; later tests' TLS reads the JVM trust store. */
    @After
    fun removeProvider() = Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME)

    @Test
    fun tapOnASignedFieldShowsItsInfoSignerChainAndGraphic() {
        PDFBoxResourceLoader.init(app)
        DalnedorSdk.initialize(app)
        val pdf = tmp.newFile("firmato.pdf")
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            val form = PDAcroForm(doc).also { doc.documentCatalog.acroForm = it }
            val field = PDSignatureField(form).apply { partialName = "Firma1" }
            // An optional field with a 200 by 80 point widget at (72,500) on the only page, named
            // so the signer can target it.
            field.widgets[0].apply { rectangle = PDRectangle(72f, 500f, 200f, 80f); this.page = page }
            page.annotations.add(field.widgets[0])
            form.fields.add(field)
            doc.save(pdf)
        }
        // The signer is given a generic device description, the key and certificate from the test
        // keystore with its password, and the test brand certificate's encoded bytes for the
        // biometric data.
        val sig = FCSignatureGraphometricPAdES(FCUtils.getGenericDevice(app))
        sig.setCertificateSignature(CertificateData(PAdESSigningTest.p12(), PAdESSigningTest.PWD))
        sig.setCertificateBiometricData(CertificateData(PAdESSigningTest.brandCert.encoded, ""))
        // Digitizer area 400 by 200 with the origin at top left. The 60 points run x from 20 to
        // 20+59*5 = 315 and y from 100 to 145, so all lie inside it, each at pressure 0.5 and 10
        // ms apart from 1000 ms.
        sig.setDigitizerInfo(400, 200, FCSignatureGraphometric.CoordinatesSystem.TOP_LEFT)
        for (i in 0 until 60) sig.addSignaturePoint(20f + i * 5, 100f + (i % 10) * 5, 0.5f, 1000L + i * 10)
        sig.signatureFieldName = "Firma1"
        // sign reports success as true. The viewer later opens this same path and finds a signed
        // signature there, so the signature lands in this file.
        assertTrue(sig.sign(pdf, ""))

        val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java,
            Intent(app, PDFViewerActivity::class.java).putExtra(PDFViewerActivity.KEY_PDF, pdf.path)).setup().get()
        // Waits until the viewer has its fragment and reports a signed signature; neither is ready
        // when setup returns.
        until { viewer.fragment != null && viewer.hasSignedSignature() }
        // Calls the tap handler directly with the field looked up by name, so no page coordinates
        // are needed.
        viewer.onSignatureTapListener(viewer.getSignatureFieldByName("Firma1"))
        // Takes the intent the tap started; it is reused unchanged to build the detail screen.
        val started = shadowOf(viewer).nextStartedActivity
        assertEquals(SignedSignatureActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(SignedSignatureActivity::class.java, started).setup().get()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals("Firma1", screen.title)
        assertEquals("Firma1", text(R.id.activity_signedsignature_info_name))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.activity_signedsignature_info_valid).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.activity_signedsignature_info_coverwholedocument).visibility)
        // The signer's name and country shown here are values carried by the test certificate.
        assertEquals("Mario Rossi", text(R.id.activity_signedsignature_user_name))
        assertEquals("IT", text(R.id.activity_signedsignature_user_state))
        val pager = screen.findViewById<ViewPager>(R.id.container)
        // The chain view lives on the fourth pager page, index 3. The looper is idled so that page
        // is created before its view is looked up.
        pager.currentItem = 3
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(text(R.id.activity_signedsignature_authority_chain).contains("Test"))
        // the graphometric appearance drawn in the field
        assertNotNull(screen.findViewById<ImageView>(R.id.activity_signedsignature_graphic_imageview).drawable)

        // opened for a name the document has not signed, it shows none of the previous signature's data
        val other = Robolectric.buildActivity(SignedSignatureActivity::class.java,
            Intent(started).putExtra(SignedSignatureActivity.KEY_SIGNATURENAME, "Firma2")).setup().get()
        // The intent is a copy of the tapped one with only the signature name replaced, so the
        // empty name follows from that name alone.
        assertEquals("", other.findViewById<TextView>(R.id.activity_signedsignature_info_name).text.toString())
    }
}
