/*
 * Drives LoginActivity in Robolectric against BackendStub, which is started once for the whole
 * class before any test runs. Each test fills the fields through the type helper, clicks login and
 * checks what the screen shows: field errors, a toast with the server's refusal, the intent that
 * opens MainActivity, or the update dialogs. The update test plays Android's download service
 * itself. It fetches the APK over HTTPS with download and marks the queued request successful. It
 * then waits with Looping.until for the ready dialog before checking the install intent.
 */
package it.privoza.gsignclientandroid.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import it.privoza.gsignclientandroid.MainActivity;
import it.privoza.gsignclientandroid.R;
import it.privoza.gsignclientandroid.testing.BackendStub;
import it.privoza.gsignclientandroid.testing.Looping;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The login screen from the launcher: form errors, the server's refusal, the dashboard, the mandatory update. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    /**
     * Only sets text, with no click; the error assertions that follow rely on the activity
     * reacting to the text change by itself.
     */
    private static void type(LoginActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void formErrorsServerErrorThenTheDashboardWithItsExtras() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("vers: 1.0", ((TextView) activity.findViewById(R.id.txVersionLayout)).getText().toString());
        type(activity, "mario@", "");
        assertEquals(activity.getString(R.string.invalid_username), ((EditText) activity.findViewById(R.id.username)).getError().toString());
        // With the username now accepted, the five-character abc12 draws the password error, and
        // the login button stays disabled while either error stands.
        type(activity, "operatore@example.it", "abc12");
        assertEquals(activity.getString(R.string.invalid_password), ((EditText) activity.findViewById(R.id.password)).getError().toString());
        assertFalse(activity.findViewById(R.id.login).isEnabled());

        // A well-formed but wrong password passes the form rules, so the click goes to the
        // backend, and its refusal text comes back as the latest toast.
        type(activity, "operatore@example.it", "sbagliata");
        activity.findViewById(R.id.login).performClick();
        assertEquals("Password errata", ShadowToast.getTextOfLatestToast());

        // The extras checked below are the operator's name, facility name, facility id and logo
        // URL from BackendStub's answer for this user; the login screen finishes after starting
        // MainActivity.
        type(activity, "operatore@example.it", "Firma-2024");
        activity.findViewById(R.id.login).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Laura Ferri", main.getStringExtra("user"));
        assertEquals("Poliambulatorio San Marco", main.getStringExtra("txtViewStruttura"));
        assertEquals(1L, main.getExtras().getLong("idStruttura"));
        assertTrue(main.getStringExtra("logoEnteUrl").endsWith("/logo/ente.png"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerVersionBlocksLoginUntilTheDownloadedApkIsChecked() throws Exception {
        // For this user the login answer carries version 1.1, so the activity offers the update in
        // a dialog, disables login and stays open instead of moving on.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, "sportello@example.it", "Firma-2024");
        activity.findViewById(R.id.login).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(offer).getMessage().toString().contains("versione 1.1"));
        assertFalse(activity.findViewById(R.id.login).isEnabled());
        assertFalse(activity.isFinishing());

        // Accepting the offer queues a DownloadManager request; idle runs the posted main-looper
        // work first, so the request at index 0 exists when it is read.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager.ShadowRequest queued = shadowOf(
                shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0));
        // as Android's download service: the APK fetched from the stand-in over HTTPS, then done
        download(queued.getUri().toString(), new File(queued.getDestination().getPath()));
        // Once the request is marked successful, Looping.until keeps advancing the main looper's
        // clock until the latest dialog shows update_ready; the null check keeps a dialog without
        // a message from failing the wait.
        queued.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Looping.until(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().equals(activity.getString(R.string.update_ready)));

        // With install permission granted, accepting the ready dialog starts ACTION_VIEW on the
        // APK as a package archive, served through the app's FileProvider authority.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(activity.getPackageName() + ".fileprovider", install.getData().getAuthority());
    }

    /** Trusts the stand-in's certificate through the trust store BackendStub set, as the device trusts its organisation's CA. */
    private static void download(String url, File destination) throws Exception {
        // init with a null KeyStore loads the default trust store, and the resulting socket
        // factory is set on this one connection only, not process-wide.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setSSLSocketFactory(tls.getSocketFactory());
        // The destination's parent folder is created first so the copy has somewhere to write;
        // REPLACE_EXISTING overwrites any file already there.
        destination.getParentFile().mkdirs();
        try (InputStream in = connection.getInputStream()) {
            Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
