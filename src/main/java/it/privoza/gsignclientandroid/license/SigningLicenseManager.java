/*
 * Checks, recovers and activates the signing license of the current structure, and publishes the
 * outcome as a SigningLicensePolicy.State through LiveData and through one-shot callbacks. Each
 * operation starts in begin, which raises generation and sets running. Backend downloads run on a
 * single-thread executor, and every result is posted back to the main thread, where accept drops
 * anything whose request id no longer equals generation. check and recover fetch the expected
 * promo code through loadStructure. check then passes to read, which selects and rereads the
 * matching SDK license, and recover asks the SDK to recover that license. activate writes the
 * backend license bytes to a temporary file and calls requireLicense; both SDK calls report
 * through onTaskEnd, which may return to read. complete is the single exit that clears running,
 * sets the state and drains the callbacks, while setStructure invalidates whatever is in flight.
 */
package it.privoza.gsignclientandroid.license;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnedor.android.license.LicenseData;
import com.dalnedor.android.license.LicenseTaskEndStatus;
import com.dalnedor.android.license.RequireLicenseData;
import com.dalnedor.android.namirialfea.license.FeaLicense;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.license.Licenza;
import it.privoza.gsignclientandroid.data.model.license.LicenzaResponse;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.utils.AppDiagnostics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Held as a process-wide singleton. Its fields are unsynchronized and are written on the main
 * thread, apart from the values captured into background tasks.
 */
public final class SigningLicenseManager {
    public interface Callback {
        void onChecked(SigningLicensePolicy.State state);
    }

    /**
     * Built eagerly and exposed only through getInstance.
     */
    private static final SigningLicenseManager INSTANCE = new SigningLicenseManager();
    /**
     * All SDK and backend results are re-posted through this handler so that state changes happen
     * on the main looper.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so backend downloads from different operations run one after
     * another, never in parallel.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * Starts at CHECKING, so observers see a non-final state until the first complete.
     */
    private final MutableLiveData<SigningLicensePolicy.State> state =
            new MutableLiveData<>(SigningLicensePolicy.State.CHECKING);
    /**
     * Listeners waiting for the end of the current operation; complete drains them and
     * setStructure discards them without notifying them.
     */
    private final List<Callback> callbacks = new ArrayList<>();
    private Long structureId;
    /**
     * Trimmed promo code configured on the backend for structureId, or null until loadStructure or
     * a valid activation sets it.
     */
    private String expectedPromoCode;
    /**
     * Promo code read from the tablet license by the last finishLicenseRead, null when the license
     * is missing or empty.
     */
    private String promoCode;
    private String lastReadResult;
    /**
     * Text of the last activation or recovery outcome, kept apart from lastReadResult so
     * getLastOperationResult can show both.
     */
    private String lastOperationResult;
    private String lastSdkResult = "Nessun callback SDK di attivazione/recupero";
    private String operation = "NESSUNA";
    private String phase = "Nessuna operazione";
    /**
     * startedAt and phaseStartedAt use SystemClock.elapsedRealtime, so the durations are immune to
     * wall-clock changes.
     */
    private long startedAt;
    private long phaseStartedAt;
    // Incrementato a ogni cambio sessione e a ogni nuova operazione: i callback precedenti vengono ignorati.
    private int generation;
    // Impedisce operazioni sovrapposte dalle schermate e dalle azioni utente.
    private boolean running;

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private SigningLicenseManager() { }

    public boolean isRunning() { return running; }

    /**
     * Timings appear only while running and are whole seconds from integer division; for example,
     * 4 500 ms elapsed prints "4 s".
     */
    public String getDiagnosticSummary() {
        return "Struttura: " + structureId
                + "\nStato licenza: " + current()
                + "\nOperazione: " + operation + "; richiesta=" + generation + "; in corso=" + running
                + "\nUltima fase: " + phase
                + (running ? "\nAttesa totale: "
                + ((SystemClock.elapsedRealtime() - startedAt) / 1_000L) + " s"
                + "; fase corrente: " + ((SystemClock.elapsedRealtime() - phaseStartedAt) / 1_000L)
                + " s" : "")
                + "\nPromocode previsto: " + LicenseDiagnostics.text(expectedPromoCode)
                + "\nPromocode locale: " + LicenseDiagnostics.text(promoCode)
                + "\nUltimo callback SDK: " + lastSdkResult
                + "\nUltima lettura: " + LicenseDiagnostics.text(lastReadResult);
    }

    // Verifica che il callback appartenga ancora alla richiesta in corso e lo registra.
    private boolean accept(int requestId, String message) {
        // The trace is written even when the callback is rejected, so late callbacks still leave a
        // record.
        boolean accepted = active(requestId);
        trace(requestId, message + "; callbackAccettato=" + accepted + "; generazioneCorrente=" + generation);
        return accepted;
    }

    private void trace(int requestId, String message) {
        AppDiagnostics.event("LICENZA req=" + requestId + " " + message);
    }

    /**
     * Ignored for stale requests, so a late callback cannot overwrite the phase or timing of a
     * newer operation.
     */
    private void mark(int requestId, String currentPhase) {
        if (!active(requestId)) return;
        phase = currentPhase;
        phaseStartedAt = SystemClock.elapsedRealtime();
        AppDiagnostics.event("Licenza richiesta=" + requestId + " fase=" + currentPhase);
    }

    // Lo stato mutabile appartiene alla sola istanza dell'applicazione.
    public static SigningLicenseManager getInstance() { return INSTANCE; }

    public LiveData<SigningLicensePolicy.State> states() { return state; }
    /**
     * May be read by callbacks inside complete, because the value is set before they are invoked.
     */
    public SigningLicensePolicy.State current() { return state.getValue(); }
    public String getPromoCode() { return promoCode; }
    public String getExpectedPromoCode() { return expectedPromoCode; }
    /**
     * Joins the two texts with a blank line when both exist; for example, "OK - done" and "Licenze
     * selezionabili: 1" become "OK - done\n\nLicenze selezionabili: 1".
     */
    public String getLastOperationResult() {
        if (lastOperationResult == null) return lastReadResult;
        if (lastReadResult == null) return lastOperationResult;
        return lastOperationResult + "\n\n" + lastReadResult;
    }

    // Una nuova sessione annulla il risultato precedente e obbliga a rileggere la licenza.
    public void setStructure(Long id) {
        // Logged under the old generation, before the increment below, so the entry belongs to the
        // request being invalidated.
        trace(generation, "SESSIONE invalidata; operazione=" + operation + "; inCorso=" + running
                + "; strutturaPrima=" + structureId + "; strutturaDopo=" + id + "; fase=" + phase);
        // Raising generation and clearing running makes active false for every pending request, so
        // their callbacks are dropped and a new check can start at once.
        generation++;
        running = false;
        lastSdkResult = "Nessun callback nella nuova sessione";
        AppDiagnostics.event("Licenza: cambio sessione; struttura=" + id);
        phase = "Nuova sessione";
        // Pending listeners are discarded without a notification and will never receive the old
        // session's result.
        callbacks.clear();
        structureId = id;
        expectedPromoCode = null;
        promoCode = null;
        lastOperationResult = null;
        lastReadResult = null;
        state.setValue(SigningLicensePolicy.State.CHECKING);
    }

    // API < 26 e API > 28 non richiedono il permesso runtime.
    public boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * While an operation runs, the state goes through complete, so running is cleared and the
     * waiting listeners are notified. Otherwise only the LiveData changes.
     */
    public void permissionRequired() {
        trace(generation, "BLOCCO: permesso Telefono non disponibile");
        if (running) complete(generation, SigningLicensePolicy.State.PERMISSION_REQUIRED);
        else state.setValue(SigningLicensePolicy.State.PERMISSION_REQUIRED);
    }

    // I listener vengono notificati una sola volta.
    public void check(Callback callback) {
        // Re-posts calls made from other threads, so the checks on running and callbacks below
        // always happen on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> check(callback));
            return;
        }
        // A caller that arrives during an operation gets CHECKING at once and is not registered,
        // so it must observe states() to learn the final result.
        if (running) {
            trace(generation, "CHECK non avviato: operazione gia in corso; fase=" + phase);
            if (callback != null) callback.onChecked(SigningLicensePolicy.State.CHECKING);
            return;
        }
        if (callback != null) callbacks.add(callback);
        int id = begin("VERIFICA");
        // The read runs only after the backend configuration arrives; loadStructure ends the
        // request itself when no promo code is configured.
        loadStructure(id, () -> read(id));
    }

    // Operazione IO separata dalla UI.
    private Licenza download(Long idStruttura) throws IOException {
        // Any failure becomes an IOException, so callers need only one catch; for example, a
        // structure id of 0 fails before any network call.
        if (idStruttura == null || idStruttura <= 0) throw new IOException("No active structure");
        Result<LicenzaResponse> result = new ServiceGSign().findLicenzaByIdStruttura(idStruttura);
        if (result instanceof Result.Error) {
            throw new IOException("License download failed", ((Result.Error) result).getError());
        }
        if (!(result instanceof Result.Success)) throw new IOException("License download failed");
        LicenzaResponse response = ((Result.Success<LicenzaResponse>) result).getData();
        if (response == null || !"OK".equalsIgnoreCase(response.getEsito()) || response.getDocument() == null) {
            throw new IOException("Empty license response");
        }
        // The value of getLicenza is returned as is; callers treat null as "no promo code" or as
        // an empty file.
        return response.getDocument().getLicenza();
    }

    private void loadStructure(int requestId, Runnable onLoaded) {
        mark(requestId, "Richiesta backend find_license_data_android");
        // The session id is captured on the main thread, so the background download uses the
        // structure that was current when the request started.
        Long idStruttura = structureId;
        // Cleared before the download, so a failure cannot leave a promo code from an earlier
        // request in place.
        expectedPromoCode = null;
        io.execute(() -> {
            try {
                Licenza licenza = download(idStruttura);
                // This local shadows the promoCode field; the tablet value is not changed here.
                String promoCode = licenza == null ? null : licenza.getDalnedor_promocode();
                main.post(() -> {
                    if (!accept(requestId, "Configurazione caricata")) return;
                    trace(requestId, "Promocode configurato="
                            + LicenseDiagnostics.text(promoCode));
                    mark(requestId, "Risposta backend ricevuta; promocode "
                            + ((promoCode == null || promoCode.trim().isEmpty()) ? "assente" : "presente"));
                    // Surrounding spaces are dropped, so " ABC " becomes "ABC", and a blank value
                    // becomes empty and ends the request as STRUCTURE_UNCONFIGURED.
                    expectedPromoCode = promoCode == null ? null : promoCode.trim();
                    if (expectedPromoCode == null || expectedPromoCode.isEmpty()) {
                        complete(requestId, SigningLicensePolicy.State.STRUCTURE_UNCONFIGURED);
                    } else {
                        onLoaded.run();
                    }
                });
            } catch (Exception error) {
                // Posted rather than called directly, so fail runs on the main thread and is
                // subject to the request check in accept.
                main.post(() -> fail(requestId, error));
            }
        });
    }

    /**
     * Uses pre-increment, so with generation 3 the new request id is 4, and active(4) holds until
     * the next begin or setStructure. lastOperationResult is left for the callers to clear.
     */
    private int begin(String requestedOperation) {
        operation = requestedOperation;
        running = true;
        int id = ++generation;
        lastReadResult = null;
        state.setValue(SigningLicensePolicy.State.CHECKING);
        startedAt = SystemClock.elapsedRealtime();
        phase = "Avvio operazione";
        phaseStartedAt = startedAt;
        AppDiagnostics.event("Licenza richiesta=" + id + " avviata; tipo=" + operation
                + "; struttura=" + structureId);
        return id;
    }

    private boolean active(int requestId) {
        // Both conditions are needed: complete clears running without changing generation, so a
        // finished request with a matching id is still rejected.
        return running && requestId == generation;
    }

    // Seleziona per promocode e legge i dati componendo lo stato richiesto dalla policy.
    private void read(int requestId) {
        // Also reached from onTaskEnd with the id of an activation or recovery, which then
        // continues under the same request.
        if (!active(requestId)) return;
        String expected = expectedPromoCode;
        // Guards direct calls from onTaskEnd, where no fresh loadStructure has validated
        // expectedPromoCode.
        if (expected == null || expected.trim().isEmpty()) {
            complete(requestId, SigningLicensePolicy.State.STRUCTURE_UNCONFIGURED);
            return;
        }
        try {
            FeaLicense sdk = FeaLicense.getInstance();
            mark(requestId, "SDK: richiesta lista licenze selezionabili");
            // The SDK may invoke this listener synchronously or on another thread, so the handling
            // is wrapped in handleCallback and dispatched below.
            sdk.getSelectableLicenseData(licenze -> {
                AppDiagnostics.event("LICENZA req=" + requestId + " CALLBACK LISTA ENTRATO; thread="
                        + Thread.currentThread().getName() + "; listaNull=" + (licenze == null));
                Runnable handleCallback = () -> {
                    if (!accept(requestId, "SDK callback lista licenze")) return;
                    try {
                        mark(requestId, "SDK: lista ricevuta; numero="
                            + (licenze == null ? "null" : licenze.size()));
                // A null list ends as UNVERIFIED and records the reason for
                // getLastOperationResult.
                if (licenze == null) {
                    lastReadResult = "L'SDK non ha restituito la lista delle licenze.";
                    complete(requestId, SigningLicensePolicy.State.UNVERIFIED);
                    return;
                }
                String baseResult = "Licenze selezionabili: " + licenze.size();
                for (int i = 0; i < licenze.size(); i++) {
                    trace(requestId, "CANDIDATA[" + i + "] "
                            + LicenseDiagnostics.snapshot(licenze.get(i)));
                }
                LicenseData candidate = null;
                // Takes the first non-null, non-empty entry whose promo code matches; later
                // duplicates are ignored.
                for (LicenseData item : licenze) {
                    if (item != null && !item.isEmpty()
                            && SigningLicensePolicy.samePromoCode(expected, item.getPromoCode())) {
                        candidate = item;
                        break;
                    }
                }
                trace(requestId, "SCELTA primo match per promocode: "
                        + LicenseDiagnostics.snapshot(candidate));
                // With no selectable match, the license is read directly by promo code with
                // selectedForSigning false, so finishLicenseRead cannot return a signing state.
                if (candidate == null) {
                    lastReadResult = baseResult + "\nLicenza della struttura non selezionabile.";
                    mark(requestId, "SDK: lettura per promocode struttura");
                    sdk.getLicenseData(expected, licenza -> main.post(() -> finishLicenseRead(
                            requestId, licenza,
                            baseResult + "\nLettura per promocode della struttura.", false)));
                    return;
                }
                trace(requestId, "Policy candidata="
                        + evaluate(candidate) + "; firmaAmmessa="
                        + SigningLicensePolicy.canSign(evaluate(candidate)));
                // A candidate that the policy already bars from signing is reported as is, with no
                // SDK selection, so its own state (for example expired) is shown.
                if (!SigningLicensePolicy.canSign(evaluate(candidate))) {
                    finishLicenseRead(requestId, candidate, baseResult, false);
                    return;
                }
                lastReadResult = baseResult + "\nSelezione della licenza della struttura.";
                mark(requestId, "SDK: selezione licenza corrispondente");
                // Selection happens only for a candidate that may sign; a failed selection ends as
                // UNVERIFIED.
                sdk.selectLicense(candidate, selected -> main.post(() -> {
                    if (!accept(requestId, "SDK callback selectLicense: selected=" + selected)) return;
                    mark(requestId, "SDK: esito selezione=" + selected);
                    if (!selected) {
                        lastReadResult = baseResult + "\nSelezione SDK non riuscita.";
                        complete(requestId, SigningLicensePolicy.State.UNVERIFIED);
                        return;
                    }
                    lastReadResult = baseResult + "\nSelezione SDK riuscita; verifica finale in corso.";
                    try {
                        mark(requestId, "SDK: verifica licenza selezionata per firma");
                        // After selection the active license is read again, and only this path
                        // passes true, so only a license that was actually selected can end in a
                        // signing state.
                        sdk.getLicenseData(licenza -> main.post(() -> finishLicenseRead(
                                requestId, licenza,
                                baseResult + "\nSelezione SDK riuscita.", true)));
                    } catch (Exception error) {
                        fail(requestId, error);
                    }
                }));
                    } catch (Exception error) {
                        fail(requestId, error);
                    }
                };
                // Running inline on the main thread keeps an immediate callback in order; any
                // other thread posts it so that state is touched only on the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AppDiagnostics.event("LICENZA req=" + requestId + " gestione callback immediata sul main");
                    handleCallback.run();
                } else {
                    boolean posted = main.post(handleCallback);
                    AppDiagnostics.event("LICENZA req=" + requestId + " callback accodato al main="
                            + posted);
                }
            });
            // Returning here does not mean the list has arrived; the request stays running until
            // the callback completes it.
            AppDiagnostics.event("LICENZA req=" + requestId
                    + " getSelectableLicenseData ha restituito il controllo");
        } catch (Exception error) {
            fail(requestId, error);
        }
    }

    /**
     * Final step of every read path: it combines the SDK state with the promo code comparison and
     * completes the request.
     */
    private void finishLicenseRead(int requestId, LicenseData licenza, String baseResult,
                                   boolean selectedForSigning) {
        // Traced before the request check, so reads that arrive for an invalidated request are
        // still recorded.
        trace(requestId, "LETTURA " + baseResult + "; selezionataPerFirma=" + selectedForSigning
                + "; " + LicenseDiagnostics.snapshot(licenza));
        if (!accept(requestId, "SDK callback lettura licenza")) return;
        try {
        // An empty license counts as having no promo code, in the same way as a null one.
        promoCode = licenza == null || licenza.isEmpty() ? null : licenza.getPromoCode();
        SigningLicensePolicy.State sdkState = evaluate(licenza);
        trace(requestId, "CONFRONTO previsto=" + LicenseDiagnostics.text(expectedPromoCode)
                + "; letto=" + LicenseDiagnostics.text(promoCode)
                + "; uguali=" + SigningLicensePolicy.samePromoCode(expectedPromoCode, promoCode)
                + "; statoSDK=" + sdkState);
        // The tablet state and the expected and read promo codes are all passed to the policy to
        // give the structure-level state.
        SigningLicensePolicy.State computed =
                SigningLicensePolicy.forStructure(sdkState, expectedPromoCode, promoCode);
        // A state that would allow signing is downgraded to UNVERIFIED when the license was not
        // selected through the SDK.
        if (SigningLicensePolicy.canSign(computed) && !selectedForSigning) {
            computed = SigningLicensePolicy.State.UNVERIFIED;
            baseResult += "\nLicenza trovata, ma non disponibile per la selezione SDK.";
        }
        // Reports "assente" when nothing was read, otherwise whether the tablet code matches the
        // backend one.
        String promoResult = promoCode == null ? "assente"
                : SigningLicensePolicy.samePromoCode(expectedPromoCode, promoCode) ? "corrispondente" : "diverso";
        lastReadResult = baseResult + "\nLicenza sul tablet: " + sdkState
                + "\nEsito verifica: " + computed
                + "\nPromocode sul tablet: " + promoResult;
        AppDiagnostics.event("Licenza richiesta=" + requestId + "\n" + lastReadResult);
            complete(requestId, computed);
        } catch (Exception error) {
            fail(requestId, error);
        }
    }

    /**
     * A null license counts as UNVERIFIED; otherwise the six SDK flags go to the policy.
     */
    private static SigningLicensePolicy.State evaluate(LicenseData data) {
        if (data == null) return SigningLicensePolicy.State.UNVERIFIED;
        return SigningLicensePolicy.evaluate(data.isEmpty(), data.isTest(), data.isDemo(),
                data.isFrozen(), data.isExpired(), data.isSigningCertificateExpired());
    }

    /**
     * Single exit for every operation; the request check makes a second completion of the same
     * request a no-op.
     */
    private void complete(int requestId, SigningLicensePolicy.State result) {
        if (!accept(requestId, "CONCLUSIONE richiesta esito=" + result)) return;
        running = false;
        AppDiagnostics.event("Licenza richiesta=" + requestId + " esito=" + result
                + " durataMs=" + (SystemClock.elapsedRealtime() - startedAt)
                + " fase=" + phase);
        // The listeners are copied and cleared first, so a listener that starts a new check
        // registers for the next operation instead of being drained here.
        List<Callback> current = new ArrayList<>(callbacks);
        callbacks.clear();
        // Set before notifying, so current() already returns the result inside the listeners.
        state.setValue(result);
        for (Callback callback : current) callback.onChecked(result);
    }

    private void fail(int requestId, Exception error) {
        if (!accept(requestId, "ECCEZIONE: " + AppDiagnostics.describe(error))) return;
        // The phase reached when the error happened is kept, so the message shows which step
        // failed.
        lastReadResult = "Errore durante: " + phase + "\n" + AppDiagnostics.describe(error);
        AppDiagnostics.event("Licenza richiesta=" + requestId + "\n" + lastReadResult);
        Log.w("SIGN_LICENSE", "License verification failed", error);
        complete(requestId, SigningLicensePolicy.State.UNVERIFIED);
    }

    // Recupera con il promocode previsto dal backend, solo se coincide con quello confermato e con quello locale.
    public void recover(String confirmedPromoCode) {
        // Unlike check, a refused recovery notifies no one and changes no state; the trace is the
        // only effect.
        if (running) {
            trace(generation, "RECUPERO non avviato: altra operazione in corso");
            return;
        }
        lastOperationResult = null;
        int requestId = begin("RECUPERO");
        loadStructure(requestId, () -> {
            trace(requestId, "RECUPERO confronto confermato="
                    + LicenseDiagnostics.text(confirmedPromoCode)
                    + "; previsto=" + LicenseDiagnostics.text(expectedPromoCode)
                    + "; locale=" + LicenseDiagnostics.text(promoCode));
            // promoCode is the tablet value from the last finishLicenseRead; setStructure resets
            // it to null, so this comparison uses whatever the last read of this session left.
            if (!SigningLicensePolicy.samePromoCode(expectedPromoCode, confirmedPromoCode)
                    || !SigningLicensePolicy.samePromoCode(expectedPromoCode, promoCode)) {
                complete(requestId, SigningLicensePolicy.State.STRUCTURE_MISMATCH);
                return;
            }
            try {
                mark(requestId, "SDK: richiesta recupero licenza");
                // The SDK status is posted back to the main thread and handled in onTaskEnd under
                // the same request id.
                FeaLicense.getInstance().recoveryLicense(expectedPromoCode,
                        status -> main.post(() -> onTaskEnd(requestId, status)));
            } catch (Exception error) {
                fail(requestId, error);
            }
        });
    }

    // Scarica il file licenza della struttura e, se coerente col promocode confermato, richiede l'attivazione all'SDK.
    public void activate(Context context, Long idStruttura, String username,
                         String mail, String confirmedPromoCode) {
        // Starts only when idle and when the requested structure is the session's structure;
        // otherwise it only writes a trace, with no state change or callback.
        if (!running && structureId != null && structureId.equals(idStruttura)) {
            lastOperationResult = null;
            int requestId = begin("ATTIVAZIONE");
            trace(requestId, "Parametri richiesta: promoConfermato="
                    + LicenseDiagnostics.text(confirmedPromoCode)
                    + "; usernamePresente=" + (username != null && !username.trim().isEmpty())
                    + "; emailPresente=" + (mail != null && !mail.trim().isEmpty()));
            mark(requestId, "Attivazione: download file licenza dal backend");
            // Only the application context is captured by the background task.
            Context appContext = context.getApplicationContext();
            io.execute(() -> {
                File temp = null;
                try {
                    Licenza licenza = download(idStruttura);
                    // A null license or a missing or zero-length byte array ends the request
                    // through fail as UNVERIFIED.
                    if (licenza == null || licenza.getBase64() == null || licenza.getBase64().length == 0) {
                        trace(requestId, "BLOCCO ATTIVAZIONE: file licenza assente o vuoto");
                        throw new IOException("Empty license response");
                    }
                    trace(requestId, "FILE ricevuto: byte=" + licenza.getBase64().length
                            + "; SHA256=" + LicenseDiagnostics.fingerprint(licenza.getBase64())
                            + "; promoBackend="
                            + LicenseDiagnostics.text(licenza.getDalnedor_promocode()));
                    // The bytes go to a file in the cache directory because the SDK reads the
                    // promo code from a license file.
                    temp = File.createTempFile("fea-license-", ".afgclic", appContext.getCacheDir());
                    try (FileOutputStream stream = new FileOutputStream(temp)) {
                        stream.write(licenza.getBase64());
                    }
                    RequireLicenseData data = new RequireLicenseData();
                    data.setUserName(username);
                    data.setUserMailAddress(mail);
                    RequireLicenseData.PromoCodeFromLicenseResult parseResult =
                            data.setPromoCodeFromLicenseFile(temp);
                    trace(requestId, "PARSING file: esito="
                            + LicenseDiagnostics.safe(() -> parseResult.name())
                            + "; messaggio=" + LicenseDiagnostics.safe(() -> parseResult.getMessage())
                            + "; promoEstratto=" + LicenseDiagnostics.safe(() -> data.getPromoCode())
                            + "; scadenzaCertificato="
                            + LicenseDiagnostics.safe(() -> data.getCertificateEndDate()));
                    // Both checks run on the worker thread; the posted block only reads their
                    // results.
                    boolean dataValid = data.isDataValid();
                    boolean certificateValid = data.hasValidCertificate();
                    // An effectively final copy of temp, needed for use inside the posted lambda.
                    File accepted = temp;
                    main.post(() -> {
                        if (!accept(requestId, "Preparazione attivazione completata")) return;
                        // The finally below deletes the file once this block has been posted,
                        // whatever the main thread's timing, so this trace records whether it
                        // still existed at that point.
                        trace(requestId, "FILE al passaggio UI: esiste=" + accepted.exists());
                        trace(requestId, "CONFRONTO attivazione: confermato="
                                + LicenseDiagnostics.text(confirmedPromoCode)
                                + "; backend=" + LicenseDiagnostics.text(licenza.getDalnedor_promocode())
                                + "; file=" + LicenseDiagnostics.safe(() -> data.getPromoCode())
                                + "; confermatoVsBackend="
                                + SigningLicensePolicy.samePromoCode(confirmedPromoCode, licenza.getDalnedor_promocode())
                                + "; confermatoVsFile="
                                + SigningLicensePolicy.samePromoCode(confirmedPromoCode, data.getPromoCode()));
                        mark(requestId, "File licenza letto; datiValidi=" + dataValid
                                + "; certificatoValido=" + certificateValid);
                        // The confirmed code must match both the backend value and the code parsed
                        // from the file, otherwise nothing is sent to the SDK.
                        if (!SigningLicensePolicy.samePromoCode(confirmedPromoCode, licenza.getDalnedor_promocode())
                                || !SigningLicensePolicy.samePromoCode(confirmedPromoCode, data.getPromoCode())) {
                            complete(requestId, SigningLicensePolicy.State.CONFIGURATION_MISMATCH);
                            return;
                        }
                        expectedPromoCode = confirmedPromoCode.trim();
                        // Invalid data stops before requireLicense; the certificate check decides
                        // between CERTIFICATE_INVALID and UNVERIFIED.
                        if (!dataValid) {
                            trace(requestId, "BLOCCO APP: RequireLicenseData.isDataValid=false; nessuna requireLicense inviata");
                            complete(requestId, certificateValid
                                    ? SigningLicensePolicy.State.UNVERIFIED
                                    : SigningLicensePolicy.State.CERTIFICATE_INVALID);
                            return;
                        }
                        try {
                            mark(requestId, "SDK: ingresso requireLicense (attesa callback)");
                            FeaLicense.getInstance().requireLicense(data,
                                    status -> main.post(() -> onTaskEnd(requestId, status)));
                            // requireLicense returns before its outcome is known, and the request
                            // stays running until onTaskEnd completes it.
                            trace(requestId, "SDK: requireLicense ha restituito il controllo; non equivale a esito OK");
                        } catch (Exception error) {
                            fail(requestId, error);
                        }
                    });
                } catch (Exception error) {
                    Exception finalError = error;
                    main.post(() -> fail(requestId, finalError));
                } finally {
                    // Runs on both the success and the failure path; a failed delete is only
                    // logged.
                    if (temp != null) {
                        boolean deleted = temp.delete();
                        trace(requestId, "FILE temporaneo: eliminato=" + deleted);
                        if (!deleted) Log.w("SIGN_LICENSE", "Unable to remove temporary license file");
                    }
                }
            });
        } else {
            // Logged with the current generation because no new request id was assigned.
            trace(generation, "ATTIVAZIONE non avviata: running=" + running
                    + "; strutturaSessione=" + structureId
                    + "; strutturaRichiesta=" + idStruttura);
        }
    }

    // Traduce i task SDK nella policy senza idoneare la firma solo per avvenuta attivazione.
    private void onTaskEnd(int requestId, LicenseTaskEndStatus status) {
        // Computed before the request check, so outcomes that arrive for an invalidated request
        // are still traced.
        String outcome = status == null ? "Nessun esito restituito"
                : status.name() + " - " + LicenseDiagnostics.safe(() -> status.getMessage());
        trace(requestId, "CALLBACK OPERAZIONE DALNEDOR: " + outcome);
        if (!accept(requestId, "SDK callback attivazione/recupero")) return;
        lastSdkResult = "req=" + requestId + "; " + operation + "; " + outcome;
        lastOperationResult = status == null ? "Nessun esito restituito"
                : status.name() + " - " + status.getMessage();
        Log.i("SIGN_LICENSE", "Esito operazione Dalnedor: " + lastOperationResult);
        // Success leads to a fresh read under the same id, so the final state comes from the
        // tablet license and not from the activation itself.
        if (status == LicenseTaskEndStatus.OK || status == LicenseTaskEndStatus.LICENSE_RECOVERED) {
            read(requestId);
            return;
        }
        // Frozen, expired and invalid-certificate outcomes map straight to the matching policy
        // states.
        if (status == LicenseTaskEndStatus.LICENSE_FROZEN) {
            complete(requestId, SigningLicensePolicy.State.FROZEN);
        } else if (status == LicenseTaskEndStatus.LICENSE_EXPIRED) {
            complete(requestId, SigningLicensePolicy.State.EXPIRED);
        } else if (status == LicenseTaskEndStatus.ERROR_CERTIFICATE_INVALID) {
            complete(requestId, SigningLicensePolicy.State.CERTIFICATE_INVALID);
        } else {
            // Gli altri esiti non equivalgono automaticamente a licenza inutilizzabile.
            Log.w("SIGN_LICENSE", "License operation failed: " + status);
            complete(requestId, SigningLicensePolicy.State.UNVERIFIED);
        }
    }

}
