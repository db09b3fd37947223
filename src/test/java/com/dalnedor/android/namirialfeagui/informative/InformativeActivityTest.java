/*
 * Robolectric tests for the informative screen and the PDF it produces. The first test starts
 * InformativeActivity with the device owner supplied through the intent and clicks confirm three
 * times: empty, with a malformed e-mail and an impossible date, then with valid values. The last
 * time it reads the form bundle from the result intent and opens the saved PDF with PDFBox to
 * check its text and remaining fields. The second test calls InformativeHelperImpl directly with
 * two generated JPEG photos and counts the images on the third page.
 */
package com.dalnedor.android.namirialfeagui.informative;

import static it.privoza.gsignclientandroid.testing.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.utils.api.DalnedorSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The informative form and the document InformativeHelperImpl fills from it (R.raw.informative_fea). */
@RunWith(RobolectricTestRunner.class)
public class InformativeActivityTest {
    /**
     * Each test gets a fresh directory for the generated photos and output PDF, deleted once the
     * test ends.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so the PDFBox resource loader and the SDK are set up before any
     * document is loaded, written or filled.
     */
    @Before
    public void init() {
        PDFBoxResourceLoader.init(app);
        DalnedorSdk.Companion.initialize(app);
    }

    /**
     * Errors are read from the TextInputLayout that wraps each input, not from its EditText.
     */
    private static TextInputLayout field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void type(Activity activity, int id, String text) {
        field(activity, id).getEditText().setText(text);
    }

    @Test
    public void formIsCheckedAndItsValuesFillTheInformative() throws Exception {
        // The owner's name arrives as an extra, so its field is already filled and shows no error
        // after the empty confirm below.
        Intent intent = new Intent(app, InformativeActivity.class)
                .putExtra("deviceOwner", "Poliambulatorio San Marco").putExtra("documentPhoto", false);
        InformativeActivity activity = Robolectric.buildActivity(InformativeActivity.class, intent).setup().get();
        // First confirm with every typed field empty.
        activity.findViewById(R.id.activity_informative_confirm).performClick();
        String required = app.getString(R.string.required);
        assertNull(field(activity, R.id.activity_informative_deviceowner).getError());
        assertEquals(required, field(activity, R.id.activity_informative_deviceownershort).getError().toString());
        assertEquals(required, field(activity, R.id.activity_informative_birthdate).getError().toString());
        // the web address is optional
        assertNull(field(activity, R.id.activity_informative_deviceownerweb).getError());

        type(activity, R.id.activity_informative_deviceownershort, "PSM");
        // This address has no dot after the '@', which the form rejects as an invalid e-mail.
        type(activity, R.id.activity_informative_deviceowneremail, "privacy@sanmarco");
        type(activity, R.id.activity_informative_surnamename, "Rossi Mario");
        type(activity, R.id.activity_informative_socialnumber, "RSSMRA80A01H501U");
        type(activity, R.id.activity_informative_birthplace, "Roma");
        // The string matches the dd/MM/yyyy shape, but February has no 31st, so the form must
        // reject impossible dates and not only malformed ones.
        type(activity, R.id.activity_informative_birthdate, "31/02/1980");
        activity.findViewById(R.id.activity_informative_confirm).performClick();
        assertEquals(app.getString(R.string.activity_informative_invalid_email),
                field(activity, R.id.activity_informative_deviceowneremail).getError().toString());
        assertEquals(app.getString(R.string.activity_informative_invalid_date),
                field(activity, R.id.activity_informative_birthdate).getError().toString());
        // With errors on the form the activity keeps running and returns no result.
        assertFalse(activity.isFinishing());

        type(activity, R.id.activity_informative_deviceowneremail, "privacy@sanmarco.example.it");
        type(activity, R.id.activity_informative_birthdate, "01/01/1980");
        activity.findViewById(R.id.activity_informative_confirm).performClick();
        // The result code and intent are read only after the activity is finishing.
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        Bundle form = result.getBundleExtra("resultForm");
        assertEquals("Rossi Mario", form.getString("surnameName"));
        // The date is not typed; the screen adds it to the result, and the PDF text check below
        // expects the same value.
        assertNotNull(form.getString("date"));

        // The result's data Uri is a file Uri pointing to the saved informative.
        try (PDDocument doc = PDDocument.load(new File(result.getData().getPath()))) {
            assertEquals(3, doc.getNumberOfPages());
            String text = new PDFTextStripper().getText(doc);
            // The owner name and its short form are printed together as "name (short)".
            assertTrue(text, text.contains("Poliambulatorio San Marco (PSM)"));
            assertTrue(text, text.contains("RSSMRA80A01H501U") && text.contains("01/01/1980") && text.contains(form.getString("date")));
            // filled fields are flattened; the signer's signature field stays to be signed
            List<String> names = new ArrayList<>();
            // getFieldTree walks every field, nested ones included, so a single name here means no
            // other field is left.
            for (PDField f : doc.getDocumentCatalog().getAcroForm().getFieldTree()) {
                names.add(f.getFullyQualifiedName());
            }
            assertEquals(List.of("firma_informativa"), names);
        }
    }

    @Test
    public void documentPhotosFillTheThirdPage() throws Exception {
        Bundle photos = new Bundle();
        // The helper reads the photos by file path under the keys frontPath and rearPath.
        for (String key : new String[]{"frontPath", "rearPath"}) {
            File photo = dir.newFile(key + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A blank 400x250 bitmap saved as JPEG at quality 90 is enough for a real image
                // file.
                Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.putString(key, photo.getPath());
        }
        File out = new File(dir.getRoot(), "informativa.pdf");
        Intent[] result = new Intent[1];
        // The one-element array lets the callback lambda store the result intent, since a lambda
        // can only capture effectively final locals.
        new InformativeHelperImpl().createInformativeAndSave(Uri.fromFile(out), new Bundle(), photos, true, intent -> result[0] = intent);
        until(() -> result[0] != null);
        try (PDDocument doc = PDDocument.load(out)) {
            int images = 0;
            // Page index 2 is the third page; only XObjects that are images are counted, so two
            // means one per photo.
            for (COSName name : doc.getPage(2).getResources().getXObjectNames()) {
                images += doc.getPage(2).getResources().isImageXObject(name) ? 1 : 0;
            }
            assertEquals(2, images);
        }
    }
}
