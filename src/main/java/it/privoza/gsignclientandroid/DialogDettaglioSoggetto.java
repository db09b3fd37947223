/*
 * Displays a subject taken from the activity-scoped SoggettiViewModel, lets the user edit the
 * identity-document fields and retake the front and back photos, then sends the document to
 * ServiceGSign. onCreate reads the subject and restores the saved editing state. onViewCreated
 * fills the fields, turns the server image blobs into local files for the previews and takes a
 * text snapshot. The camera callback puts the pending photo Uri into the front or back slot. Save
 * runs validateForm, then salvaDocumenti, which calls the service on a worker thread and, on an
 * "OK" outcome, posts a fragment result and dismisses.
 */
package it.privoza.gsignclientandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.persona.DocumentoPersona;
import it.privoza.gsignclientandroid.data.model.persona.DocumentoRiconoscimento;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoDocumentoPersonaReponse;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoDocumentoPersonaRequest;
import it.privoza.gsignclientandroid.data.model.soggetti.Soggetti;
import it.privoza.gsignclientandroid.form.FormErrorHelper;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.view.SoggettiViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog che permette di modificare e/o rifotografare il documento di riconoscimento di un soggetto
 * già presente in anagrafica. Usa {@link SoggettiViewModel} per recuperare il soggetto selezionato.
 */
public class DialogDettaglioSoggetto extends DialogFragment {
    private static final String ARG_SOGGETTO = "arg_soggetto";
    /**
     * Computed only once, in onViewCreated when still null, and saved across recreation.
     * salvaDocumenti compares it with a fresh snapshot, so the text must describe the fields as
     * they were before any edit.
     */
    private String initialSnapshot; // serve per capire se ci sono modifiche da salvare
    private RadioGroup radioGroupTipoDocumento;
    /**
     * Starts empty. It is set first from the subject's raw type, then by the radio listener or
     * onViewStateRestored. validateForm rejects null or empty before any other check.
     */
    private String selectedTipoDocumento = ""; // CI, PG, TS

    private ShapeableImageView imgFronte, imgRetro;
    private MaterialButton btnFronte, btnRetro;

    private Uri fronteUri, retroUri; // Uri immagini fronte e retro del documento
    /**
     * A non-null value also works as a lock: scattaFoto ignores taps while it is set, and the
     * camera callback clears it.
     */
    private Uri fotoInCorso;         // Uri associato allo scatto attualmente in corso
    private boolean scattoFronte;    // true se la foto attiva è il fronte del documento

    /**
     * Read from the shared view model in onCreate. When it is null, onViewCreated dismisses at
     * once and onViewStateRestored skips its work, because no views were bound.
     */
    private Soggetti soggetto; // soggetto corrente


    private TextInputEditText editDataRilascio, editNumeroDoc;
    private TextInputEditText editAutorita, editDataScadenza;
    private ImageButton btnEditDataRilascio, btnEditDataScadenza;
    private ImageButton btnEditNumeroDoc, btnEditAutorita;

    private ServiceGSign serviceGSign;

    /**
     * Set to true by setFronteUri and setRetroUri. The snapshot holds only text fields, so this
     * flag is what lets a new photo alone count as a change worth saving.
     */
    boolean fotoScattata = false;

    /**
     * Visible only while at least one of the two image Uris is set; see aggiornaAnteprime.
     */
    LinearLayout layoutDoc;

    private SoggettiViewModel soggettoViewModel;


    /**
     * Launcher riutilizzato per tutti gli scatti fotografici; l'associazione fronte/retro
     * è data da {@code scattoFronte}.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
                // Recuperiamo l'Uri salvato all'avvio dello scatto e liberiamo lo stato
                // per consentire un nuovo scatto
                Uri uri = fotoInCorso;
                // Cleared before the success check, so a cancelled shot also releases the lock in
                // scattaFoto. Without this, every later photo button tap would be ignored.
                fotoInCorso = null;
                if (!success) {
                    return; // annullato dall'utente, niente da aggiornare
                }
                // The pending Uri can be missing here if this instance received the callback
                // without a stored pending value. Nothing is assigned, and the user is asked to
                // shoot again.
                if (uri == null) {
                    Toast.makeText(requireContext(), "Impossibile recuperare la foto. Ripetere lo scatto.", Toast.LENGTH_LONG).show();
                    return;
                }
                // scattoFronte was set together with fotoInCorso in scattaFoto and is restored
                // from the bundle, so the photo lands in the slot whose button started it.
                if (scattoFronte) {
                    setFronteUri(uri);
                } else {
                    setRetroUri(uri);
                }
                aggiornaAnteprime();
            });

    /**
     * Done in onStart because the dialog window exists by then. Width is 85% of the screen width:
     * for example, 1080 px gives 918 px, and the height wraps the content.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // Touches outside the dialog do not close it, so edits and photos taken so far are not
            // lost by accident.
            getDialog().setCanceledOnTouchOutside(false);
        }


        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            DisplayMetrics metrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int widthPixels = (int) (metrics.widthPixels * 0.85);
            window.setLayout(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the dialog sees the same subject that the opening screen
        // placed in the view model.
        soggettoViewModel = new ViewModelProvider(requireActivity()).get(SoggettiViewModel.class);
        soggetto = soggettoViewModel.getSoggetto();

        // The keys must match those written in onSaveInstanceState. Restored Uris also stop
        // onViewCreated from replacing them with the server images, because those branches run
        // only when the Uri is null.
        if (savedInstanceState != null) {
            fronteUri = savedInstanceState.getParcelable("edit_fronte");
            retroUri = savedInstanceState.getParcelable("edit_retro");
            fotoInCorso = savedInstanceState.getParcelable("edit_foto_pendente");
            scattoFronte = savedInstanceState.getBoolean("edit_scatto_fronte");
            fotoScattata = savedInstanceState.getBoolean("edit_foto_modificata");
            initialSnapshot = savedInstanceState.getString("edit_snapshot");
        }

        Log.d("DIALOG", "soggetto nel ViewModel: " + (soggetto != null ? soggetto.getCf() : "NULL"));

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Gives the window a plain white background instead of the default dialog background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view to its
        // dialog window itself.
        View v = inflater.inflate(R.layout.item_dettaglio_anagrafica, container, false);
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persistiamo l'intero stato editabile perché il dialog può essere distrutto per rotazione
        // o caduta di memoria. Salviamo tutti i valori per non dover richiedere scatti già fatti.
        outState.putParcelable("edit_fronte", fronteUri);
        outState.putParcelable("edit_retro", retroUri);
        outState.putParcelable("edit_foto_pendente", fotoInCorso);
        outState.putBoolean("edit_scatto_fronte", scattoFronte);
        outState.putBoolean("edit_foto_modificata", fotoScattata);
        // The snapshot is kept rather than recomputed. After recreation the fields get back their
        // edited text, so a recomputed snapshot would hide the changes made so far.
        outState.putString("edit_snapshot", initialSnapshot);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated and after the views have restored their own state (checked
        // radio button, field text). The type code and icons are therefore derived again from the
        // restored widgets.
        super.onViewStateRestored(savedInstanceState);
        if (soggetto == null) {
            // onViewCreated returned early without binding views, so radioGroupTipoDocumento would
            // still be null here.
            return;
        }
        int checkedId = radioGroupTipoDocumento.getCheckedRadioButtonId();
        if (checkedId == R.id.radio_documento_identita) {
            selectedTipoDocumento = "CI";
        } else if (checkedId == R.id.radio_patente) {
            selectedTipoDocumento = "PG";
        } else if (checkedId == R.id.radio_ts) {
            selectedTipoDocumento = "TS";
        } else {
            // No button checked gives an empty code, which validateForm reports as a missing
            // document type.
            selectedTipoDocumento = "";
        }
        updateButtonState(editNumeroDoc, btnEditNumeroDoc);
        updateButtonState(editAutorita, btnEditAutorita);
        updateButtonState(editDataRilascio, btnEditDataRilascio);
        updateButtonState(editDataScadenza, btnEditDataScadenza);
        aggiornaAnteprime();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The view is hidden and the dialog dismissed right away. dismissAllowingStateLoss lets
        // the dismissal go ahead even if the fragment state has already been saved.
        if (soggetto == null) {
            v.setVisibility(View.GONE);
            Toast.makeText(requireContext(), "Riaprire il soggetto dall'anagrafica.", Toast.LENGTH_LONG).show();
            dismissAllowingStateLoss();
            return;
        }

        // Assegna le view
        TextInputEditText editCognome = v.findViewById(R.id.editCognome);
        TextInputEditText editNome = v.findViewById(R.id.editNome);
        TextInputEditText editDataNascita = v.findViewById(R.id.editDataNascita);
        TextInputEditText editComuneNascita = v.findViewById(R.id.editComuneNascita);
        TextInputEditText editCodiceFiscale = v.findViewById(R.id.editCodiceFiscale);
        TextInputEditText editCellulare = v.findViewById(R.id.edit_tel);
        TextInputEditText editEmail = v.findViewById(R.id.edit_email);
        editDataRilascio = v.findViewById(R.id.edit_data_rilascio);
        editAutorita = v.findViewById(R.id.edit_autorita);
        editDataScadenza = v.findViewById(R.id.edit_data_scadenza);
        editNumeroDoc = v.findViewById(R.id.edit_numero_documento);

        btnEditDataRilascio = v.findViewById(R.id.btn_edit_data_rilascio);
        btnEditAutorita = v.findViewById(R.id.btn_edit_autorita_rilascio);
        btnEditDataScadenza = v.findViewById(R.id.btn_edit_data_scadenza);
        btnEditNumeroDoc = v.findViewById(R.id.btn_edit_num_documento);


        // Imposta click
        btnEditDataRilascio.setOnClickListener(view -> showDatePickerDialog(editDataRilascio, btnEditDataRilascio));
        btnEditAutorita.setOnClickListener(view -> showEditDialog(editAutorita, btnEditAutorita));
        btnEditDataScadenza.setOnClickListener(view -> showDatePickerDialog(editDataScadenza, btnEditDataScadenza));
        btnEditNumeroDoc.setOnClickListener(view -> showEditDialog(editNumeroDoc, btnEditNumeroDoc));


        // RadioGroup e radio button
        radioGroupTipoDocumento = v.findViewById(R.id.radioGroup_tipo_documento);

        // Immagine documento
        imgFronte = v.findViewById(R.id.imageFronte);
        imgRetro = v.findViewById(R.id.imageRetro);

        btnFronte = v.findViewById(R.id.btnCaricaFronte);
        // true selects the front slot, and false, below, selects the back.
        btnFronte.setOnClickListener(view -> scattaFoto(true));

        btnRetro = v.findViewById(R.id.btnCaricaRetro);
        btnRetro.setOnClickListener(view -> scattaFoto(false));

        // Pulsanti dialog
        MaterialButton btnAnnulla = v.findViewById(R.id.btnChiudi);
        MaterialButton btnSalva = v.findViewById(R.id.btnSalvaDocumento);
        btnSalva.setVisibility(View.VISIBLE);

        // Riferimenti layout
        layoutDoc = v.findViewById(R.id.layoutDocumento);
        LinearLayout layoutCameraUpload = v.findViewById(R.id.layoutCameraUpload);


        // Impostazione dati soggetto
        editCognome.setText(soggetto.getCognome());
        editNome.setText(soggetto.getNome());
        editDataNascita.setText(soggetto.getDtNascitaS());
        editComuneNascita.setText(soggetto.getComuneNascita());
        editCodiceFiscale.setText(soggetto.getCf());
        editCellulare.setText(soggetto.getTelefono());
        editEmail.setText(soggetto.getEmail());
        // The subject's type is matched ignoring case. Any other value leaves no radio button
        // checked.
        if (soggetto.getTipoDoc().equalsIgnoreCase("CI")) {
            ((RadioButton) v.findViewById(R.id.radio_documento_identita)).setChecked(true);
        } else if (soggetto.getTipoDoc().equalsIgnoreCase("PG")) {
            ((RadioButton) v.findViewById(R.id.radio_patente)).setChecked(true);
        } else if (soggetto.getTipoDoc().equalsIgnoreCase("TS")) {
            ((RadioButton) v.findViewById(R.id.radio_ts)).setChecked(true);
        }
        // The raw subject value is copied as is, even if no button matched. The buttons are
        // checked before the listener is attached, so setting them here does not fire it.
        selectedTipoDocumento = soggetto.getTipoDoc();
        // Only the three known ids change the code. A change to any other id leaves the previous
        // value in place.
        radioGroupTipoDocumento.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_documento_identita) {
                selectedTipoDocumento = "CI";
            } else if (checkedId == R.id.radio_patente) {
                selectedTipoDocumento = "PG";
            } else if (checkedId == R.id.radio_ts) {
                selectedTipoDocumento = "TS";
            }
        });

        editNumeroDoc.setText(soggetto.getNumeroDocumento());
        editDataScadenza.setText(soggetto.getDataScadenzaDocS());

        TextInputLayout layoutDataScadenza = v.findViewById(R.id.layoutDataScadenza);
        // The end icon empties the expiry date. An empty expiry then fails validateForm.
        layoutDataScadenza.setEndIconOnClickListener(view -> {
            editDataScadenza.setText("");
        });

        editDataRilascio.setText(soggetto.getRilascioIlS());
        TextInputLayout layoutDataRilascio = v.findViewById(R.id.layoutDataRilascio);
        // Same clearing action for the issue date. An empty issue date is accepted only for type
        // "TS".
        layoutDataRilascio.setEndIconOnClickListener(view -> {
            editDataRilascio.setText("");
        });

        editAutorita.setText(soggetto.getEnteRilascio());


// Forza visibilità matite per campi pre-compilati
        updateButtonState(editDataRilascio, btnEditDataRilascio);
        updateButtonState(editAutorita, btnEditAutorita);
        updateButtonState(editDataScadenza, btnEditDataScadenza);
        updateButtonState(editNumeroDoc, btnEditNumeroDoc);


        layoutCameraUpload.setVisibility(View.VISIBLE);

        // Gestione immagine mostrata
        byte[] blobFronte = soggetto.getDoc_riconoscimento_fronte();
        byte[] blobRetro = soggetto.getDoc_riconoscimento_retro();

        // Recupera l'anteprima dal WebService se non esiste in locale
        if (fronteUri == null && blobFronte != null && blobFronte.length > 0) {
            Uri uri = salvaByteArrayComeFileTemporaneo(blobFronte, "fronte_ws.jpg");
            if (uri != null) {
                fronteUri = uri;

            }
        }
        // Same rule for the back image, using its own fixed file name.
        if (retroUri == null && blobRetro != null && blobRetro.length > 0) {
            Uri uri = salvaByteArrayComeFileTemporaneo(blobRetro, "retro_ws.jpg");
            if (uri != null) {
                retroUri = uri;

            }
        }
        aggiornaAnteprime();

        // Closes without saving; nothing is sent and no fragment result is posted.
        btnAnnulla.setOnClickListener(view -> dismiss());

        // Listener salva documento
        btnSalva.setOnClickListener(view -> {
            if (validateForm()) {
                salvaDocumenti();
            } else {
                Toast.makeText(getContext(), "Errore nella validazione dei campi", Toast.LENGTH_SHORT).show();
            }
        });

        // Taken only on first creation, after the fields are filled from the subject. After
        // recreation, the restored snapshot is kept.
        if (initialSnapshot == null) {
            initialSnapshot = generaSnapshotDocumento();
        }

        // Utilizzo del FormErrorHelper per clearare errori dinamicamente
        FormErrorHelper.clearErrorsOnChange(v);
    }


    private void salvaDocumenti() {
        // Both images are required. Images that came from the server count, since onViewCreated
        // turned them into local Uris.
        if (fronteUri == null || retroUri == null) {
            Toast.makeText(getContext(), "Caricare entrambe le immagini fronte e retro.", Toast.LENGTH_SHORT).show();
            return;
        }
        String snapshotAttuale = generaSnapshotDocumento();
        // For example, unchanged text with no new photo shows "Nessuna modifica rilevata" and
        // stops here. A new photo alone sets fotoScattata and goes on.
        if (!fotoScattata && (initialSnapshot.equals(snapshotAttuale))) {
            Toast.makeText(getContext(), "Nessuna modifica rilevata", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every image is decoded and recompressed at JPEG quality 40 before sending, including
        // server images that were not retaken.
        byte[] fronteBytes = this.readFileForPath(fronteUri);
        byte[] retroBytes = this.readFileForPath(retroUri);

        if (fronteBytes == null || retroBytes == null) {
            Toast.makeText(getContext(), "Errore nella lettura delle immagini.", Toast.LENGTH_SHORT).show();
            return;
        }

        DocumentoPersona documentoPersona = new DocumentoPersona();
        // Subject id and structure id identify whose document this is. The document id is taken
        // from the subject as well.
        documentoPersona.setId(soggetto.getId());
        documentoPersona.setIdStruttura(soggetto.getIdStruttura());
        // Field text is sent as typed (after the edit dialogs uppercased it). Dates are in the
        // yyyy-MM-dd form that the picker writes and validateForm enforces.
        DocumentoRiconoscimento documentoRiconoscimento = new DocumentoRiconoscimento(
                soggetto.getIdDocumento(),
                selectedTipoDocumento,
                editAutorita.getText().toString(),
                editDataRilascio.getText().toString(),
                editNumeroDoc.getText().toString(),
                editDataScadenza.getText().toString(),
                fronteBytes,
                retroBytes
        );
        documentoPersona.setDocumentoRiconoscimento(documentoRiconoscimento);

        InserimentoDocumentoPersonaRequest inserimentoDocumentoPersonaRequest = new InserimentoDocumentoPersonaRequest(documentoPersona);
        // Il dialog viene chiuso solo dopo la conferma del servizio. The activity is taken here,
        // on the UI thread, because the dialog may be closed or recreated while the call runs; the
        // reply is then dropped.
        Activity activity = requireActivity();
        // The service call runs off the UI thread. The result is handed back through the activity
        // captured above.
        new Thread(() -> {
            Result result = getServiceGSign().updateDocumentSoggeto(inserimentoDocumentoPersonaRequest);
            activity.runOnUiThread(() -> {
                // Drops the reply if the fragment is no longer attached, because requireContext
                // and getParentFragmentManager need an attached fragment.
                if (!isAdded()) return;
                if (result instanceof Result.Success) {
                    // The success payload is cast to the insert response type. A null body falls
                    // through to the error branch below.
                    InserimentoDocumentoPersonaReponse body = (InserimentoDocumentoPersonaReponse) ((Result.Success) result).getData();

                    InserimentoDocumentoPersonaReponse.DocumentoPersonaResponse documentoPersonaResponse;

                    if (body != null) {
                        documentoPersonaResponse = body.getDocumentoPersonaResponse();
                    } else {
                        documentoPersonaResponse = null;
                    }
                    // Only an outcome of "OK", in any case, counts as saved. A null body or a null
                    // inner response is treated as a failure.
                    if (documentoPersonaResponse != null && "OK".equalsIgnoreCase(documentoPersonaResponse.getEsito())) {
                        Toast.makeText(requireContext(), "Documento salvato correttamente.", Toast.LENGTH_SHORT).show();
                        // The parent listens under "documentoSoggettoSalvato" and receives the
                        // subject id in "idSoggetto". The dialog is dismissed only after this
                        // result is posted.
                        Bundle result1 = new Bundle();
                        result1.putString("idSoggetto", soggetto.getId());
                        getParentFragmentManager()
                                .setFragmentResult("documentoSoggettoSalvato", result1);
                        dismiss();
                    } else {
                        String msgErrore = documentoPersonaResponse != null ? documentoPersonaResponse.getMsgErrore() : null;
                        String messaggio;
                        // A non-blank server message is shown trimmed; otherwise a generic message
                        // asks the user to contact support.
                        if (msgErrore != null && !msgErrore.trim().isEmpty()) {
                            messaggio = "Documento non salvato: " + msgErrore.trim();
                        } else {
                            messaggio = "Documento non salvato. Contattare l'assistenza.";
                        }
                        Toast.makeText(requireContext(), messaggio, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Any Result other than Success lands here, and the dialog stays open so the
                    // user can retry.
                    Toast.makeText(requireContext(), "Impossibile confermare il salvataggio. Verificare la connessione e lo stato del documento.", Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }

    /**
     * Opens an AlertDialog with a single-line copy of the field's text. The title comes from the
     * pencil button's content description, and the confirmed text is written back uppercased.
     */
    private void showEditDialog(TextInputEditText editText, ImageButton button) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(button.getContentDescription());

        EditText input = new EditText(requireContext());
        input.setText(editText.getText().toString());
        // Posted so the cursor is moved after the EditText is laid out, placing it at the end of
        // the existing text.
        input.post(() -> {
            if (!input.getText().toString().isEmpty()) {
                input.setSelection(input.getText().length());
            }
        });
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Se il campo è telefono o email in base all'ID
        if (editText.getId() == R.id.edit_tel) {
            input.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (editText.getId() == R.id.edit_email) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        builder.setView(input);
        // A null listener here is replaced in the show listener. The positive button can be
        // fetched only once the dialog is shown, and the custom listener writes the field back
        // before dismissing.
        builder.setPositiveButton("OK", null); // gestito nel listener personalizzato
        builder.setNegativeButton("Annulla", (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            input.requestFocus();
            showKeyboard(input);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                // The text is trimmed and then uppercased with the Italian locale. Blank text
                // stays as it is.
                String text = safeToUpper(input.getText().toString().trim());
                editText.setText(text);
                updateButtonState(editText, button);
                button.clearFocus();
                dialog.dismiss();
            });
        });

        // Listener tastiera "Invio"
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String text = safeToUpper(input.getText().toString().trim());
                editText.setText(text);
                updateButtonState(editText, button);
                hideKeyboard(input);
                button.clearFocus();
                dialog.dismiss();
                return true;
            }
            return false;
        });

        dialog.show();
    }

    /**
     * Applica una validazione "client side" dei campi del documento in modo da fornire
     * un feedback immediato all'utente.
     */
    private boolean validateForm() {
        // Clears the errors from any earlier attempt so only the current failures are shown.
        FormErrorHelper.clearErrors(getView());
        boolean valid = true;
        // Controllo su almeno un tipo di documento è stato selezionato
        if (selectedTipoDocumento == null || selectedTipoDocumento.isEmpty()) {
            Toast.makeText(requireContext(), "Seleziona il tipo di documento", Toast.LENGTH_LONG).show();
            return false; // Interrompiamo subito
        }
        if (editNumeroDoc.getText().toString().trim().isEmpty()) {
            editNumeroDoc.setError("Il numero del documento è obbligatorio");
            btnEditNumeroDoc.requestFocus();
            valid = false;
        }

        if (editDataRilascio.getText().toString().trim().isEmpty()) {
            // The issue date may be empty only for type "TS", compared ignoring case. Every other
            // type requires it.
            if (selectedTipoDocumento != null && !selectedTipoDocumento.equalsIgnoreCase("TS")) {
                editDataRilascio.setError("La data di rilascio è obbligatoria");
                btnEditDataRilascio.requestFocus();
                valid = false;
            }

        }
        if (editAutorita.getText().toString().trim().isEmpty()) {
            editAutorita.setError("L'ente di rilascio è obbligatorio");
            btnEditAutorita.requestFocus();
            valid = false;
        }
        // The expiry must pass three checks: the regex, a non-lenient parse, and a parse that uses
        // the whole string. A single-digit month fails the regex, and day 30 in February fails the
        // non-lenient parser.
        String dataScadenza = editDataScadenza.getText() != null ? editDataScadenza.getText().toString().trim() : "";
        String erroreDataScadenza = null;
        if (dataScadenza.isEmpty()) {
            erroreDataScadenza = "La data di scadenza è obbligatoria";
        } else {
            // Validazione rigorosa del formato yyyy-MM-dd.
            SimpleDateFormat formatoData = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ITALY);
            formatoData.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            java.util.Date dataParsed = formatoData.parse(dataScadenza, pos);
            if (!dataScadenza.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}") || dataParsed == null || pos.getIndex() != dataScadenza.length()) {
                erroreDataScadenza = "La data di scadenza non è valida";
            } else {
                // Controllo ulteriore: avvertiamo se il documento è già scaduto.
                java.util.Calendar calScadenza = java.util.Calendar.getInstance();
                calScadenza.set(java.util.Calendar.HOUR_OF_DAY, 0);
                calScadenza.set(java.util.Calendar.MINUTE, 0);
                calScadenza.set(java.util.Calendar.SECOND, 0);
                calScadenza.set(java.util.Calendar.MILLISECOND, 0);
                if (dataParsed.before(calScadenza.getTime())) {
                    erroreDataScadenza = "Il documento risulta scaduto";
                }
            }
        }
        // Passing null clears any earlier error on the field. Each failing check calls
        // requestFocus, so focus ends on the last failing field's button.
        editDataScadenza.setError(erroreDataScadenza);
        if (erroreDataScadenza != null) {
            btnEditDataScadenza.requestFocus();
            valid = false;
        }
        return valid;
    }


    private String safeToUpper(String text) {
        // Null or blank input is returned as is; everything else is uppercased with the Italian
        // locale.
        if (text == null || text.trim().isEmpty()) {
            return text;
        }
        return text.toUpperCase(Locale.ITALY);
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it. This is called from the
            // dialog's show listener, after focus is requested.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the window token of the given view to close the keyboard that it opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showDatePickerDialog(TextInputEditText text, ImageButton button) {
        // Se il campo ha già una data, partiamo da quella in modo che il picker mostri
        // esattamente il valore salvato.
        final Calendar calendario = Calendar.getInstance();
        String dataEsistente = text.getText().toString();
        // An empty field or one that fails to parse leaves the picker on today's date.
        if (!dataEsistente.isEmpty()) {
            // The pattern is purely numeric, so using the default locale here does not change
            // which strings parse.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date dataEsistenteParsed = sdf.parse(dataEsistente);
                if (dataEsistenteParsed != null) {
                    calendario.setTime(dataEsistenteParsed);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int anno = calendario.get(Calendar.YEAR);
        int mese = calendario.get(Calendar.MONTH);
        int giorno = calendario.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (view, selYear, selMonth, selDay) -> {
                    // The picker's month is zero-based, so 1 is added. For example, month 0 and
                    // day 5 become "-01-05", padded to the yyyy-MM-dd form that validateForm
                    // expects.
                    String dataSelezionata = String.format(Locale.ITALY, "%04d-%02d-%02d", selYear, selMonth + 1, selDay);
                    text.setText(dataSelezionata);
                    updateButtonState(text, button);
                }, anno, mese, giorno);

        datePickerDialog.show();
    }

    /**
     * A null or empty field shows the add icon, and any text shows the edit icon.
     */
    private void updateButtonState(TextInputEditText text, ImageButton button) {
        if (text.getText() == null || text.getText().toString().isEmpty()) {
            button.setImageResource(R.drawable.ic_add);
        } else {
            button.setImageResource(R.drawable.ic_edit);
        }
    }

    private byte[] readFileForPath(Uri uri) {
        byte[] byteArray = null;
        try {
            InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
            // The stream is decoded into a full bitmap. A file that is not an image decodes to
            // null, which salvaDocumenti reports.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            // A file that is not an image decodes to null, which salvaDocumenti reports.
            if (bitmap == null) {
                return null;
            }

            // Comprimere e convertire in byte[]
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // Everything is recompressed to JPEG at quality 40, whatever the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteStream); // 40% quality

            byteArray = byteStream.toByteArray();

            // Integer division, so an image under 1024 bytes logs as 0 KB.
            Log.d("ServiceGSign", "Dimensione immagine compressa: " + byteArray.length / 1024 + " KB");
        } catch (IOException e) {
            // A missing or unreadable file gives the null result that salvaDocumenti reports.
        }
        return byteArray;
    }

    /**
     * Shows the front preview if a Uri is set. The button gets the check icon even when the Uri is
     * null.
     */
    public void notificaFronteScattato() {
        if (fronteUri != null) {
            imgFronte.setImageURI(fronteUri);
            layoutDoc.setVisibility(View.VISIBLE);
        }
        updateUploadButtonUI(btnFronte, true);
    }

    /**
     * Same as the front method, for the back image and its button.
     */
    public void notificaRetroScattato() {
        if (retroUri != null) {
            imgRetro.setImageURI(retroUri);
            layoutDoc.setVisibility(View.VISIBLE);
        }
        updateUploadButtonUI(btnRetro, true);
    }

    /**
     * hasImage picks between the uploaded-check icon and the upload icon.
     */
    private void updateUploadButtonUI(MaterialButton button, boolean hasImage) {
        if (hasImage) {
            button.setIconResource(R.drawable.ic_check_upload); // icona di immagine caricata
        } else {
            button.setIconResource(R.drawable.ic_upload);
        }
    }

    private Uri salvaByteArrayComeFileTemporaneo(byte[] byteArray, String nomeFile) {
        try {
            // The file goes into the app's own external pictures folder. The FileProvider
            // authority, package name plus ".fileprovider", must match the one used in scattaFoto.
            File directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!directory.exists()) directory.mkdirs();

            File file = new File(directory, nomeFile);
            // A file with the same name is overwritten, so each subject reuses the same two files.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(byteArray);
            fos.close();

            return FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + ".fileprovider", file);

        } catch (IOException e) {
            // On a write error the method returns null, so the caller leaves the Uri null and no
            // preview is shown.
            e.printStackTrace();
            return null;
        }
    }

    private String generaSnapshotDocumento() {
        // Snapshot stringa dei campi che influenzano il salvataggio, usato per capire
        // se l'utente ha modificato qualcosa.
        String tipoSelezionato = "";
        // Uses the checked button's visible label, not the type code. The parts are joined with
        // "|": for example, a checked type with an empty issue date gives
        // label|number|authority||expiry.
        int checkedId = radioGroupTipoDocumento.getCheckedRadioButtonId();
        if (checkedId != -1) {
            RadioButton selected = requireView().findViewById(checkedId);
            tipoSelezionato = selected.getText().toString();
        }
        return tipoSelezionato + "|" +
                editNumeroDoc.getText().toString().trim() + "|" +
                editAutorita.getText().toString().trim() + "|" +
                editDataRilascio.getText().toString().trim() + "|" +
                editDataScadenza.getText().toString().trim();
    }

    /**
     * Avvia la camera passando al launcher l'Uri di un file temporaneo. Proteggiamo l'operazione con
     * {@link #fotoInCorso} per evitare lanci concorrenti quando l'utente tocca due volte il pulsante.
     */
    private void scattaFoto(boolean isFronte) {
        if (fotoInCorso != null) {
            // Un callback è già atteso: evitiamo lanci concorrenti che potrebbero sovrascrivere
            // l'Uri e mostrare foto con stato incoerente.
            return;
        }
        try {
            // A null folder is turned into an IOException so it reaches the same catch block and
            // toast as the other failures.
            File dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                throw new IOException("Cartella immagini non disponibile");
            }

            // createTempFile adds a unique part to the name, so repeated shots do not overwrite
            // each other's files.
            File file = File.createTempFile(
                    isFronte ? "FRONTE_" : "RETRO_",
                    ".jpg",
                    dir
            );

            Uri uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    file
            );

            // Conserviamo l'Uri come Uri pendente: se l'utente annulla lo scatto il callback lo
            // scarterà, se lo accetta lo assegneremo al fronte/retro corretto.
            fotoInCorso = uri;
            scattoFronte = isFronte;

            cameraLauncher.launch(uri);

        } catch (Exception e) {
            // Clearing the lock on failure lets the user tap the button again.
            fotoInCorso = null;
            Toast.makeText(requireContext(),
                    "Impossibile avviare la fotocamera.",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void aggiornaAnteprime() {
        // Returns when the views are not bound, for example if the camera result arrives before
        // onViewCreated.
        if (getView() == null || imgFronte == null || imgRetro == null) {
            return;
        }
        // Aggiorna le anteprime di fronte e retro e lo stato dei pulsanti di caricamento.
        imgFronte.setImageURI(fronteUri);
        imgRetro.setImageURI(retroUri);
        // The preview area is shown if at least one side has an image. Each button's icon reflects
        // its own side.
        boolean hasDoc = fronteUri != null || retroUri != null;
        layoutDoc.setVisibility(hasDoc ? View.VISIBLE : View.GONE);
        updateUploadButtonUI(btnFronte, fronteUri != null);
        updateUploadButtonUI(btnRetro, retroUri != null);
    }

    public void setFronteUri(Uri uri) {
        // Marks a photo change so salvaDocumenti does not skip the save when the text is
        // unchanged.
        this.fotoScattata = true;
        this.fronteUri = uri;
    }

    public void setRetroUri(Uri uri) {
        // Same as the front setter: it marks a change and stores the back image.
        this.fotoScattata = true;
        this.retroUri = uri;
    }

    private ServiceGSign getServiceGSign() {
        // Created on first use, which happens inside the save worker thread.
        if (serviceGSign == null) {
            serviceGSign = new ServiceGSign();
        }
        return serviceGSign;
    }
}
