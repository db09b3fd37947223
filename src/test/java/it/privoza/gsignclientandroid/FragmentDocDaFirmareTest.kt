/*
 * Signs a pending document with a test PKCS#12 certificate, then checks that the fragment archives
 * it once the signing wizard answers. A second backend process runs on two free ports, so its
 * lists can change without touching the shared stub, and the fragment's service is swapped for one
 * aimed at its TLS port. Reflection sets the fragment's private pending id, signed path and
 * launcher, and an activity result answers the launch. The final checks read the backend back: the
 * document has left the to-sign list, and the newest signed entry holds the same bytes.
 */
package it.privoza.gsignclientandroid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dalnedor.android.namirialds.CertificateData
import com.dalnedor.android.namirialds.FCAndroid
import com.dalnedor.android.namirialds.FCSignatureGraphometric
import com.dalnedor.android.namirialds.FCSignatureGraphometricPAdES
import com.dalnedor.android.namirialds.FCUtils
import com.dalnedor.android.namirialds.PAdESSigningTest
import com.dalnedor.android.utils.api.DalnedorSdk
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import it.privoza.gsignclientandroid.data.Result
import it.privoza.gsignclientandroid.data.model.document.Document
import it.privoza.gsignclientandroid.data.model.document.DocumentResponse
import it.privoza.gsignclientandroid.data.model.document.DocumentiFirmati
import it.privoza.gsignclientandroid.services.ServiceGSign
import it.privoza.gsignclientandroid.testing.BackendStub
import it.privoza.gsignclientandroid.utils.PDFTextLocator
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The documents-to-sign screen's archive step: a document signed behind the licence gate (test PKCS#12) comes
 * back from the wizard, and the fragment sends it with insert_documento_firmato.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentDocDaFirmareTest {
    /**
     * Unwraps a successful Result; any other result fails the cast with an exception, and that
     * fails the test.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: Result<*>): T = (result as Result.Success<*>).data as T

    @Test
    fun aDocumentSignedBehindTheGateIsArchivedAndMovesToTheSignedList() {
        val app = RuntimeEnvironment.getApplication()
        PDFBoxResourceLoader.init(app)
        DalnedorSdk.initialize(app)
        BackendStub.start()
        // a backend stand-in of its own for the move, so the shared one keeps its lists
        val port = ServerSocket(0).use { it.localPort }
        val tlsPort = ServerSocket(0).use { it.localPort }
        // The script's output and errors go together to one log file instead of the test's
        // console.
        val backend = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--tls-port", "$tlsPort")
            .redirectErrorStream(true).redirectOutput(File("target/backend-archive.log")).start()
        try {
            // Waits up to about 10 seconds, 100 tries 100 ms apart, for the plain port to accept a
            // connection.
            for (i in 0 until 100) if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) break else Thread.sleep(100)
            BackendStub.trust(port)
            // Only this service talks to the second backend, and it replaces the fragment's own
            // service below.
            val service = ServiceGSign().apply { postUrl = "https://service.example:$tlsPort/gopenws/post?" }
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
                .putExtra("idStruttura", 1L).putExtra("user", "Laura Ferri")).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_place) as FragmentDocDaFirmare
            fragment.serviceGSign = service
            // The first document in the fragment's to-sign list is the one that gets signed and
            // archived.
            val id = fragment.documents.first().idDocumento.toString()

            // behind the gate: the document as the app downloads it, signed at its "#firma#" place
            val pdf = File(main.filesDir, "pending-signatures/document-$id.pdf")
            pdf.parentFile!!.mkdirs()
            // The file holds the bytes of the documento_base64 field exactly as the service
            // returns it.
            pdf.writeBytes(data<DocumentResponse>(service.documentById(id)).document.documento_base64)
            // The first match of "#firma#" gives the signature's place: its key and its first
            // position feed the layout below.
            val place = PDDocument.load(pdf).use { PDFTextLocator.getCoordiantes(it, "#firma#") }.entries.first()
            val at = place.value.first()
            val sig = FCSignatureGraphometricPAdES(FCUtils.getGenericDevice(app))
            sig.setCertificateSignature(CertificateData(PAdESSigningTest.p12(), PAdESSigningTest.PWD))
            sig.setCertificateBiometricData(CertificateData(PAdESSigningTest.brandCert.encoded, ""))
            sig.setDigitizerInfo(400, 150, FCSignatureGraphometric.CoordinatesSystem.TOP_LEFT)
            // Sixty pen points stay inside the 400 x 150 digitizer: x runs from 20 to 374 in steps
            // of 6, y cycles from 40 to 103 in steps of 7, and timestamps are 16 ms apart starting
            // at 1000.
            for (i in 0 until 60) sig.addSignaturePoint(20f + i * 6, 40f + (i % 10) * 7, 0.8f, 1000L + i * 16)
            // The layout y is pageHeight - yDirAdj - 100, which is the text's height above the
            // page bottom less the box height: pageHeight 842 and yDirAdj 200 give 542.
            sig.setSignatureLayuot(at.xDirAdj, at.pageHeight - at.yDirAdj - 100, 266f, 100f, place.key, "Signature0")
            assertTrue(sig.sign(pdf, ""))
            // The signed bytes are kept for the byte-for-byte comparison with what the backend
            // stores.
            val signed = pdf.readBytes()

            // the wizard's answer for the pending attempt
            FragmentDocDaFirmare::class.java.getDeclaredField("pendingDocumentId").apply { isAccessible = true }.set(fragment, id)
            FragmentDocDaFirmare::class.java.getDeclaredField("pendingSignedPath").apply { isAccessible = true }.set(fragment, pdf.path)
            // The launcher is the fragment's own result launcher, so the result delivered below
            // reaches the callback the fragment registered with it.
            val launcher = FragmentDocDaFirmare::class.java.getDeclaredField("_activityResultLauncher").apply { isAccessible = true }
                .get(fragment) as androidx.activity.result.ActivityResultLauncher<Intent>
            launcher.launch(Intent(app, SignActivityWizard::class.java))
            // The result answers the request the launch just started: RESULT_OK with the id, the
            // licence-authorised flag and one new signature.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("id_doc", id).putExtra(SignActivityWizard.EXTRA_LICENSE_AUTHORIZED_SIGNED, true).putExtra("newSignaturesCount", 1))
            val archived = main.getString(R.string.sign_archived, id)
            // Up to 100 rounds, each sleeping 50 ms and then idling the main looper, wait for the
            // archived toast while real time passes for work outside the looper.
            for (i in 0 until 100) {
                if (ShadowToast.getTextOfLatestToast() == archived) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(archived, ShadowToast.getTextOfLatestToast())
            // A successful archive deletes the signed file and drops the document from the
            // fragment's list.
            assertFalse(pdf.exists())
            assertTrue(fragment.documents.none { it.idDocumento.toString() == id })

            assertTrue(data<List<Document>>(service.documentiDaFirmare("1")).none { it.idDocumento.toString() == id })
            // The moved document is taken to be the signed entry with the highest id.
            val moved = data<List<DocumentiFirmati>>(service.documentiFirmati("1")).maxByOrNull { it.id }!!
            val stored = data<DocumentResponse>(service.documentFirmatoById(moved.id.toString())).document.documento_base64
            assertArrayEquals(signed, stored)
            // The stored copy must hold exactly one signature, and it must be valid and cover the
            // whole document.
            with(FCAndroid.getSignaturesDataFromBytes(stored, "").single()) {
                assertTrue(valid)
                assertTrue(coverWholeDocument)
            }
        } finally {
            // The backend process is ended even when an assertion fails.
            backend.destroy()
        }
    }
}
