/*
 * Checks the dashboard as a login opens it. dashboard() signs in through LoginActivity against the
 * backend stub started in backend(), then builds MainActivity from the intent the login starts;
 * FragmentAnaSoggettiTest uses the same helper. The tests wait through Looping.until for the logo
 * and the licence check, then click each card and menu item. They also compare the document lists
 * with what a new ServiceGSign reads from the same backend.
 */
package it.privoza.gsignclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedor.android.utils.api.DalnedorSdk;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.document.Document;
import it.privoza.gsignclientandroid.license.SigningLicensePolicy;
import it.privoza.gsignclientandroid.license.SigningLicenseManager;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.testing.BackendStub;
import it.privoza.gsignclientandroid.testing.Looping;
import it.privoza.gsignclientandroid.ui.login.LoginActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dashboard as the login opens it: labels, logo, licence banner, the five cards, the menu, the document lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class MainActivityTest {

    /**
     * Started before any login, since every test's dashboard() reaches the backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    /** Logs in through LoginActivity and opens MainActivity with the intent it starts. */
    static MainActivity dashboard() {
        // The SDK is initialised with the application before any activity is created.
        DalnedorSdk.Companion.initialize(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText("operatore@example.it");
        ((EditText) login.findViewById(R.id.password)).setText("Firma-2024");
        login.findViewById(R.id.login).performClick();
        // The next started intent is read right after the click, with no looper idling in between,
        // and MainActivity is built from it with its extras.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsItsLabelsLogoAndBannerAndEachCardItsFragment() throws Exception {
        MainActivity activity = dashboard();
        assertEquals("Struttura: Poliambulatorio San Marco", text(activity.getWindow().getDecorView(), R.id.txtViewStruttura));
        assertEquals("Operatore: Laura Ferri", text(activity.getWindow().getDecorView(), R.id.txtViewOperatore));
        ImageView logo = activity.findViewById(R.id.profileB);
        // The logo and the banner both depend on work that finishes later, so the test waits for
        // the logo to show and for the licence state to leave CHECKING.
        Looping.until(() -> logo.getVisibility() == View.VISIBLE
                && SigningLicenseManager.getInstance().current() != SigningLicensePolicy.State.CHECKING);
        assertEquals("Logo Poliambulatorio San Marco", logo.getContentDescription());
        assertEquals("Firma non disponibile: licenza non valida", text(activity.getWindow().getDecorView(), R.id.licenseBanner));

        // The two arrays run in parallel: clicking cards[i] must place fragments[i] in the
        // container.
        int[] cards = {R.id.btDocFirmati, R.id.cardAnagraficaPazienti, R.id.cardInserisciSoggetto,
                R.id.cardCaricaDocEsterno, R.id.btRecDocDaFirmare};
        Class<?>[] fragments = {FragmentDocFirmati.class, FragmentAnaSoggetti.class, FragmentRicercaTesto.class,
                FragmentAddExternalFile.class, FragmentDocDaFirmare.class};
        int green = ContextCompat.getColor(activity, R.color.green_100);
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], activity.getSupportFragmentManager().findFragmentById(R.id.fragment_place).getClass());
            // Only the clicked card may be green: after clicking cards[1], the registry card is
            // green and the other four are not.
            for (int card : cards) {
                assertEquals(card == cards[i], ((CardView) activity.findViewById(card)).getCardBackgroundColor().getDefaultColor() == green);
            }
            // each fragment takes the loading overlay away, so the screen answers touches again
            assertFalse(activity.isOverlayActive());
            assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The external-file card also sets the screen title and shows the code search field.
            if (cards[i] == R.id.cardCaricaDocEsterno) {
                assertEquals("Carica file esterno", text(activity.getWindow().getDecorView(), R.id.titoloFragment));
                assertTrue(activity.findViewById(R.id.inputSearchCF).isShown());
            }
        }
    }

    @Test
    public void menuShowsTheLogOpensThePortalAndCloses() throws Exception {
        MainActivity activity = dashboard();
        // The diagnostics item opens a dialog fragment, which the test finds by its tag.
        shadowOf(activity).clickMenuItem(R.id.diagnosticaItem);
        Looping.until(() -> activity.getSupportFragmentManager().findFragmentByTag("diagnostics_dialog") != null);
        AlertDialog log = (AlertDialog) ((DiagnosticsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("diagnostics_dialog")).requireDialog();
        Button copy = log.getButton(AlertDialog.BUTTON_POSITIVE);
        // The test waits for the copy button to be enabled before pressing it.
        Looping.until(copy::isEnabled);
        copy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The copied text is read from the clipboard's first item.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Diagnostica licenza v2"));
        // The negative button closes the dialog, and the test waits until it is no longer showing.
        log.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Looping.until(() -> !log.isShowing());

        shadowOf(activity).clickMenuItem(R.id.linkItem);
        // The link item starts a view intent that carries the portal address.
        Intent portal = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("https://app.signportal.example/", portal.getDataString());

        shadowOf(activity).clickMenuItem(R.id.closeItem);
        // The close item finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void documentListsComeFromTheBackendAndSigningWaitsForTheLicence() throws Exception {
        MainActivity activity = dashboard();
        // Waits for the licence check to end, so the row buttons are in their final state.
        Looping.until(() -> SigningLicenseManager.getInstance().current() != SigningLicensePolicy.State.CHECKING);
        // The double cast through Result<?> reaches the list a new service reads from the same
        // backend, and the screen's list must match its size.
        List<Document> toSign = ((Result.Success<List<Document>>) (Result<?>) new ServiceGSign().documentiDaFirmare("1")).getData();
        RecyclerView list = activity.findViewById(R.id.listaDocItem);
        assertEquals(toSign.size(), list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // Each row shows the document id and the description joined by " - ".
        assertEquals(toSign.get(0).getIdDocumento() + " - " + toSign.get(0).getDescrizione(), text(row.itemView, R.id.tvDescFile));
        // the licence server stand-in refuses, so no document can be signed
        assertFalse(row.itemView.findViewById(R.id.btnFirmaPdf).isEnabled());
        // Viewing stays enabled even though signing is not.
        assertTrue(row.itemView.findViewById(R.id.btnVisualizzaPdf).isEnabled());

        activity.findViewById(R.id.btDocFirmati).performClick();
        Looping.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_place) instanceof FragmentDocFirmati);
        // The signed fragment reuses the listaDocItem id, so the same lookup finds its list.
        RecyclerView signed = activity.findViewById(R.id.listaDocItem);
        assertEquals(((Result.Success<List<?>>) (Result<?>) new ServiceGSign().documentiFirmati("1")).getData().size(),
                signed.getAdapter().getItemCount());
    }
}
