/*
 * Runs the main landscape screen after login: it shows the structure and operator passed as intent
 * extras, swaps five fragments into one container as cards are tapped, and tracks the signing
 * license. License state flows from SigningLicenseManager's observable states into a banner and
 * warning dialogs, and onResume calls refreshSigningLicense, which either asks for the phone
 * permission on API 26–28 or starts a check. Activation and recovery both go through
 * confirmLicenseOperation, which runs a preliminary check and then shows a confirmation dialog
 * before calling the manager. A full-window overlay can block touch while loading, and fragments
 * can reach a lazily created ServiceGSign.
 */
package it.privoza.gsignclientandroid;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.EdgeToEdge;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalnedor.android.license.dialog.LicenseDialog;

import it.privoza.gsignclientandroid.license.LicenseDiagnostics;
import it.privoza.gsignclientandroid.license.SigningLicenseManager;
import it.privoza.gsignclientandroid.license.SigningLicensePolicy;
import it.privoza.gsignclientandroid.license.SigningLicenseUi;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.utils.AppDiagnostics;

/**
 * Implements the two LicenseDialog callbacks, so the license dialog shown by showLicenseDialog
 * routes its activate and recover buttons back into confirmLicenseOperation.
 */
public class MainActivity extends AppCompatActivity
        implements LicenseDialog.CallbackRequire, LicenseDialog.CallbackRecovery {
    /**
     * Mirrors whether showOverlayBlocker last made the overlay visible; it only changes when
     * overlayBlocker is non-null.
     */
    private boolean overlayVisible=false;
    FrameLayout overlayBlocker;
    TextView nameStruttura;
    TextView nameOperatore;
    CardView buttonVerificaDocumenti;
    CardView buttonDocumentiFirmati;
    CardView buttonCardAnagrafica;
    CardView buttonCardCreaSoggetto;
    CardView buttonCardAddFile;
    /**
     * Request codes tell the two permission requests apart in onRequestPermissionsResult; only the
     * license code is handled there.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private static final int LICENSE_PERMISSION_REQUEST_CODE = 1002;
    /**
     * Bundle key that keeps lastLicenseWarning across recreation, so a rotation or process restore
     * does not pop up the same warning again.
     */
    private static final String STATE_LAST_LICENSE_WARNING = "last_license_warning";
    /**
     * Shared manager instance; its structure is set in onCreate and its state LiveData is observed
     * in bindSigningLicense.
     */
    private final SigningLicenseManager signingLicense = SigningLicenseManager.getInstance();
    private EnteLogoLoader enteLogoLoader;
    /**
     * The warning dialog currently on screen, if any, kept so that a newer warning, a VALID state,
     * a confirmation dialog or onDestroy can dismiss it.
     */
    private AlertDialog licenseWarning;
    private AlertDialog activationConfirmation;
    /**
     * The license state that was last shown in a warning. The observer compares against it so that
     * a repeated emission of the same state shows no new dialog; it is cleared on VALID so that a
     * later problem is shown again.
     */
    private SigningLicensePolicy.State lastLicenseWarning;
    /**
     * Set once the phone permission has been requested, so that each onResume does not prompt
     * again; the retry button and confirmLicenseOperation reset it to allow a new prompt.
     */
    private boolean licensePermissionRequested;
    /**
     * True while confirmLicenseOperation waits for its preliminary check callback; it blocks a
     * second activation or recovery request in that window.
     */
    private boolean preparingLicenseOperation;
    Long idStruttura;
    String username;
    String email;
    ServiceGSign serviceGSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDiagnostics.init(getApplicationContext());
        AppDiagnostics.event("Apertura schermata principale");
        // Restores the last shown warning state by enum name.
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString(STATE_LAST_LICENSE_WARNING);
            if (saved != null) {
                try {
                    // valueOf throws IllegalArgumentException for a name that matches no constant;
                    // the catch then leaves the field null, so the current state is treated as not
                    // yet shown.
                    lastLicenseWarning = SigningLicensePolicy.State.valueOf(saved);
                } catch (IllegalArgumentException ignored) {
                    lastLicenseWarning = null;
                }
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Edge-to-edge drawing puts content behind the system bars, which is why the insets
        // listener below pads the root view.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String titolo = getString(R.string.app_name);
        // The title becomes the app name followed by " - vers. " and versionName; a null or empty
        // versionName, or a lookup failure, leaves only the app name.
        try { // get version
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            if (pInfo.versionName!=null && !pInfo.versionName.isEmpty()){
                titolo += " - vers. "+ pInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("APP_VERSION", "Versione app non disponibile", e);
        }
        if (getSupportActionBar()!=null) getSupportActionBar().setTitle(titolo);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {

                    // Pads the root by the system bar insets on every side, so the toolbar and
                    // cards are not drawn under the status or navigation bars.
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
        );

        // The exit confirmation is registered through OnBackInvokedDispatcher, which exists only
        // from API 33, so on older devices back keeps its default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    new OnBackInvokedCallback() {
                        @Override
                        public void onBackInvoked() {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                            alertDialogBuilder.setTitle("Conferma");
                            alertDialogBuilder.setMessage("Sei sicuro di volere uscire da GSign?");
                            alertDialogBuilder.setIcon(R.drawable.baseline_exit_to_app_24);
                            alertDialogBuilder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Confirming finishes the activity; NO just cancels the dialog
                                    // and stays.
                                    MainActivity.this.finish();
                                }
                            });
                            alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //quit dialog
                                    dialog.cancel();
                                }
                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    }
            );
        }

        /* prendo struttura e operatore armo le label fissi */
        Bundle bundle = getIntent().getExtras();
        // Labels are built from the login extras; getLong returns 0 when "idStruttura" is absent,
        // and that value is then passed to the license manager and to every fragment.
        String nome_operatore = "Operatore: " + bundle.getString("user");
        String nome_struttura = "Struttura: " + bundle.getString("txtViewStruttura");
        idStruttura = bundle.getLong("idStruttura");
        username = bundle.getString("username");
        email = bundle.getString("email");
        ImageView imageViewLogoEnte = findViewById(R.id.profileB);
        // The loader is kept in a field so that onDestroy can clear it.
        enteLogoLoader = new EnteLogoLoader(imageViewLogoEnte);
        enteLogoLoader.load(bundle.getString("logoEnteUrl"), bundle.getString("logoEnteDescrizione"));

        // The structure is set before the license state is observed and before onResume triggers
        // the first refresh.
        this.signingLicense.setStructure(idStruttura);

        // scrivo testi iniziali
        nameStruttura = findViewById(R.id.txtViewStruttura);
        nameStruttura.setText(nome_struttura);
        nameOperatore = findViewById(R.id.txtViewOperatore);
        nameOperatore.setText(nome_operatore);

        // setto le card o button che siano
        buttonVerificaDocumenti = findViewById(R.id.btRecDocDaFirmare);
        buttonDocumentiFirmati  = findViewById(R.id.btDocFirmati);
        buttonCardAnagrafica = findViewById(R.id.cardAnagraficaPazienti);
        buttonCardCreaSoggetto = findViewById(R.id.cardInserisciSoggetto);
        buttonCardAddFile = findViewById(R.id.cardCaricaDocEsterno);

        // richiamo l'opzione default primo button (Documenti da firmare)
        if (savedInstanceState == null) {
            // The root view matches none of the five cards, so selezionaFrag takes its fallback
            // branch, which highlights and opens the documents-to-sign fragment. overlayBlocker is
            // not assigned yet at this point, so showOverlayBlocker only logs and no overlay
            // appears.
            View btDefault = findViewById(android.R.id.content).getRootView();
            selezionaFrag(btDefault);
        }

        // Binding happens in onCreate with the activity as lifecycle owner, so the observer lives
        // only while this activity is active.
        bindSigningLicense();

        // oscurare schermo x impedire di usare la schermata principale
        overlayBlocker = findViewById(R.id.overlayBlocker);
        // controllo se la cam è abilitata
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED){
            // chiedo subito approvazione dell'accesso alla fotocamera
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * Returns the flag kept by showOverlayBlocker, letting other components check whether touch is
     * currently blocked.
     */
    public boolean isOverlayActive() {
        return overlayVisible;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.layout_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        int id = item.getItemId();

        if (id == R.id.diagnosticaItem) {
            // Showing a DialogFragment after state is saved would throw, and the tag lookup
            // prevents a second diagnostics dialog when the item is tapped twice.
            if (!getSupportFragmentManager().isStateSaved()
                    && getSupportFragmentManager().findFragmentByTag("diagnostics_dialog") == null) {
                new DiagnosticsDialog().show(getSupportFragmentManager(), "diagnostics_dialog");
            }
            return true;
        } else if (id == R.id.closeItem) {
            //ho rimosso il recent del task
            finishAndRemoveTask();
        } else if (id == R.id.linkItem) {
            //mi porto sul link indicato
            Intent toLink = new Intent(Intent.ACTION_VIEW);
            toLink.setData(Uri.parse("https://app.signportal.example/"));
            startActivity(toLink);
        } else if (id == R.id.licenzaItem) {
            showLicenseDialog();
        }

        // Every item except diagnostics falls through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing when the activity is destroyed would leak their window, so both
        // are dismissed before super.onDestroy.
        if (enteLogoLoader != null) {
            enteLogoLoader.clear();
        }
        if (licenseWarning != null) {
            licenseWarning.dismiss();
        }
        if (activationConfirmation != null) {
            activationConfirmation.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up permission or license changes made while the app was
        // in the background.
        refreshSigningLicense();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lastLicenseWarning != null) {
            outState.putString(STATE_LAST_LICENSE_WARNING, lastLicenseWarning.name());
        }
        super.onSaveInstanceState(outState);
    }

    private void refreshSigningLicense() {
        // The phone permission is demanded only on API 26–28. There, without it, the manager is
        // told the permission is missing instead of checking; on every other level, or once
        // granted, check runs with no callback and its result arrives through the observed states.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED) {
            if (!licensePermissionRequested) {
                licensePermissionRequested = true;
                requestPermissions(
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        LICENSE_PERMISSION_REQUEST_CODE
                );
            }
            signingLicense.permissionRequired();
        } else {
            signingLicense.check(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Only the license request is handled; a grant calls refreshSigningLicense again, which
        // now reaches signingLicense.check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LICENSE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshSigningLicense();
            } else {
                // After a denial licensePermissionRequested stays true, so onResume will not
                // prompt again until the retry button or a new activation request resets it.
                Toast.makeText(
                        this,
                        R.string.license_permission_required,
                        Toast.LENGTH_LONG
                ).show();
            }
        }
    }

    private void bindSigningLicense() {
        // Tapping the banner reopens the warning for the current state at any time, even one
        // already shown.
        findViewById(R.id.licenseBanner).setOnClickListener(view -> showSigningLicenseWarning());
        signingLicense.states().observe(this, state -> {
            TextView banner = findViewById(R.id.licenseBanner);
            // TEST and CHECKING have their own short texts and every other state gets the blocked
            // text; for VALID the text is set too, but the banner is hidden.
            @StringRes int messageRes = state == SigningLicensePolicy.State.TEST
                    ? R.string.license_banner_test_short
                    : state == SigningLicensePolicy.State.CHECKING
                    ? R.string.license_banner_checking_short
                    : R.string.license_banner_blocked_short;
            banner.setText(messageRes);
            banner.setVisibility(state == SigningLicensePolicy.State.VALID
                    ? View.GONE
                    : View.VISIBLE);
            // VALID clears the remembered warning and closes any open one.
            if (state == SigningLicensePolicy.State.VALID) {
                lastLicenseWarning = null;
                if (licenseWarning != null) {
                    licenseWarning.dismiss();
                }
            } else if (state != SigningLicensePolicy.State.CHECKING
                    && state != lastLicenseWarning) {
                showSigningLicenseWarning();
            }
        });
    }

    public void showSigningLicenseWarning() {
        // Building a dialog on a finishing or destroyed activity would fail, so the call is
        // ignored then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only one warning is kept open: the old one is closed before the new one replaces the
        // field.
        if (licenseWarning != null && licenseWarning.isShowing()) {
            licenseWarning.dismiss();
        }
        // The state is recorded here, not in the observer, so a warning opened from the banner
        // also counts as shown.
        lastLicenseWarning = signingLicense.current();
        if (lastLicenseWarning == SigningLicensePolicy.State.TEST) {
            licenseWarning = new AlertDialog.Builder(this)
                    .setTitle(R.string.license_test_title)
                    .setMessage(signingLicenseMessage())
                    .setPositiveButton(
                            R.string.license_details,
                            (dialog, which) -> showLicenseDialog()
                    )
                    .setNegativeButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            // MISSING and STRUCTURE_MISMATCH offer Activate, which goes through onRequire; any
            // other blocked state offers Details, which opens the license dialog.
            boolean needsActivation = lastLicenseWarning == SigningLicensePolicy.State.MISSING
                    || lastLicenseWarning == SigningLicensePolicy.State.STRUCTURE_MISMATCH;
            licenseWarning = new AlertDialog.Builder(this)
                    .setTitle(R.string.license_signing_unavailable)
                    .setMessage(signingLicenseMessage()
                            + "\n\n"
                            + getString(R.string.license_other_features))
                    .setPositiveButton(
                            needsActivation ? R.string.license_activate : R.string.license_details,
                            (dialog, which) -> {
                                if (needsActivation) {
                                    onRequire();
                                } else {
                                    showLicenseDialog();
                                }
                            }
                    )
                    .setNeutralButton(R.string.license_retry, (dialog, which) -> {
                        // Retry clears the request flag so that refreshSigningLicense may prompt
                        // for the phone permission again.
                        licensePermissionRequested = false;
                        refreshSigningLicense();
                    })
                    .setNegativeButton(
                            R.string.license_continue,
                            (dialog, which) -> dialog.dismiss()
                    )
                    .show();
        }
    }

    private void showLicenseDialog() {
        // Same guard as the diagnostics dialog: no show after state saving, and no second license
        // dialog with the same tag.
        if (getSupportFragmentManager().isStateSaved()
                || getSupportFragmentManager().findFragmentByTag("license_dialog") != null) {
            return;
        }
        LicenseDialog.getInstance(signingLicense.getPromoCode())
                .show(getSupportFragmentManager(), "license_dialog");
    }

    private String signingLicenseMessage() {
        // The main text comes from SigningLicenseUi for the current state. When the manager holds
        // a last operation result and no check is running, that result follows after a blank line
        // under a fixed heading; during CHECKING the result is left out.
        @StringRes int messageRes = SigningLicenseUi.message(signingLicense.current());
        String operationResult = signingLicense.getLastOperationResult();
        String message = getString(messageRes);
        if (operationResult != null
                && signingLicense.current() != SigningLicensePolicy.State.CHECKING) {
            return message + "\n\nEsito ultima richiesta Dalnedor:\n" + operationResult;
        }
        return message;
    }

    @Override
    public void onRecovery() {
        confirmLicenseOperation(true);
    }

    @Override
    public void onRequire() {
        confirmLicenseOperation(false);
    }

    /**
     * Activation and recovery share this path; recovery only changes the log label, the extra
     * blocking rule for STRUCTURE_MISMATCH, the dialog title and the final manager call.
     */
    private void confirmLicenseOperation(boolean recovery) {
        String operation = recovery ? "RECUPERO" : "ATTIVAZIONE";
        AppDiagnostics.event(
                "UI " + operation + ": richiesta utente; stato=" + signingLicense.current()
        );
        // A second request is ignored while the preliminary check is pending or a confirmation
        // dialog is already open, which avoids two overlapping operations.
        if (preparingLicenseOperation
                || (activationConfirmation != null && activationConfirmation.isShowing())) {
            AppDiagnostics.event(
                    "UI " + operation + ": non avviata, preparazione o conferma gia aperta"
            );
            return;
        }
        // Without the phone permission no check is made. The request flag is reset and
        // refreshSigningLicense prompts for the permission, so the user has to ask again after
        // granting it.
        if (!signingLicense.hasPermission(this)) {
            AppDiagnostics.event("UI " + operation + ": manca permesso Telefono");
            licensePermissionRequested = false;
            refreshSigningLicense();
            return;
        }
        preparingLicenseOperation = true;
        signingLicense.check(state -> {
            // Cleared first, so that every early return below lets a later request through.
            preparingLicenseOperation = false;
            AppDiagnostics.event("UI " + operation + ": esito verifica preliminare=" + state);
            // The check completes asynchronously, so the activity may have finished in the
            // meantime.
            if (isFinishing() || isDestroyed()) {
                AppDiagnostics.event(
                        "UI " + operation + ": interrotta, Activity non disponibile"
                );
                return;
            }
            // CHECKING here means another license operation is still running; a toast points to
            // the application log and no new request is sent.
            if (state == SigningLicensePolicy.State.CHECKING) {
                AppDiagnostics.event(
                        "UI " + operation + ": attesa altra operazione; nessuna richiesta SDK nuova"
                );
                Toast.makeText(
                        this,
                        "Operazione licenza ancora in corso. Consulta voce menù 'Log applicazione' per verificarne lo stato.",
                        Toast.LENGTH_LONG
                ).show();
                return;
            }
            String expectedPromoCode = signingLicense.getExpectedPromoCode();
            // Blocked before any confirmation: an unverified or unconfigured structure, no
            // expected promo code, or a recovery attempt when the license belongs to another
            // structure. The warning for that state is shown instead.
            if (state == SigningLicensePolicy.State.UNVERIFIED
                    || state == SigningLicensePolicy.State.STRUCTURE_UNCONFIGURED
                    || expectedPromoCode == null
                    || (recovery
                    && state == SigningLicensePolicy.State.STRUCTURE_MISMATCH)) {
                AppDiagnostics.event(
                        "UI " + operation + ": BLOCCATA prima della conferma; stato="
                                + state
                                + "; promoPrevisto="
                                + LicenseDiagnostics.text(expectedPromoCode)
                );
                showSigningLicenseWarning();
                return;
            }
            // An activation is skipped when the state already allows signing, and the state
            // message appears as a toast; a recovery always proceeds past this point.
            if (!recovery && SigningLicensePolicy.canSign(state)) {
                AppDiagnostics.event(
                        "UI ATTIVAZIONE: non necessaria, licenza gia ammessa alla firma"
                );
                Toast.makeText(this, SigningLicenseUi.message(state), Toast.LENGTH_LONG).show();
                return;
            }
            // The warning is closed so that the confirmation is the only dialog on screen.
            if (licenseWarning != null) {
                licenseWarning.dismiss();
            }
            AppDiagnostics.event(
                    "UI " + operation + ": mostrata conferma associazione dispositivo"
            );
            // The message is filled with the structure label as displayed (including its
            // "Struttura: " prefix), the username and the expected promo code. The code read
            // before the dialog is the one later sent, even if the manager's value changes
            // meanwhile.
            activationConfirmation = new AlertDialog.Builder(this)
                    .setTitle(recovery ? R.string.license_recover_title : R.string.license_activate)
                    .setMessage(getString(
                            R.string.license_activation_confirmation,
                            nameStruttura.getText(),
                            username,
                            expectedPromoCode
                    ))
                    .setPositiveButton(R.string.license_confirm_device, (dialog, which) -> {
                        AppDiagnostics.event("UI " + operation + ": CONFERMATA dall utente");
                        // Recovery needs only the promo code, while activation also sends the
                        // context, structure id, username and email taken from the login extras.
                        if (recovery) {
                            signingLicense.recover(expectedPromoCode);
                        } else {
                            signingLicense.activate(
                                    this,
                                    idStruttura,
                                    username,
                                    email,
                                    expectedPromoCode
                            );
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                            AppDiagnostics.event("UI " + operation + ": annullata dall utente")
                    )
                    .setOnCancelListener(dialog ->
                            AppDiagnostics.event(
                                    "UI "
                                            + operation
                                            + ": conferma chiusa senza procedere"
                            )
                    )
                    .show();
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches, not just the area under the
     * overlay, so hiding the overlay must also clear the flag. A null text keeps whatever text the
     * label already shows.
     */
    public void showOverlayBlocker(boolean visible, String text) {

        TextView overlayText = findViewById(R.id.loadingText);
        if(overlayBlocker!=null) {
            overlayBlocker.setVisibility(visible ? View.VISIBLE : View.GONE);
            overlayVisible=visible;
            if (visible) {
                // The overlay is raised above the fragment container, so it is drawn over whatever
                // fragment is loading.
                overlayBlocker.bringToFront();
                  // Blocca i tocchi!
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (text != null) {
                    overlayText.setText(text);
                }
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }else{
            Log.d("TOUCH", "TOUCH LIBERO showOverlayBlocker ------------------");
        }
    }

    /**
     * The tapped view is matched by identity against the five cards. The chosen card turns
     * green_100 and the other four turn white, then the matching fragment is built with
     * idStruttura. Any other view, such as the root passed from onCreate, falls back to the
     * documents-to-sign card.
     */
    public void selezionaFrag(View view){
        // The overlay stays up after the commit; this method never hides it, so touch stays
        // blocked until a showOverlayBlocker call with false.
        showOverlayBlocker(true, "Caricamento in corso ..");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = null;

        if(view == findViewById(R.id.btRecDocDaFirmare)){
            buttonVerificaDocumenti.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_100));
            buttonDocumentiFirmati.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAnagrafica.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardCreaSoggetto.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAddFile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));

            Log.d("selezionaFrag", "click su doc da firmare");
            fragment = FragmentDocDaFirmare.newInstance(idStruttura);


        }else if(view == findViewById(R.id.btDocFirmati)){
            Log.d("selezionaFrag", "click su doc firmati");

            buttonVerificaDocumenti.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonDocumentiFirmati.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_100));
            buttonCardAnagrafica.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardCreaSoggetto.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAddFile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            fragment = FragmentDocFirmati.newInstance(idStruttura);

        } else if (view == findViewById(R.id.cardAnagraficaPazienti)) {
            Log.d("selezionaFrag", "click su anagrafica soggetti");
            buttonVerificaDocumenti.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonDocumentiFirmati.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAnagrafica.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_100));
            buttonCardCreaSoggetto.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAddFile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            fragment = FragmentAnaSoggetti.newInstance(idStruttura);

        } else if (view == findViewById(R.id.cardInserisciSoggetto)) {
            Log.d("selezionaFrag", "click su inserisci nuovo soggetto");
            buttonVerificaDocumenti.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonDocumentiFirmati.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAnagrafica.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardCreaSoggetto.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_100));
            buttonCardAddFile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            fragment = FragmentRicercaTesto.newInstance(idStruttura);

        } else if (view == findViewById(R.id.cardCaricaDocEsterno)) {
            Log.d("selezionaFrag", "click su add file");
            buttonVerificaDocumenti.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonDocumentiFirmati.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAnagrafica.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardCreaSoggetto.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAddFile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_100));
            fragment = FragmentAddExternalFile.newInstance(idStruttura);
        }
        // selezione non prevista: ripiego su doc da firmare
        else {
            Log.e("selezionaFrag", "selezione FRAG errata, diversa da quelle previste! Atterriamo su doc da firmare");
            buttonVerificaDocumenti.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_100));
            buttonDocumentiFirmati.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAnagrafica.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardCreaSoggetto.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            buttonCardAddFile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
            fragment = FragmentDocDaFirmare.newInstance(idStruttura);
        }


        // Replace removes whatever fragment is in the container, so only one section is ever
        // shown. commit is asynchronous and throws if called after state has been saved.
        ft.replace(R.id.fragment_place, fragment);
        ft.commit();

    }

    /**
     * Created on first request and then reused, so every caller in this activity shares one
     * ServiceGSign.
     */
    public ServiceGSign getServiceGSign() {
        if(serviceGSign==null) {
            serviceGSign = new ServiceGSign();
        }
        return serviceGSign;
    }
}
