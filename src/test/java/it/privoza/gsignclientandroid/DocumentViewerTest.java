/*
 * Opens documents in the read-only signing viewer under Robolectric, against a backend stub
 * started once for the class. Two tests go through the dashboard: the main activity starts with
 * login extras, a card is chosen and the first view button is clicked. The viewer intent this
 * starts is checked for its read-only flag, target folder and file-name suffix. The viewer is then
 * opened and finished, after which its copy of the file must be gone. A third test builds a
 * two-page PDF with one signature field. It checks the page counter, the signature-area overlay on
 * each page, and that tapping the area starts nothing.
 */
package it.privoza.gsignclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialpdf.NamPdfHelper;
import com.dalnedor.android.utils.api.DalnedorSdk;
import com.pdftron.pdf.PDFViewCtrl;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField;

import it.privoza.gsignclientandroid.testing.BackendStub;

import java.io.File;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Documents to sign and signed documents, opened from the dashboard in the read-only viewer. */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewerTest {
    /**
     * Holds the two-page PDF built by the page-counter test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    @Before
    public void sdk() {
        // The SDK is reached through its Kotlin companion and initialised before every test
        // without a licence. The viewer's document carries the demo mark that the dashboard tests
        // check.
        DalnedorSdk.Companion.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls for up to 30 seconds. Each round idles the main looper so posted work runs, then asks
     * the supplier, sleeping 20 ms before retrying on null. Conditions are written as
     * true-or-null, since only null means "not yet". On timeout, the assertion fails rather than
     * returning null.
     */
    private static <T> T until(Supplier<T> value) throws InterruptedException {
        T found = null;
        for (long end = System.currentTimeMillis() + 30_000; found == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            found = value.get();
            if (found == null) Thread.sleep(20);
        }
        assertNotNull(found);
        return found;
    }

    /** The viewer on the intent, once its document is shown. */
    private static SignActivityGSign open(Intent intent) throws InterruptedException {
        SignActivityGSign viewer = Robolectric.buildActivity(SignActivityGSign.class, intent).setup().get();
        // The expected title is the file's name plus the read-only suffix, so for x.pdf it is
        // "x.pdf (SOLA LETTURA)".
        String title = new File(intent.getStringExtra("pdf")).getName() + " (SOLA LETTURA)";
        until(() -> ((TextView) viewer.findViewById(R.id.pdfvieweractivity_toolbar_title)).getText().toString().equals(title) ? true : null);
        return viewer;
    }

    /** Opens the dashboard, picks the card, clicks the first "Visualizza" and checks the viewer it starts. */
    private static void viewFirst(int card, File folder, String suffix) throws Exception {
        // The login extras the main activity is started with; the structure id must be a long
        // extra.
        Intent login = new Intent()
                .putExtra("user", "Laura Ferri").putExtra("txtViewStruttura", "Poliambulatorio San Marco")
                .putExtra("idStruttura", 1L).putExtra("username", "operatore@example.it");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login).setup().get();
        // selezionaFrag is handed the card view itself to switch the dashboard to that list.
        main.selezionaFrag(main.findViewById(card));
        // Waits for the view button to appear in the layout, then clicks the first one found.
        until(() -> main.<View>findViewById(it.privoza.gsignclientandroid.R.id.btnVisualizzaPdf)).performClick();
        // Intents started for result are taken one by one. Those without a component are passed
        // over until an explicit intent appears.
        ShadowActivity.IntentForResult started = until(() -> {
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            return next == null || next.intent.getComponent() == null ? null : next; // skips the permission request
        });
        assertEquals(SignActivityGSign.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("readonly", false));
        File pdf = new File(started.intent.getStringExtra("pdf"));
        // The copy is expected directly inside the given folder, with a name ending in the suffix
        // and then .pdf.
        assertEquals(folder, pdf.getParentFile());
        assertTrue(pdf.getName().endsWith(suffix + ".pdf"));

        SignActivityGSign viewer = open(started.intent);
        PDFViewCtrl page = viewer.findViewById(R.id.fragment_pdfviewer_pdfviewer);
        // The viewer's loaded document is checked for the watermark text.
        assertTrue(NamPdfHelper.checkWatermarkTextInPDF(page.getDoc())); // the unlicensed library's demo mark
        viewer.finish(); // what Android's back ends in
        // Finishing the viewer must delete the copy it was opened on.
        assertFalse(pdf.exists());
    }

    @Test
    public void documentToSignOpensReadOnlyAndItsCopyIsDeletedOnClose() throws Exception {
        viewFirst(it.privoza.gsignclientandroid.R.id.btRecDocDaFirmare, RuntimeEnvironment.getApplication().getFilesDir(), "_daFirmare");
    }

    @Test
    public void signedDocumentOpensReadOnlyAndItsCopyIsDeletedOnClose() throws Exception {
        viewFirst(it.privoza.gsignclientandroid.R.id.btDocFirmati,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "_firmato");
    }

    @Test
    public void pageCounterAndSignatureAreasFollowThePageAndReadOnlyTapsDoNothing() throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        File pdf = tmp.newFile("two.pdf");
        // Two blank pages; only the first gets the signature widget, 200 by 60 points at (72,400).
        try (PDDocument doc = new PDDocument()) {
            PDPage first = new PDPage();
            doc.addPage(first);
            doc.addPage(new PDPage());
            PDAcroForm form = new PDAcroForm(doc);
            doc.getDocumentCatalog().setAcroForm(form);
            PDSignatureField field = new PDSignatureField(form);
            field.setPartialName("Firma1");
            PDAnnotationWidget widget = field.getWidgets().get(0);
            widget.setRectangle(new PDRectangle(72, 400, 200, 60));
            widget.setPage(first);
            first.getAnnotations().add(widget);
            form.getFields().add(field);
            doc.save(pdf);
        }
        // Opened directly with a read-only intent, without the dashboard.
        SignActivityGSign viewer = open(new Intent().putExtra("pdf", pdf.getPath()).putExtra("readonly", true));
        TextView current = viewer.findViewById(R.id.pdfvieweractivity_bottombar_page_current);
        TextView total = viewer.findViewById(R.id.pdfvieweractivity_bottombar_page_total);
        PDFViewCtrl page = viewer.findViewById(R.id.fragment_pdfviewer_pdfviewer);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.pdfvieweractivity_bottombar_pagecounter).getVisibility());
        assertEquals("1/2", current.getText() + "/" + total.getText());
        // One overlay child on page 1 stands for its single signature area.
        assertEquals(1, page.getChildCount()); // the signature area on page 1

        int dialogs = ShadowDialog.getShownDialogs().size();
        long t = SystemClock.uptimeMillis();
        // Page point (150,430) lies inside the widget, which spans x 72 to 272 and y 400 to 460.
        // It is converted to the view's screen coordinates for page 1.
        double[] inField = page.convPagePtToScreenPt(150, 430, 1);
        // A DOWN then an UP at the same time and place make a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (float) inField[0], (float) inField[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // read-only: the signature area starts nothing
        assertNull(shadowOf(viewer).getNextStartedActivity());

        // Moving to page 2 updates the counter to 2/2 and removes the overlay, since that page has
        // no signature field.
        page.setCurrentPage(2);
        assertEquals("2/2", current.getText() + "/" + total.getText());
        assertEquals(0, page.getChildCount());
    }
}
