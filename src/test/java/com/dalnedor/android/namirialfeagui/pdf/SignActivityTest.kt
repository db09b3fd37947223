/*
 * Drives the signing wizard under Robolectric with native graphics. A one-page PDF with a
 * required, empty signature field is built in a temporary folder, and a wizard intent is built
 * from it and launched. Synthetic touch strokes are then fed to the fragment's signature pad. The
 * single test is one ordered sequence, and each step depends on the pad and activity state the
 * step before it left. The steps are: a hint when "next" is pressed on an empty pad, undo, a
 * refused short stroke, a recreation that must keep the caller's ink colour, and a long stroke
 * whose signing ends the activity cancelled and leaves the PDF unsigned.
 */
package com.dalnedor.android.namirialfeagui.pdf

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dalnedor.android.namirialfeagui.R
import com.dalnedor.android.utils.api.DalnedorSdk
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The signing wizard as a caller starts it (Wizard's intent, SignActivity with its SignFragment): strokes
 * drawn on the pad, undo, the pad's checks, and "next" signing without a licence.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignActivityTest {
    /**
     * Holds the generated PDF. JUnit deletes the folder after the test, so no file outlives the
     * run.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Sends one stroke of `points` touch events: the first is DOWN, the last is UP and the rest
     * are MOVE, all sharing one down time. x starts at 10% of the pad width and advances by
     * 0.8*reach*i/points of it. With reach 1.5 and 60 points, the last x is 0.1+1.2*59/60 = 1.28
     * widths, outside the pad. y swings around mid-height by up to 30% of the height along a sine.
     * With a single point, only a DOWN is sent, because i == 0 is checked first.
     */
    private fun draw(pad: View, points: Int, reach: Float = 1f) {
        var t = SystemClock.uptimeMillis()
        val down = t
        for (i in 0 until points) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            val x = pad.width * (0.1f + 0.8f * reach * i / points)
            val y = pad.height * (0.5f + 0.3f * Math.sin(i / 3.0).toFloat())
            // `also` adds 16 ms only after obtain has used the current time, so successive events
            // are stamped 0, 16, 32 ms and so on after the down time.
            pad.dispatchTouchEvent(MotionEvent.obtain(down, t, action, x, y, 0).also { t += 16 })
        }
    }

    @Test
    fun strokesOnThePadAndNextEndsTheWizardUnsignedWithoutTheLicence() {
        val app = RuntimeEnvironment.getApplication()
        // PDFBox's resource loader gets a context before any document is created. The SDK is
        // initialised with no licence data, which leaves "next" without a certificate at the end.
        PDFBoxResourceLoader.init(app)
        DalnedorSdk.initialize(app)
        val pdf = tmp.newFile("campo.pdf")
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            val form = PDAcroForm(doc).also { doc.documentCatalog.acroForm = it }
            val field = PDSignatureField(form).apply { partialName = "Firma1"; isRequired = true }
            // The widget is a 266 by 100 point box at (72,100). It is linked both ways: the widget
            // points at the page and the page lists it among its annotations, and the field is
            // then registered in the form.
            field.widgets[0].apply { rectangle = PDRectangle(72f, 100f, 266f, 100f); this.page = page }
            page.annotations.add(field.widgets[0])
            form.fields.add(field)
            doc.save(pdf)
        }
        val intent = Wizard().apply {
            // The wizard handles this PDF's signature fields. The configuration lets strokes leave
            // the pad's bounds and sets blue ink, and both settings are checked again after
            // recreation.
            addWizardPDF(Wizard.WizardPDF(pdf, "").apply { isHandleSignatureFields = true })
            setWizardConfiguration(Wizard.WizardConfiguration().apply { settingsAllowOutOfBounds = true; setSignatureInkColor(Color.BLUE) })
        }
            .getStartWizardIntent(app, SignActivity::class.java, Bundle().apply { putString("id_doc", "7") })
        // setup() runs create, start and resume. The main looper is then idled so pending
        // main-thread work, such as adding the fragment tagged "sign", is done before the lookup
        // by that tag.
        val controller = Robolectric.buildActivity(SignActivity::class.java, intent).setup()
        var activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        var pad = (activity.supportFragmentManager.findFragmentByTag("sign") as SignFragment).dalnedorFEASignatureView
        var next = activity.findViewById<View>(R.id.signwizard_navigationbar_ok)

        // a required field left empty only hints
        next.performClick()
        // With nothing drawn, "next" only raises a toast with the required-signature text.
        assertEquals(activity.getString(R.string.namirialfea_requiredsignature), ShadowToast.getTextOfLatestToast())
        // undo clears the strokes
        draw(pad, 10)
        assertFalse(pad.isEmpty)
        activity.findViewById<View>(R.id.signwizard_navigationbar_undo).performClick()
        assertTrue(pad.isEmpty)
        // too few points: refused and cleared, the same field stays
        draw(pad, 20)
        next.performClick()
        assertTrue(pad.isEmpty)
        // The refusal also shows an alert dialog, while the activity stays open.
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertFalse(activity.isFinishing)

        // the caller's settings survive a recreation: a stroke leaving the pad is accepted
        activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        pad = (activity.supportFragmentManager.findFragmentByTag("sign") as SignFragment).dalnedorFEASignatureView
        next = activity.findViewById(R.id.signwizard_navigationbar_ok)
        assertEquals(Color.BLUE, activity.mSettingsSignatureInkColor)

        // a full signature: "next" signs, which without licence data has no certificate to sign with
        draw(pad, 60, 1.5f)
        next.performClick()
        // Signing completes asynchronously, so this loop alternates 50 ms sleeps with idling the
        // main looper. It runs for up to 200 rounds (about 10 seconds) and stops as soon as the
        // activity is finishing.
        for (i in 0 until 200) {
            if (activity.isFinishing) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        // The result is cancelled, yet it still carries the caller's id_doc from the start bundle
        // and a new-signature count of 0. A missing count would read as the -1 default.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        with(shadowOf(activity).resultIntent) {
            assertEquals("7", getStringExtra("id_doc"))
            assertEquals(0, getIntExtra(SignActivity.TAG_NEW_SIGNATURES_COUNT, -1))
        }
        // Reloading the file from disk confirms that no signature dictionary was written into it.
        PDDocument.load(pdf).use { assertTrue(it.signatureDictionaries.isEmpty()) }
    }
}
