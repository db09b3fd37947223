/*
 * Opens the PDF viewer under Robolectric with two FEA licences stored, waits until the licence
 * list dialog shows both, picks the second and waits until the FEA licence reports it as selected.
 * The stored licences and the selection live in objects handed out by LicenseDependencyHolder, so
 * the finally block resets them whatever the outcome.
 */
package com.dalnedor.android.license.dialog.license

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.dalnedor.android.license.LicenseModule
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerActivity
import com.dalnedor.android.utils.api.DalnedorSdk
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The viewer opened for signing with two licences on the device asks which one to use and selects the one
 * picked (the licence dialog it then opens stops at its hidden argument names, as without their data).
 */
@RunWith(RobolectricTestRunner::class)
class LicenseListDialogTest {
    /**
     * Holds the PDF the viewer opens and is deleted after the test.
     */
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun theViewerListsTheLicencesAndSelectsThePickedOne() {
        val app = RuntimeEnvironment.getApplication()
        // PDFBox's Android resources are loaded before the PDF below is created and opened.
        PDFBoxResourceLoader.init(app)
        DalnedorSdk.initialize(app)
        val fea = LicenseDependencyHolder.getFeaLicense()
        val now = System.currentTimeMillis()
        // two expired licences, read from the server a moment ago
        for (code in listOf("L1", "L2")) {
            // Each licence expired a second ago while its signing certificate runs for another
            // day, and its lastUpdate is now; its promo code is the licence code with a fixed
            // prefix.
            LicenseDependencyHolder.getLicenseEngine().saveMultiLicenseFile(code, JSONObject().put("licenseCode", code)
                .put("promoCode", "ACME-FEA-$code").put("expire", now - 1000).put("lastUpdate", now)
                .put("signingCertificateEndDate", now + 86_400_000).toString(), SerialType.NEW_SERIAL, LicenseModule.FEA)
        }
        val pdf = tmp.newFile("doc.pdf")
        // A single blank page is enough for the viewer to open the file.
        PDDocument().use { it.addPage(PDPage()); it.save(pdf) }
        try {
            val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java,
                Intent(app, PDFViewerActivity::class.java).putExtra(PDFViewerActivity.KEY_PDF, pdf.path)).setup().get()
            var list: LicenseListDialog? = null
            // The list appears asynchronously, so the loop idles the main looper and polls up to
            // 200 times, 50 ms apart (about 10 s), until the dialog's adapter holds two entries.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                list = viewer.supportFragmentManager.findFragmentByTag("LISTA LICENZE") as LicenseListDialog?
                if (list?.dialog?.let { (it as AlertDialog).listView.adapter?.count } == 2) break
                Thread.sleep(50)
            }
            // Fails with a NullPointerException if no list dialog appeared during the polling.
            val dialog = list!!.dialog as AlertDialog
            // Position 1 shows L2's promo code, so the list follows the stored order.
            assertEquals("ACME-FEA-L2", dialog.listView.adapter.getItem(1))
            shadowOf(dialog.listView).performItemClick(1)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The selection is applied after the confirmation, so the looper is idled again until
            // getSelectedLicense is set.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (fea.getSelectedLicense() != null) break
                Thread.sleep(50)
            }
            assertEquals("L2", fea.getSelectedLicense()?.licenseCode)
        } finally {
            // The selection and the stored licences are reset even when an assertion fails.
            fea.resetSelectedLicense()
            LicenseDependencyHolder.getLicenseEngine().cleanAllLicenses(LicenseModule.FEA)
        }
    }
}
