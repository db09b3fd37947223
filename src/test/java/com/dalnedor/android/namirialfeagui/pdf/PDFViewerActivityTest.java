/*
 * Robolectric tests for PDFViewerActivity, the full viewer a caller starts. Before each test
 * makePdf writes a two-page PDF with one empty signature field on the first page, and open starts
 * the viewer and waits until its fragment has pages and reports an empty signature. The tests
 * cover the sliding menu's page switching, the stylus page on a device model with Bluetooth LE,
 * flattening plus a blank page saved back to a content Uri, ending the viewer from the licence
 * list, and placing a logo in image area mode. Menu pages are found through the fragment tagged
 * "PAGE_FRAGMENT" and dialogs through ShadowDialog.
 */
package com.dalnedor.android.namirialfeagui.pdf;

import static it.privoza.gsignclientandroid.testing.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dalnedor.android.namirialds.Logo;
import com.dalnedor.android.namirialpdf.NamPdfHelper;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.menu.SlidingMenuLayout;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPFileInfo;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPPDFViewerActivityTools;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPSignaturesEmpty;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPStylus;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPThumbs;
import com.dalnedor.android.utils.api.DalnedorSdk;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver;

/** The full viewer a caller starts: its sliding menu, the stylus page, editing saved back to a content Uri, logo placement. */
@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {
    /**
     * Holds the test PDF and the logo images for one test; deleted afterwards.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before each test by makePdf, so every test opens the same unmodified two-page
     * document.
     */
    private File pdf;

    @Before
    public void makePdf() throws Exception {
        // PDFBox and the SDK are set up before the document is written and before any viewer opens
        // it.
        PDFBoxResourceLoader.init(app);
        DalnedorSdk.Companion.initialize(app);
        pdf = dir.newFile("contratto.pdf");
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            doc.addPage(new PDPage());
            PDAcroForm form = new PDAcroForm(doc);
            doc.getDocumentCatalog().setAcroForm(form);
            PDSignatureField field = new PDSignatureField(form);
            field.setPartialName("Firma1");
            // PDRectangle takes x, y, width and height, so the widget is 200 by 60 points with its
            // lower-left corner at 72, 100.
            field.getWidgets().get(0).setRectangle(new PDRectangle(72, 100, 200, 60));
            // The widget is tied to the page and added to its annotations as well as to the form's
            // fields, so it is both shown on the first page and listed as an empty signature.
            field.getWidgets().get(0).setPage(page);
            page.getAnnotations().add(field.getWidgets().get(0));
            form.getFields().add(field);
            // The document is saved and closed before any viewer reads the file.
            doc.save(pdf);
        }
    }

    /**
     * Setup alone does not load the pages; the wait covers the fragment, its page count and the
     * empty signature being found.
     */
    private PDFViewerActivity open(Intent intent) throws InterruptedException {
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
        until(() -> activity.getFragment() != null && activity.getFragment().getPageCount() > 0 && activity.hasEmptySignature());
        return activity;
    }

    private Intent viewer() {
        // The viewer is given the PDF by file path under KEY_PDF.
        return new Intent(app, PDFViewerActivity.class).putExtra(PDFViewerActivity.KEY_PDF, pdf.getPath());
    }

    private static Fragment page(PDFViewerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("PAGE_FRAGMENT");
    }

    /**
     * This container holds one child view per sliding-menu entry, in menu order.
     */
    private static ViewGroup menuItems(Activity activity) {
        return activity.findViewById(R.id.com_dalnedor_android_namirialfeagui_slidingcontainer_smallitemscontainer);
    }

    @Test
    public void slidingMenuSwitchesPagesAndReselectingKeepsThePage() throws Exception {
        // modified a quarter past midnight, local time
        assertTrue(pdf.setLastModified(new java.util.GregorianCalendar(2024, 0, 10, 0, 15).getTimeInMillis()));
        PDFViewerActivity activity = open(viewer());
        SlidingMenuLayout menu = activity.findViewById(R.id.pdfvieweractivity_menu);
        ViewGroup items = menuItems(activity);
        // thumbnails, file info, empty and signed signatures, tools: no finger or stylus page on this device
        assertEquals(5, items.getChildCount());
        // The thumbnails page is shown first.
        assertTrue(page(activity) instanceof SMPThumbs);

        // Index 1 is the file info entry; the page switch is waited for, not immediate.
        items.getChildAt(1).performClick();
        until(() -> page(activity) instanceof SMPFileInfo);
        assertEquals(1, menu.getSelectedMenuPosition());
        assertEquals("contratto.pdf", ((TextView) activity.findViewById(R.id.pdfvieweractivity_menu_fileinfo_name)).getText().toString());
        assertEquals("10/01/2024 - 00:15", ((TextView) activity.findViewById(R.id.pdfvieweractivity_menu_fileinfo_lastmodified)).getText().toString());

        items.getChildAt(2).performClick();
        until(() -> page(activity) instanceof SMPSignaturesEmpty && page(activity).getView() != null);
        Fragment signatures = page(activity);
        // Only the current entry is marked selected; the one left loses its mark.
        assertFalse(items.getChildAt(1).isSelected());
        assertTrue(items.getChildAt(2).isSelected());
        assertEquals("Firma1", ((TextView) activity.findViewById(
                R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_blank_name)).getText().toString());
        // the current item again keeps its page
        items.getChildAt(2).performClick();
        // The looper is idled so any page swap would have run before the fragment instances are
        // compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(signatures, page(activity));

        // the tools page's "sign a field" switches to the empty signatures' page
        activity.selectPdfMenuPage(4);
        until(() -> page(activity) instanceof SMPPDFViewerActivityTools && page(activity).getView() != null);
        assertEquals(4, menu.getSelectedMenuPosition());
        ViewGroup tools = activity.findViewById(R.id.namirialfeagui_smp_tools_container);
        // The "signature field" tool is found by its shown name, so the check does not depend on
        // its position in the list.
        for (int i = 0; i < tools.getChildCount(); i++) {
            TextView name = tools.getChildAt(i).findViewById(R.id.namirialfeagui_smp_tools_item_name);
            if (name != null && name.getText().toString().equals(app.getString(R.string.pdfvieweractivity_menu_tools_signature_field))) {
                tools.getChildAt(i).performClick();
            }
        }
        until(() -> page(activity) instanceof SMPSignaturesEmpty);
        // The switch also moves the menu's selection to position 2, the empty signatures entry.
        assertEquals(2, menu.getSelectedMenuPosition());
    }

    @Test
    public void stylusPageSearchesAndGoesOnWithNoPenAbout() throws Exception {
        // This device model, with Bluetooth LE present and the adapter enabled, makes the viewer
        // add a stylus entry, giving six entries with the stylus page at index 5.
        ShadowBuild.setModel("TC56");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        PDFViewerActivity activity = open(viewer());
        ViewGroup items = menuItems(activity);
        assertEquals(6, items.getChildCount());
        items.getChildAt(5).performClick();
        until(() -> page(activity) instanceof SMPStylus && page(activity).getView() != null);

        TextView status = activity.findViewById(R.id.namirialfeagui_smp_stylus_status);
        View search = activity.findViewById(R.id.namirialfeagui_smp_stylus_search);
        // The first click starts a search: the status reads "searching" and no device is listed
        // yet.
        search.performClick();
        assertEquals(app.getString(R.string.namirialfeagui_smp_stylus_searching), status.getText().toString());
        assertEquals(0, ((android.widget.ListView) activity.findViewById(R.id.namirialfeagui_smp_stylus_devices)).getCount());
        // The second click ends the search with no pen found and none connected.
        search.performClick();
        assertEquals(app.getString(R.string.namirialfeagui_smp_stylus_none), status.getText().toString());
        assertEquals(null, activity.getConnectedStylus());
    }

    @Test
    public void flattenAndABlankPageAreWrittenBackToTheContentUri() throws Exception {
        // The shadow resolver serves reads of this Uri from the original bytes and collects writes
        // in written, so the save can be checked without a real provider.
        Uri uri = Uri.parse("content://documents.example/contratto");
        byte[] original = Files.readAllBytes(pdf.toPath());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // The supplier builds a new stream each time, so the Uri can be opened more than once.
        resolver.registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(original));
        resolver.registerOutputStream(uri, written);
        PDFViewerActivity activity = open(new Intent(app, PDFViewerActivity.class).setData(uri));

        activity.flatPdf();
        // flatPdf shows a choice dialog; list position 1 removes the empty signature fields.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // remove the empty signature fields
        choice.getListView().performItemClick(null, 1, 1);
        until(() -> !activity.hasEmptySignature());
        // The fragment's private pdfHelper is read by reflection so the helper in use before the
        // insertion can be checked after it.
        java.lang.reflect.Field helper = PDFViewerFragment.class.getDeclaredField("pdfHelper");
        helper.setAccessible(true);
        NamPdfHelper before = (NamPdfHelper) helper.get(activity.getFragment());
        // Inserting a blank page takes the two-page document to three.
        assertTrue(activity.insertBlankPage(true));
        until(() -> activity.getPageCount() == 3);
        // the blank page refreshes the helper twice; the one replaced is closed
        assertTrue(before.getPdfDocument().pd().getDocument().isClosed());

        // Finishing the viewer writes the edited document back to the content Uri.
        activity.finish();
        until(activity::isFinishing);
        try (PDDocument saved = PDDocument.load(written.toByteArray())) {
            assertEquals(3, saved.getNumberOfPages());
            PDAcroForm form = saved.getDocumentCatalog().getAcroForm();
            // The flattened copy has either no form or a form with no fields left.
            assertTrue(form == null || form.getFields().isEmpty());
        }
        // The local file is unchanged, as this viewer worked on the content Uri, not on the file.
        assertEquals(original.length, Files.size(pdf.toPath()));
    }

    @Test
    public void noLicenceIsOfferedAndALicenceListClosedWithoutOneEndsTheViewer() throws Exception {
        PDFViewerActivity activity = open(viewer());
        // With no licence on the device no licence list fragment is added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LISTA LICENZE"));
        // A licence list closed with no licence chosen shows a dialog; confirming it finishes the
        // viewer.
        activity.onLicenseListDismiss(null, true, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        showing().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static AlertDialog showing() {
        // Picks the first dialog still showing, since ShadowDialog also keeps dialogs shown
        // earlier and since dismissed.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).findFirst().get();
    }

    @Test
    public void logoIsPlacedInExclusiveImageAreaModeAndAMissingOneCancels() throws Exception {
        File png = dir.newFile("logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 120x60 PNG is enough to serve as a logo image.
            Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passing a logo whose file exists opens the viewer in image area mode with the sign
        // button shown.
        PDFViewerActivity activity = open(viewer().putExtra(PDFViewerActivity.KEY_LOGO, new Logo(0, 0, 0, png.getPath())));
        assertTrue(activity.isInImageAreaMode());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pdfvieweractivity_signarea_sign_fab).getVisibility());
        activity.findViewById(R.id.pdfvieweractivity_signarea_sign_fab).performClick();
        // Signing ends the viewer with RESULT_OK and returns the placed logo under KEY_LOGO, on
        // the page being viewed.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Logo placed = shadowOf(activity).getResultIntent().getParcelableExtra(PDFViewerActivity.KEY_LOGO);
        assertNotNull(placed);
        assertEquals(activity.getCurrentPageIndex(), placed.getPage());
        // undo puts the logo back where it was first placed
        PDFViewerActivity undone = open(viewer().putExtra(PDFViewerActivity.KEY_LOGO, new Logo(0, 0, 0, png.getPath())));
        undone.findViewById(R.id.pdfvieweractivity_signarea_undo_fab).performClick();
        undone.findViewById(R.id.pdfvieweractivity_signarea_sign_fab).performClick();
        Logo again = shadowOf(undone).getResultIntent().getParcelableExtra(PDFViewerActivity.KEY_LOGO);
        assertEquals(placed.getX(), again.getX());
        assertEquals(placed.getY(), again.getY());

        // A logo path with no file behind it makes the viewer read-only and show a dialog;
        // confirming that dialog ends it with RESULT_CANCELED.
        PDFViewerActivity missing = Robolectric.buildActivity(PDFViewerActivity.class,
                viewer().putExtra(PDFViewerActivity.KEY_LOGO, new Logo(0, 0, 0, new File(dir.getRoot(), "none.png").getPath()))).setup().get();
        assertTrue(missing.isReadOnly());
        showing().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(missing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(missing).getResultCode());
    }
}
