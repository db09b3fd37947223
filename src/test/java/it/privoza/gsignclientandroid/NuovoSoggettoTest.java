/*
 * Runs the new-subject form in a landscape tablet window, with the camera fragment fed card
 * images. Before each test, dashboard() builds MainActivity directly with the extras a login would
 * send and opens the form. point() hands a PNG to the camera through the camera.image system
 * property, which noCamera() clears after each test. Time moves only through advance(), which
 * idles the main looper 50 ms at a time, and until() repeats that until a supplier returns
 * non-null. The tests cover the live capture checks, reading three kinds of card, the edit
 * dialogs' checks, and a full save found again through the registry search.
 */
package it.privoza.gsignclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.dalnedor.android.utils.api.DalnedorSdk;

import it.privoza.gsignclientandroid.testing.BackendStub;
import it.privoza.gsignclientandroid.testing.Cards;
import it.privoza.gsignclientandroid.testing.MediaStoreImagesShadow;
import it.privoza.gsignclientandroid.testing.MediaStoreProvider;
import it.privoza.gsignclientandroid.utils.CodiceFiscaleValidator;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * New subject (card "Nuovo soggetto", FragmentRicercaTesto with FragmentFotocamera) on a tablet, the
 * camera stand-in seeing cards made by {@link Cards}: capture, reading, manual edit, save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = MediaStoreImagesShadow.class)
public class NuovoSoggettoTest {
    /**
     * Card images are written here, and JUnit deletes the folder after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity main;

    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    @Before
    public void dashboard() {
        DalnedorSdk.Companion.initialize(RuntimeEnvironment.getApplication());
        // The media store provider is installed before the activity is built.
        MediaStoreProvider.install();
        // Camera permission is granted to the application before the form opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // These are the extras MainActivity starts with; no login runs in this class.
        Intent login = new Intent()
                .putExtra("user", "Laura Ferri").putExtra("txtViewStruttura", "Poliambulatorio San Marco")
                .putExtra("idStruttura", 1L).putExtra("username", "operatore@example.it");
        main = Robolectric.buildActivity(MainActivity.class, login).setup().get();
        // selezionaFrag is called directly with the card view, and 300 ms of looper time lets the
        // form appear.
        main.selezionaFrag(main.findViewById(R.id.cardInserisciSoggetto));
        advance(300);
    }

    @After
    public void noCamera() {
        System.clearProperty("camera.image");
    }

    /** Lets time pass on the main looper while the stand-ins' threads work. */
    private static void advance(long millis) {
        // Steps in 50 ms slices, so a value that is not a multiple of 50 rounds up: advance(120)
        // idles 150 ms in three steps.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static <T> T until(Supplier<T> value) throws InterruptedException {
        T found = null;
        // Each round advances 50 ms of looper time, asks the supplier, and sleeps 20 ms of real
        // time while the answer is null. It stops when a value comes or 60 seconds of wall-clock
        // time pass, and a null at the end fails assertNotNull. Suppliers return null for "not
        // yet", hence the cond ? true : null form the tests use.
        for (long end = System.currentTimeMillis() + 60_000; found == null && System.currentTimeMillis() < end; ) {
            advance(50);
            found = value.get();
            if (found == null) Thread.sleep(20);
        }
        assertNotNull(found);
        return found;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Fragment camera() {
        Fragment form = main.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        // The camera is a child of the form fragment in fragment_fotocamera, so null here means
        // the camera is closed.
        return form.getChildFragmentManager().findFragmentById(R.id.fragment_fotocamera);
    }

    /** Puts the card before the camera and opens it with the document's button. */
    private void point(BufferedImage card, int button) throws Exception {
        File shot = tmp.newFile();
        ImageIO.write(card, "png", shot);
        // The image path is passed through the camera.image system property.
        System.setProperty("camera.image", shot.getPath());
        main.findViewById(button).performClick();
        // 700 ms of looper time lets the camera open and run its checks on the card.
        advance(700);
    }

    /** Shoots with the manual button once it shows, and waits for the reading to fill the surname. */
    private void read(BufferedImage card, int button) throws Exception {
        point(card, button);
        // Together with point()'s 700 ms, this passes the 5 s after which the manual button shows;
        // the first test sees it still gone at 4.2 s and visible at 5.2 s.
        advance(5000);
        main.findViewById(R.id.manualCaptureButton).performClick();
        // A non-empty surname field marks a finished reading.
        until(() -> text(R.id.edit_cognome).isEmpty() ? null : true);
    }

    /** The title of the app's message that shows, if one does. */
    private String shown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only a showing framework AlertDialog counts; anything else gives null, so
        // until(this::shown) keeps waiting.
        return latest instanceof AlertDialog && latest.isShowing() ? String.valueOf(shadowOf((AlertDialog) latest).getTitle()) : null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that returns the first view of the given type, the root included,
        // or null if there is none.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Edits a field through its dialog; returns the dialog (still showing when the value was refused). */
    private AlertDialog edit(int button, String value) {
        main.findViewById(button).performClick();
        advance(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's text field is found by searching its decor view.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog is returned so the caller can spot a refused value through isShowing.
        advance(100);
        return dialog;
    }

    /** Picks a date (month from 0) in a date field's picker. */
    private void date(int button, int year, int month, int day) {
        main.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Unlike the registry test's helper, this one passes the month to the picker as given.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
    }

    @Test
    public void liveChecksAutoShotManualButtonAndClose() throws Exception {
        // a soft shot: every check passes, and after 1.5 s of steady checks the camera shoots by itself
        point(Cards.pg(2.5), R.id.caricaDaFotocameraPG);
        for (int id : new int[]{R.id.tvLuminosity, R.id.tvInclination, R.id.tvContrast, R.id.tvNoise, R.id.tvCentrato}) {
            // Each check label must end with "OK ", trailing space included.
            assertTrue(text(id), text(id).endsWith("OK "));
        }
        assertEquals(View.GONE, main.findViewById(R.id.manualCaptureButton).getVisibility());
        // Waits until the camera has closed by itself and the success toast has shown.
        until(() -> camera() == null && ShadowToast.showedToast("Immagine catturata con successo!") ? true : null);
        // the shot is too soft to read: the app's own sharpness check asks for another
        until(() -> "Testo sfocato".equals(shown()) ? true : null);
        // The blurred-text message is dismissed before the next card is shown.
        ShadowDialog.getLatestDialog().dismiss();

        // a sharp card: the noise check fails, so only the manual button (after 5 s) shoots; close leaves
        point(Cards.ci(1), R.id.caricaDaDocIdentita);
        // The noise label already shows the failed check after point()'s 700 ms.
        assertEquals("Rumore: Eccessivo ", text(R.id.tvNoise));
        // At 4.2 s from opening, the manual button is still gone; one more second brings it.
        advance(3500);
        assertEquals(View.GONE, main.findViewById(R.id.manualCaptureButton).getVisibility());
        advance(1000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.manualCaptureButton).getVisibility());
        // Close removes the camera fragment without taking a shot.
        main.findViewById(R.id.closeButton).performClick();
        advance(100);
        assertNull(camera());
    }

    @Test
    public void readsIdentityCardLicenceAndHealthCardIntoTheForm() throws Exception {
        read(Cards.ci(1), R.id.caricaDaDocIdentita);
        // The fields are joined with | so that one assertion reports every value read: surname,
        // name, birth date and place, document number, authority, issue date and expiry date.
        assertEquals("BIANCHI|CHIARA|15/05/1990|NAPOLI (NA)|CA12345AB|ROMA|10/03/2021|15/05/2032",
                String.join("|", text(R.id.edit_cognome), text(R.id.edit_nome), text(R.id.edit_data_nascita),
                        text(R.id.edit_luogo_nascita), text(R.id.edit_numero_documento), text(R.id.edit_autorita),
                        text(R.id.edit_data_rilascio), text(R.id.edit_data_scadenza)));

        read(Cards.pg(1), R.id.caricaDaFotocameraPG);
        assertEquals("VERDI|GIUSEPPE|02/03/1975|MILANO|U1B765432C|MIT-UCO|20/06/2018|02/03/2029",
                String.join("|", text(R.id.edit_cognome), text(R.id.edit_nome), text(R.id.edit_data_nascita),
                        text(R.id.edit_luogo_nascita), text(R.id.edit_numero_documento), text(R.id.edit_autorita),
                        text(R.id.edit_data_rilascio), text(R.id.edit_data_scadenza)));

        // the printed code is scuffed: the barcode gives it whole, and the birthplace comes from its code
        read(Cards.ts(1), R.id.caricaImmagineTS);
        until(() -> text(R.id.edit_luogo_nascita).isEmpty() ? null : true);
        assertEquals("FERRARI|LUCA|12/07/1985|FRRLCU85L12L219Q|TORINO (TO)|80380001200123456789|31/12/2029",
                String.join("|", text(R.id.edit_cognome), text(R.id.edit_nome), text(R.id.edit_data_nascita),
                        text(R.id.edit_codice_fiscale), text(R.id.edit_luogo_nascita),
                        text(R.id.edit_numero_documento), text(R.id.edit_data_scadenza)));
    }

    @Test
    public void editsFieldsThroughTheirDialogsAndChecksEmailAndPhone() {
        // A value the dialog accepts closes it and is stored upper-cased.
        assertFalse(edit(R.id.btn_edit_cognome, "rossi").isShowing());
        assertEquals("ROSSI", text(R.id.edit_cognome));

        // An email with nothing after the @ is refused: the dialog stays open with the error set
        // on its field.
        AlertDialog email = edit(R.id.btn_edit_email, "mario.rossi@");
        assertTrue(email.isShowing());
        assertEquals("Inserisci un'email valida", find(email.getWindow().getDecorView(), EditText.class).getError());
        email.dismiss();
        // A number written with a + and spaces is refused in the same way.
        AlertDialog phone = edit(R.id.btn_edit_tel, "+39 333 1234567");
        assertTrue(phone.isShowing());
        assertEquals("Inserisci un numero di telefono valido", find(phone.getWindow().getDecorView(), EditText.class).getError());
        phone.dismiss();
        // Refused values leave both fields empty.
        assertEquals("", text(R.id.edit_email) + text(R.id.edit_tel));
        edit(R.id.btn_edit_email, "mario.rossi@example.it");
        edit(R.id.btn_edit_tel, "3331234567");
        // Accepted values are stored upper-cased, the email included.
        assertEquals("MARIO.ROSSI@EXAMPLE.IT 3331234567", text(R.id.edit_email) + " " + text(R.id.edit_tel));

        // Month 0 is January for this helper, so the field shows 31/01/2030.
        date(R.id.btn_edit_data_scadenza, 2030, 0, 31);
        assertEquals("31/01/2030", text(R.id.edit_data_scadenza));
    }

    @Test
    public void savesTheSubjectAfterTheFormErrorsAndFindsItInTheRegistry() throws Exception {
        // Confirming the empty form flags the surname and asks for both document images by toast.
        main.findViewById(R.id.button_conferma).performClick();
        advance(100);
        assertEquals("Il cognome è obbligatorio", ((EditText) main.findViewById(R.id.edit_cognome)).getError());
        assertTrue(ShadowToast.showedToast("Carica l'immagine FRONTE del documento"));
        assertTrue(ShadowToast.showedToast("Carica l'immagine RETRO del documento"));

        // a subject the backend has not seen yet: a random birth date, the code's last letter the one that checks
        Random random = new Random();
        // Days 1 to 28 exist in every month, and years 1950 to 1999 give two distinct final
        // digits.
        int day = 1 + random.nextInt(28);
        int year = 1950 + random.nextInt(50);
        String cf = null;
        // Tries the final letters A, B, C and so on until CodiceFiscaleValidator.validate returns
        // null. With year 1987 and day 5, the first try is "BNCCHR87E45F839A", where day + 40
        // gives 45.
        for (char c = 'A'; cf == null || CodiceFiscaleValidator.validate(cf) != null; c++) {
            cf = String.format("BNCCHR%02dE%02dF839%c", year % 100, day + 40, c);
        }
        edit(R.id.btn_edit_cognome, "Bianchi");
        edit(R.id.btn_edit_nome, "Chiara");
        // Month 4 in this helper's 0-based months.
        date(R.id.btn_edit_data_nascita, year, 4, day);
        edit(R.id.btn_edit_luogo_nascita, "Napoli (NA)");
        edit(R.id.btn_edit_num_documento, "CA12345AB");
        edit(R.id.btn_edit_autorita_rilascio, "Comune di Roma");
        date(R.id.btn_edit_data_rilascio, 2021, 2, 10);
        // The expiry date lies in the past, so the save below shows the expired error.
        date(R.id.btn_edit_data_scadenza, 2020, 4, 15);
        for (int side : new int[]{R.id.btn_upload_front, R.id.btn_upload_back}) {
            main.findViewById(side).performClick(); // the system camera writes its shot where the app asks
            // The camera intent names the file to fill in EXTRA_OUTPUT; the test writes an
            // identity card PNG there before answering RESULT_OK.
            ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
            File card = tmp.newFile();
            ImageIO.write(Cards.ci(1), "png", card);
            try (OutputStream out = main.getContentResolver().openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(Files.readAllBytes(card.toPath()));
            }
            shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        }
        // Replaces the last letter with the next one in the alphabet, wrapping Z to A, so a code
        // ending in J ends in K instead.
        edit(R.id.btn_edit_cf, cf.substring(0, 15) + (char) ('A' + (cf.charAt(15) - 'A' + 1) % 26));
        main.findViewById(R.id.button_conferma).performClick();
        advance(100);
        // Both errors show on the text input layouts rather than on the fields themselves.
        assertEquals("Il codice fiscale non supera il controllo formale. Verificare i caratteri letti",
                String.valueOf(((TextInputLayout) main.findViewById(R.id.tiLayoutCF)).getError()));
        assertEquals("Il documento risulta scaduto", String.valueOf(((TextInputLayout) main.findViewById(R.id.tiLayoutDS)).getError()));

        edit(R.id.btn_edit_cf, cf);
        date(R.id.btn_edit_data_scadenza, 2032, 4, 15);
        main.findViewById(R.id.button_conferma).performClick(); // ins_soggetto_firma
        // until(this::shown) returns the message title once a message shows.
        assertEquals("Salvataggio completato", until(this::shown));

        // The registry is opened, and the test waits until its list has rows.
        main.selezionaFrag(main.findViewById(R.id.cardAnagraficaPazienti));
        RecyclerView list = until(() -> {
            RecyclerView found = main.findViewById(R.id.listaSoggettiCensiti);
            return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 0 ? found : null;
        });
        ((SearchView) main.findViewById(R.id.actionSearch)).setQuery(cf, false);
        advance(300);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(cf, ((TextView) list.getChildAt(0).findViewById(R.id.tvDatiAndCF)).getText().toString());
        assertEquals("CHIARA - BIANCHI", ((TextView) list.getChildAt(0).findViewById(R.id.tvNomeCognome)).getText().toString());
    }
}
