/*
 * Drives the subject registry screen under Robolectric against the shared backend stub. registry()
 * logs in through MainActivityTest.dashboard() and clicks the registry card. The tests then work
 * the list through the search field, the detail button, and the detail dialog's edit, date and
 * camera buttons. Each helper idles the main looper after its click, so queued UI work has run
 * before the next read. One test points the fragment's service at a local HTTP server of its own,
 * which holds a detail request open while the registry is removed.
 */
package it.privoza.gsignclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.soggetti.DettagliSoggettoResponse;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.testing.BackendStub;
import it.privoza.gsignclientandroid.testing.Looping;
import it.privoza.gsignclientandroid.view.SoggettiViewModel;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The subject registry card: list, search filter, detail dialog and the ID document saved with its photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class FragmentAnaSoggettiTest {

    /**
     * Runs once for the class, before any test logs in, because every test reaches the backend
     * through registry().
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    /**
     * Returns the dashboard with the registry fragment placed; the idle lets work queued by the
     * click run before the list is looked up.
     */
    private static MainActivity registry() {
        MainActivity activity = MainActivityTest.dashboard();
        activity.findViewById(R.id.cardAnagraficaPazienti).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Passing false sets the query without submitting it, so only the text-change path filters the
     * list; the idle runs that filtering before rows() reads the adapter.
     */
    private static void search(MainActivity activity, String text) {
        ((SearchView) activity.findViewById(R.id.actionSearch)).setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the list holds, as each shows them: "NOME - COGNOME CF". */
    private static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listaSoggettiCensiti);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows off screen are read
            // too, whatever the layout shows.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            rows.add(((TextView) row.itemView.findViewById(R.id.tvNomeCognome)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.tvDatiAndCF)).getText());
        }
        return rows;
    }

    @Test
    public void filterMatchesSurnameNameOrCodiceFiscaleIgnoringCase() {
        MainActivity activity = registry();
        List<String> all = rows(activity);
        for (String query : new String[] {"rossi", "Giulia", "spsgpp62"}) {
            search(activity, query);
            // Each query must narrow the list without emptying it; the size check against the
            // unfiltered list keeps a filter that does nothing from passing.
            assertTrue(query, !rows(activity).isEmpty() && rows(activity).size() < all.size());
            for (String row : rows(activity)) {
                // Case is ignored on both sides, so "spsgpp62" matches a row that shows the code
                // in upper case.
                assertTrue(row, row.toLowerCase().contains(query.toLowerCase()));
            }
        }
        // nothing found: the list stays as it was, and a toast says so
        List<String> before = rows(activity);
        search(activity, "zzz");
        assertEquals(before, rows(activity));
        assertEquals("No Data Found..", ShadowToast.getTextOfLatestToast());
        // An empty query must restore the full list in its original order, since equals on two
        // lists compares order as well.
        search(activity, "");
        assertEquals(all, rows(activity));
    }

    /**
     * Opens a field's input dialog, types into its view, which the cast requires to be the
     * EditText itself, and confirms with the positive button.
     */
    private static void edit(View dialog, int button, String text) {
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Takes the month counted from 1 and passes month - 1 to the picker, whose months count from
     * 0: date(v, id, 2031, 2, 2) sets 2 February 2031, which is read back later as "2031-02-02".
     */
    private static void date(View dialog, int button, int year, int month, int day) {
        dialog.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a photo button and lets the camera answer OK; returns the file the camera was given to fill. */
    private static Uri shot(MainActivity activity, View dialog, int side) {
        dialog.findViewById(side).performClick();
        // The started intent is the camera request; answering RESULT_OK with an empty Intent
        // leaves the file named in EXTRA_OUTPUT as the only thing the camera hands back.
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        return shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    @Test
    public void leavingTheRegistryWhileADetailLoadsNeitherCrashesNorLeavesTheScreenBlocked() throws Exception {
        MainActivity activity = registry();
        // The fragment is taken from the container so that it can be removed later and its service
        // reached.
        FragmentAnaSoggetti registry = (FragmentAnaSoggetti) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        // the detail call goes to a backend that answers (with an error) only once the registry is gone
        CountDownLatch called = new CountDownLatch(1);
        // answer holds the server's handler until the test releases it, and called tells the test
        // that the request has reached the server.
        CountDownLatch answer = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which is read back through getAddress().
        HttpServer held = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        held.createContext("/", exchange -> {
            called.countDown();
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Status 500 with a response length of -1 sends an error with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        held.start();
        // The service field is read by reflection and its postUrl replaced, so only this
        // fragment's calls go to the held server.
        Field service = FragmentAnaSoggetti.class.getDeclaredField("serviceGSign");
        service.setAccessible(true);
        ((ServiceGSign) service.get(registry)).postUrl = "http://127.0.0.1:" + held.getAddress().getPort() + "/gopenws/post?";
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on threads without their own handler are recorded rather than lost, so
        // a crash caused by the late answer fails the assertion below; the previous handler is put
        // back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            RecyclerView list = activity.findViewById(R.id.listaSoggettiCensiti);
            // The detail button of the first row starts the detail request.
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDettaglio).performClick();
            // Waits up to 30 seconds for the request to arrive, so the removal below happens while
            // the call is still open.
            assertTrue(called.await(30, TimeUnit.SECONDS));
            // commitNow removes the fragment at once, before the answer is released.
            activity.getSupportFragmentManager().beginTransaction().remove(registry).commitNow();
            answer.countDown();
            // Stops at the first of two outcomes: a recorded crash, or the loading overlay gone.
            Looping.until(() -> crash.get() != null || !activity.isOverlayActive());
            assertNull(crash.get());
            // A zero result means FLAG_NOT_TOUCHABLE is cleared and the window takes touches
            // again.
            assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } finally {
            // Releases the handler even when an assertion failed before the first countdown;
            // counting down a latch already at zero has no effect.
            answer.countDown();
            Thread.setDefaultUncaughtExceptionHandler(previous);
            held.stop(0);
        }
    }

    /**
     * Native graphics give Bitmap real pixel data, which the PNG files written below for the
     * photos rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void detailDialogChecksAndSavesTheIdDocument() throws Exception {
        MainActivity activity = registry();
        // The filter leaves the subject whose detail is opened at position 0.
        search(activity, "esposito");
        RecyclerView list = activity.findViewById(R.id.listaSoggettiCensiti);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDettaglio).performClick();
        FragmentAnaSoggetti registry = (FragmentAnaSoggetti) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        // The test waits until a fragment with this tag is in the registry's child fragment
        // manager.
        Looping.until(() -> registry.getChildFragmentManager().findFragmentByTag("DialogDettaglioSoggetto") != null);
        DialogDettaglioSoggetto detail = (DialogDettaglioSoggetto) registry.getChildFragmentManager().findFragmentByTag("DialogDettaglioSoggetto");
        View v = detail.requireView();
        assertEquals("SPSGPP62L22F839J", ((TextView) v.findViewById(R.id.editCodiceFiscale)).getText().toString());

        // An empty number and a past expiry date are entered together, so one save shows both
        // field errors.
        edit(v, R.id.btn_edit_num_documento, "");
        date(v, R.id.btn_edit_data_scadenza, 2020, 1, 1);
        v.findViewById(R.id.btnSalvaDocumento).performClick();
        assertEquals("Il numero del documento è obbligatorio", ((TextView) v.findViewById(R.id.edit_numero_documento)).getError().toString());
        assertEquals("Il documento risulta scaduto", ((TextView) v.findViewById(R.id.edit_data_scadenza)).getError().toString());

        // A time-based number makes each run's saved value distinct: the remainder has at most
        // seven digits, so a clock ending in ...1234567 gives "U1234567".
        String number = "U" + System.currentTimeMillis() % 10_000_000;
        v.findViewById(R.id.radio_patente).performClick();
        // The number is typed in lower case, while the check at the end expects the stored value
        // to equal number, which is upper case.
        edit(v, R.id.btn_edit_num_documento, number.toLowerCase());
        edit(v, R.id.btn_edit_autorita_rilascio, "mctc roma");
        date(v, R.id.btn_edit_data_rilascio, 2021, 2, 2);
        date(v, R.id.btn_edit_data_scadenza, 2031, 2, 2);
        // no readable image: the front's file is gone and the camera wrote nothing into the back's
        activity.getContentResolver().delete(shot(activity, v, R.id.btnCaricaFronte), null, null);
        shot(activity, v, R.id.btnCaricaRetro);
        v.findViewById(R.id.btnSalvaDocumento).performClick();
        assertEquals("Errore nella lettura delle immagini.", ShadowToast.getTextOfLatestToast());
        // the camera answers each shot with an image file
        for (int side : new int[] {R.id.btnCaricaFronte, R.id.btnCaricaRetro}) {
            // Each shot's EXTRA_OUTPUT file is filled with a 64x40 PNG after the camera has
            // answered, and before save reads it.
            try (OutputStream out = activity.getContentResolver().openOutputStream(shot(activity, v, side))) {
                Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        v.findViewById(R.id.btnSalvaDocumento).performClick();
        // The dialog removing itself marks a finished save.
        Looping.until(() -> !detail.isAdded());
        assertEquals("Documento salvato correttamente.", ShadowToast.getTextOfLatestToast());

        // Row 0 is still the filtered subject; its icons' tooltips show what the registry now
        // records about the document and its images.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Documento presente", row.itemView.findViewById(R.id.iconDocumentoPresente).getTooltipText());
        assertEquals("Immagini presenti", row.itemView.findViewById(R.id.iconImmaginiPresenti).getTooltipText());
        // The saved fields are read back from the backend with a new service, using the subject id
        // held by the activity-scoped view model; the cast fails if the call did not succeed.
        DettagliSoggettoResponse saved = ((Result.Success<DettagliSoggettoResponse>) new ServiceGSign()
                .dettaglioSoggetto("1", new ViewModelProvider(activity).get(SoggettiViewModel.class).getSoggetto().getId())).getData();
        // "PG" is the type expected after the radio_patente click. The authority comes back
        // upper-cased, and the expiry date comes back in year-month-day form.
        assertEquals("PG", saved.getSoggetto().getTipoDoc());
        assertEquals(number, saved.getSoggetto().getNumeroDocumento());
        assertEquals("MCTC ROMA", saved.getSoggetto().getEnteRilascio());
        assertEquals("2031-02-02", saved.getSoggetto().getDataScadenzaDocS());
    }
}
