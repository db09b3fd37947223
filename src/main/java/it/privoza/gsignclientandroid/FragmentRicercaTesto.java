/*
 * Fills a person-registration form from a photographed identity card (CI), driving licence (PG) or
 * health card (TS), then submits it with two document images. An acquisition button resets the
 * form and opens a camera child fragment. The captured shot is copied into MediaStore on a worker
 * thread, cropped, checked for sharpness, preprocessed, read by ML Kit OCR, regrouped into lines
 * and parsed per document type into the fields. For TS cards a barcode read may confirm the tax
 * code, and a lookup may fill the birthplace. Every asynchronous step snapshots acquisizioneOcrId
 * and drops its result once a reset or a newer capture has changed it.
 */
package it.privoza.gsignclientandroid;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.persona.DocumentoRiconoscimento;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoPersonaRequest;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoPersonaResponse;
import it.privoza.gsignclientandroid.data.model.persona.Persona;
import it.privoza.gsignclientandroid.form.FormErrorHelper;
import it.privoza.gsignclientandroid.services.ServiceGSign;
import it.privoza.gsignclientandroid.utils.BarcodeCfReader;
import it.privoza.gsignclientandroid.utils.CodiceFiscaleValidator;
import it.privoza.gsignclientandroid.utils.FieldKey;
import it.privoza.gsignclientandroid.utils.LuogoNascitaCfRepository;
import it.privoza.gsignclientandroid.utils.NormalizeHelper;
import it.privoza.gsignclientandroid.utils.ParsingOCRHelper;
import it.privoza.gsignclientandroid.utils.ReadTextDocumentUtil2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Acts as the listener of the camera child fragment, which calls onImageCaptured with the shot's
 * URI, the overlay rectangle and the preview size. The remaining OCR chain runs from that call.
 * Field-level state is shared by the UI thread and by ML Kit, barcode and lookup callbacks, all of
 * which run back on the main thread before touching views.
 */
public class FragmentRicercaTesto extends Fragment implements FragmentFotocamera.OnImageCapturedListener {
        private static final String TAG = "TextRecognition";
        private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
        private Uri galleryUri;
        /**
         * Generation counter for acquisitions, incremented by onImageCaptured and resetForm.
         * recognizeText, leggiCfDaBarcode and aggiornaLuogoDaCf copy it before starting
         * asynchronous work and ignore their result if the copy no longer matches. For example, a
         * reset during OCR moves it from 3 to 4, so the OCR result tagged 3 is discarded.
         */
        private long acquisizioneOcrId = 0;
        /**
         * True from the start of a TS barcode read until its matching completion runs.
         * validateForm refuses to submit while it is set, so the tax code cannot be sent before
         * the barcode had a chance to confirm or replace it. A new capture or a reset clears it.
         */
        private boolean letturaBarcodeInCorso = false;
        /**
         * Request counter for birthplace lookups. Each CF or birth-date change increments it, and
         * so does a user edit of the birthplace. A lookup writes its result only if the counter
         * still equals the value it took when it started, so only the latest request can fill the
         * field.
         */
        private long richiestaLuogoCf = 0;
        /**
         * Set only while scriviLuogoDaCf writes the birthplace field, so the birthplace text
         * watcher can tell that programmatic write apart from a user edit.
         */
        private boolean aggiornamentoLuogoDaCf = false;
        /**
         * The birthplace last written by a lookup, or null once the user has edited the field.
         * aggiornaLuogoDaCf uses it to clear a value it filled itself when the tax code or birth
         * date changes, while leaving typed values alone.
         */
        private String luogoCompilatoDaCf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, as newInstance guarantees. The primitive long is boxed
        // into the Long field.
        idStruttura = getArguments().getLong("idStruttura");
        if (savedInstanceState != null) {
            // These keys must match those written in onSaveInstanceState. Restoring
            // pendingCaptureUri and currentCaptureIsFront lets a system-camera result that arrives
            // after recreation still land in the right slot.
            imageUriFronte = savedInstanceState.getParcelable("form_fronte_uri");
            imageUriRetro = savedInstanceState.getParcelable("form_retro_uri");
            pendingCaptureUri = savedInstanceState.getParcelable("form_pending_uri");
            currentCaptureIsFront = savedInstanceState.getBoolean("form_capture_front");
            docType = savedInstanceState.getString("form_doc_type");
        }
    }

    private ImageView imageView;
    private TextView textView;
    private Button buttonConferma;
    private TextInputEditText editCognome, editNome;
    private TextInputEditText editDataNascita, editLuogoDiNascita;
    private TextInputEditText editDataRilascio, editAutorita, editDataScadenza;
    private TextInputEditText editNumTel, editEmail, editNumeroDoc, editCF;

    private ImageButton btnEditCognome, btnEditNome, btnEditDataNascita;
    private ImageButton btnEditLuogoNascita, btnEditDataRilascio, btnEditAutorita;
    private ImageButton btnEditDataScadenza, btnEditNumeroDoc, btnEditNumTel, btnEditEmail, btnEditCF;
    private MaterialButton btnUploadFront, btnUploadBack;
    private TextInputLayout tiLayoutDS, tiLayoutCF;

    private RadioGroup radioGroupTipoDocumento;
    /**
     * Document type code sent to the service: "CI", "PG", "TS", or "" when no radio is checked. It
     * follows the radio group and is also set by the populateForm methods. docType, by contrast,
     * follows the acquisition button.
     */
    private String selectedTipoDocumento = "";

    /**
     * imageUriFronte and imageUriRetro are the two images submitted by confermaDati and required
     * by validateForm. pendingCaptureUri is the MediaStore entry handed to the system camera and
     * stays set until its result arrives.
     */
    private Uri imageUriFronte, imageUriRetro, pendingCaptureUri;

    private Long idStruttura;
    /**
     * Type chosen by the acquisition button. It selects the preprocessing branch, the OCR parser,
     * the micro-text filter and the TS-only barcode and birthplace logic.
     */
    private String docType;
    private boolean currentCaptureIsFront = false;

    /**
     * Factory that stores idStruttura in the arguments, where onCreate reads it back. This also
     * survives recreation by the fragment manager.
     */
    public static FragmentRicercaTesto newInstance(Long idStruttura) {
        FragmentRicercaTesto fragment = new FragmentRicercaTesto();
        Bundle args = new Bundle();
        args.putLong("idStruttura", idStruttura);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ricerca_testo, container, false);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Inizializza i componenti dell'interfaccia
        imageView = view.findViewById(R.id.imageView);
        textView = view.findViewById(R.id.textView);
        Button caricaImmagineTS = view.findViewById(R.id.caricaImmagineTS);
        Button caricaDaFotocameraPG = view.findViewById(R.id.caricaDaFotocameraPG);
        Button caricaDaDocIdentita = view.findViewById(R.id.caricaDaDocIdentita);
        editCognome = view.findViewById(R.id.edit_cognome);
        editNome = view.findViewById(R.id.edit_nome);
        editDataNascita = view.findViewById(R.id.edit_data_nascita);
        editLuogoDiNascita = view.findViewById(R.id.edit_luogo_nascita);
        editDataRilascio = view.findViewById(R.id.edit_data_rilascio);
        editAutorita = view.findViewById(R.id.edit_autorita);
        editDataScadenza = view.findViewById(R.id.edit_data_scadenza);
        editNumeroDoc = view.findViewById(R.id.edit_numero_documento);
        editCF = view.findViewById(R.id.edit_codice_fiscale);
        editEmail = view.findViewById(R.id.edit_email);
        editNumTel = view.findViewById(R.id.edit_tel);

        radioGroupTipoDocumento = view.findViewById(R.id.radioGroup_tipo_documento);
        RadioButton rbDocIdentita = view.findViewById(R.id.radio_documento_identita);
        // The listener is installed only afterwards, so this setChecked does not fire it. That is
        // why the code "CI" is assigned by hand on the next line.
        rbDocIdentita.setChecked(true);
        selectedTipoDocumento = "CI";

        // Maps the checked radio to its code. clearCheck in resetForm calls this with -1, which
        // matches no branch, so the previous code is left as it was.
        radioGroupTipoDocumento.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_documento_identita) {
                selectedTipoDocumento = "CI";
            } else if (checkedId == R.id.radio_patente) {
                selectedTipoDocumento = "PG";
            } else if (checkedId == R.id.radio_ts) {
                selectedTipoDocumento = "TS";
            }
        });
        tiLayoutCF = view.findViewById(R.id.tiLayoutCF);
        tiLayoutDS = view.findViewById(R.id.tiLayoutDS);
        btnEditCognome = view.findViewById(R.id.btn_edit_cognome);
        btnEditNome = view.findViewById(R.id.btn_edit_nome);
        btnEditDataNascita = view.findViewById(R.id.btn_edit_data_nascita);
        btnEditLuogoNascita = view.findViewById(R.id.btn_edit_luogo_nascita);
        btnEditDataRilascio = view.findViewById(R.id.btn_edit_data_rilascio);
        btnEditAutorita = view.findViewById(R.id.btn_edit_autorita_rilascio);
        btnEditDataScadenza = view.findViewById(R.id.btn_edit_data_scadenza);
        btnEditNumeroDoc = view.findViewById(R.id.btn_edit_num_documento);
        btnEditCF = view.findViewById(R.id.btn_edit_cf);
        btnEditNumTel = view.findViewById(R.id.btn_edit_tel);
        btnEditEmail = view.findViewById(R.id.btn_edit_email);
        btnUploadFront = view.findViewById(R.id.btn_upload_front);
        btnUploadBack = view.findViewById(R.id.btn_upload_back);

        // This launcher only reports success or cancellation with a toast and keeps no URI. The
        // document-photo flow uses takePictureLauncherLoadDocumentInForm instead.
        takePictureLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.TakePicture(),
                        success -> {
                            if (success) {
                                Toast.makeText(getContext(), "Foto acquisita", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getContext(), "Scatto annullato", Toast.LENGTH_SHORT).show();
                            }
                        }
                );

        // setupEditButtons already installs the same click handlers. The calls below replace them
        // with equivalent ones, since a view keeps only its most recent click listener.
        setupEditButtons();
        btnEditCognome.setOnClickListener(v -> showEditDialog(editCognome, btnEditCognome));
        btnEditNome.setOnClickListener(v -> showEditDialog(editNome, btnEditNome));
        btnEditDataNascita.setOnClickListener(v ->
                showDatePickerDialog(editDataNascita, btnEditDataNascita));
        btnEditLuogoNascita.setOnClickListener(v -> showEditDialog(editLuogoDiNascita, btnEditLuogoNascita));
        btnEditDataRilascio.setOnClickListener(v ->
                showDatePickerDialog(editDataRilascio, btnEditDataRilascio));
        btnEditAutorita.setOnClickListener(v -> showEditDialog(editAutorita, btnEditAutorita));
        btnEditDataScadenza.setOnClickListener(v ->
                showDatePickerDialog(editDataScadenza, btnEditDataScadenza));
        btnEditNumeroDoc.setOnClickListener(v -> showEditDialog(editNumeroDoc, btnEditNumeroDoc));
        btnEditCF.setOnClickListener(v -> showEditDialog(editCF, btnEditCF));
        btnEditNumTel.setOnClickListener(v -> showEditDialog(editNumTel, btnEditNumTel));
        btnEditEmail.setOnClickListener(v -> showEditDialog(editEmail, btnEditEmail));

        // The manual front and back buttons launch the system camera straight into MediaStore,
        // without OCR. They are the way to supply the side that an acquisition does not fill.
        btnUploadFront.setOnClickListener(v -> avviaScattoDocumento(true));
        btnUploadBack.setOnClickListener(v -> avviaScattoDocumento(false));

        buttonConferma = view.findViewById(R.id.button_conferma);
        buttonConferma.setOnClickListener(v -> {

            // validateForm marks every failing field rather than stopping at the first one.
            // confermaDati runs only when all checks pass.
            if (validateForm()) {
                confermaDati();
            } else {

                Toast.makeText(getContext(), "Correggi gli errori evidenziati", Toast.LENGTH_LONG).show();
            }
        });

        caricaImmagineTS.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // resetForm runs before the camera opens. It increments acquisizioneOcrId,
                        // so OCR still running for the previous capture is discarded when it
                        // finishes.
                        resetForm();
                        openFragmentFotocamera("TS");
                    }
                });

        caricaDaFotocameraPG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetForm();
                openFragmentFotocamera("PG");
            }
        });

        caricaDaDocIdentita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetForm();
                openFragmentFotocamera("CI");
            }
        });
        // Installs the watchers that drive the birthplace lookup from the tax code and birth date.
        // It must come after the edit fields are bound.
        configuraRecuperoLuogoDaCf();
        FormErrorHelper.clearErrorsOnChange(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)requireActivity()).showOverlayBlocker(false,"Caricamento in corso ...");
        // Verifica il permesso della fotocamera
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks for camera permission only when it is missing. The request result is delivered
            // to the fragment with request code 1001.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }

    }

    private void selectImage() {
        Log.d(TAG, "selectImage");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Opens the system image picker; its result comes back with request code 100.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("form_fronte_uri", imageUriFronte);
        outState.putParcelable("form_retro_uri", imageUriRetro);
        // Saved so that a camera capture in progress when the fragment is recreated still finds
        // its target entry when the result returns.
        outState.putParcelable("form_pending_uri", pendingCaptureUri);
        outState.putBoolean("form_capture_front", currentCaptureIsFront);
        outState.putString("form_doc_type", docType);
    }

    private void recognizeText(Bitmap bitmap) throws IOException {
        Log.d(TAG, "recognizeText ");
        // Snapshot of generation, view and type taken before the asynchronous OCR call. The
        // success listener compares these with the current values to detect a reset, a new capture
        // or a rebuilt view in the meantime.
        final long ocrId = acquisizioneOcrId;
        final View ocrView = getView();
        final String ocrDocType = docType;

        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

        double brightness = calculateAverageBrightness(bitmap);
        Log.d(TAG, "Elemento luminosita media: " + brightness);
        // Edge detection on the original bitmap, using its average brightness and the type. A null
        // result means no document outline was found, and then no OCR is attempted.
        Bitmap croppedBitmap = ReadTextDocumentUtil2.rilevazioneBordi(bitmap,getContext(),brightness,docType);

        if(croppedBitmap == null) {
            // No recognition task is started on this branch, so the client is closed here rather
            // than in the complete listener.
            recognizer.close();
            Log.e(TAG, "Non è stato possibile identificare il perimetro del documento, provare a cambiare il piano di appoggio");
            showDialog("ERRORE LETTURA IMMAGINE", "Non è stato possibile identificare l'area del documento, provare a cambiare il piano di appoggio");
        } else {
            double lum = calculateAverageBrightness(croppedBitmap);
            // Contrast is chosen from the brightness of the cropped document. Brightness is
            // measured again after the contrast step, and that later value drives the threshold
            // and the branch below.
            float contrast = ReadTextDocumentUtil2.determineContrast((float) lum);
            long t0 = SystemClock.elapsedRealtime();
            Bitmap finalBitmap = ReadTextDocumentUtil2.applyContrast(croppedBitmap,contrast);
            Log.d("OCR_PERF", "contrasto_ms=" + (SystemClock.elapsedRealtime() - t0)
                    + " luminosita=" + lum + " contrast=" + contrast);
            brightness = calculateAverageBrightness(finalBitmap);
            int thresholdValue = getDynamicThreshold(brightness);

            Log.d(TAG, "Elemento luminosita media contrastBitmap: " + brightness + ", thresholdValue: " + thresholdValue);

            // The bitmap given to OCR is kept, because filterBlackTextRev2 scales its micro-text
            // threshold by the height of the same image the boxes were measured on.
            final Bitmap ocrBitmap;
            InputImage inputImage;

            // Dark images (brightness under 60), and PG images with threshold over 120 and
            // brightness under 205, are binarized with the global threshold. For example, PG at
            // brightness 120 gives threshold 145 and goes here; at brightness 90 the threshold is
            // 115 and the contrast-adjusted bitmap is used unchanged.
            if (brightness < 60.0 || (thresholdValue > 120 && brightness < 205.0 && docType.equalsIgnoreCase("PG"))) {
                ocrBitmap = toGrayscaleAndThreshold(finalBitmap, thresholdValue);
                inputImage = InputImage.fromBitmap(ocrBitmap, 0);
            } else if (thresholdValue > 160 && docType.equalsIgnoreCase("TS")) {
                ocrBitmap = binarizzaConAdaptiveThreshold(finalBitmap);
                inputImage = InputImage.fromBitmap(ocrBitmap, 0);
            } else {
                ocrBitmap = finalBitmap;
                inputImage = InputImage.fromBitmap(finalBitmap, 0);
            }

            recognizer.process(inputImage)
                    .addOnSuccessListener(text -> {
                        // Il documento può essere cambiato mentre ML Kit elaborava l'immagine: se il risultato non appartiene più all'acquisizione corrente viene scartato.
                        if (!isAdded() || ocrView == null || getView() != ocrView
                                || ocrId != acquisizioneOcrId || !java.util.Objects.equals(ocrDocType, docType)) {
                            return;
                        }
                        // The OCR result is rebuilt into text lines first, then parsed by the
                        // parser for the current type.
                        String recognizedText = filterBlackTextRev2(text, ocrBitmap);
                        textView.setTextColor(Color.parseColor("#FF6200EE"));

                        Log.d("ReadText TextRecognition PreFilter", "Elemento finale ###: " + recognizedText + "### ");
                        Map<String, String> elementi;
                        if(docType.equalsIgnoreCase("PG")){
                            elementi = ParsingOCRHelper.parseOCRDataPG(recognizedText);
                            populateFormPG(elementi);
                        } else if(docType.equalsIgnoreCase("TS")){
                            elementi = ParsingOCRHelper.parseOCRDataTS(recognizedText);
                            populateFormTS(elementi);
                            // Runs after populateFormTS, because leggiCfDaBarcode copies the tax
                            // code OCR just wrote in order to detect a later user edit. The
                            // barcode is read from the bitmap passed in, not from the preprocessed
                            // one.
                            leggiCfDaBarcode(bitmap, ocrId, ocrView);
                        } else {
                            elementi = ParsingOCRHelper.parseOCRDataCI(recognizedText);
                            populateFormCI(elementi);
                        }

                        for (Map.Entry<String, String> entry : elementi.entrySet()) {
                            Log.d("ReadText",entry.getKey() + ": " + entry.getValue());
                        }

                        textView.setText(recognizedText);
                        textView.setTextIsSelectable(true);

                    })
                    .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                }
                    })
                    .addOnCompleteListener(task -> recognizer.close());

        }
    }

    /**
     * Piecewise map from brightness to a global binarization threshold. Up to 80 the threshold is
     * 100. From 80 to 100 it rises linearly to 130, so 90 gives round(100 + 0.5·30) = 115. From
     * 100 to 140 it rises to 160, so 120 gives 145. Above 140 it returns 140.
     */
    private int getDynamicThreshold(double brightness) {
        if (brightness <= 80.0) return 100;
        else if (brightness <= 100.0) return (int) Math.round(100 + ((brightness - 80.0) / 20.0) * 30);
        else if (brightness <= 140.0) return (int) Math.round(130 + ((brightness - 100.0) / 40.0) * 30);
        else return 140;
    }

    /**
     * Binarizes with OpenCV: bitmapToMat yields RGBA, which is converted to gray. Each pixel is
     * then set to 255 if it exceeds the Gaussian-weighted mean of its 11×11 neighbourhood minus 2,
     * and to 0 otherwise. This follows local lighting instead of using a single global level.
     */
    private Bitmap binarizzaConAdaptiveThreshold(Bitmap original) {
        Mat mat = new Mat();
        Utils.bitmapToMat(original, mat);
        Mat gray = new Mat();
        Imgproc.cvtColor(mat, gray, Imgproc.COLOR_RGBA2GRAY);
        Mat adaptive = new Mat();
        Imgproc.adaptiveThreshold(gray, adaptive, 255,
                Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C,
                Imgproc.THRESH_BINARY,
                11,  // blockSize
                2);  // costante 'c'
        Bitmap result = Bitmap.createBitmap(adaptive.cols(), adaptive.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(adaptive, result);
        // Mats hold native memory that is not freed with the Java objects, so all three are
        // released once the result bitmap has been copied out.
        mat.release(); gray.release(); adaptive.release();
        return result;
    }

    private double calculateAverageBrightness(Bitmap bitmap) {
        return ReadTextDocumentUtil2.calculateAverageBrightnessFast(bitmap);
    }

    /**
     * Keeps each ML Kit line that has a bounding box and non-blank text. For CI, elements smaller
     * than 0.8% of the bitmap height are dropped first, e.g. under 8 px on a 1000 px image. The
     * line boxes are merged into vertical bands, and the output has one text line per band, with
     * the band's lines joined by spaces.
     */
    private String filterBlackTextRev2(Text text, Bitmap bitmap) {
        Log.d(TAG, "filterBlackTextRev2 ");
        List<Rect> lineBoxes = new ArrayList<>();
        // Keyed by identity, so each Line object maps to its own filtered text. It is read back in
        // the same loop over validLines.
        Map<Text.Line, String> lineTextMap = new java.util.IdentityHashMap<>();
        List<Text.Line> validLines = new ArrayList<>();
        final boolean microFilterActive = "CI".equalsIgnoreCase(docType);
        final double microLineThresholdPx = bitmap.getHeight() * 0.008;

        for (Text.TextBlock block : text.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                Rect bbox = line.getBoundingBox();
                if (bbox == null) {
                    continue;
                }

                String includedText = microFilterActive ? filterMicroText(line, microLineThresholdPx) : line.getText();
                if (includedText.trim().isEmpty()) {
                    continue;
                }

                lineTextMap.put(line, includedText);
                validLines.add(line);
                lineBoxes.add(bbox);
            }
        }

        // Without lines there is nothing to merge, so the result is empty. This also keeps the
        // average height from being taken over an empty list.
        if (lineBoxes.isEmpty()) return "";

        double averageLineHeight = computeAverageLineHeight(lineBoxes);
        int threshold;
        // The band gap is a fraction of the average line height. For an average of 40 px, TS
        // allows a 6 px gap, PG 20 px and CI 8 px.
        if(docType.equalsIgnoreCase("TS")) threshold = (int) (averageLineHeight * 0.15);
        else if (docType.equalsIgnoreCase("PG")) threshold = (int) (averageLineHeight * 0.5);
        else threshold = (int) (averageLineHeight * 0.2);
        // mergeCloseLines sorts lineBoxes in place. Inside each band, text is still appended in
        // validLines order, which is ML Kit's block and line order rather than left to right.
        List<Rect> mergedBoxes = mergeCloseLines(lineBoxes, threshold);

        StringBuilder finalText = new StringBuilder();
        for (Rect area : mergedBoxes) {
            for (Text.Line line : validLines) {
                String t = lineTextMap.get(line);
                Rect r = line.getBoundingBox();
                // A line is emitted under a band only if its box lies entirely inside it. Lines
                // whose boxes were skipped as vertical fall in no band of their own.
                if (t != null && r != null && area.contains(r)) {
                    finalText.append(t).append(" ");
                }
            }
            // A newline ends each band, even if no line matched it.
            finalText.append("\n");
        }
        Log.d("OCR_FILTER", "TESTO_FINALE=[" + finalText + "]");

        return finalText.toString();
    }

    private double computeAverageLineHeight(List<Rect> lineBoxes) {
        Log.d(TAG, "computeAverageLineHeight ");
        return lineBoxes.stream().mapToInt(Rect::height).average().orElse(0.0);
    }

    /**
     * Sorts boxes by top, but treats tops within 25 px as one row ordered by left. It then sweeps:
     * vertical boxes are skipped, and a box joins the current band when its top lies within
     * threshold of the band's bottom. The band then widens and its bottom grows; its top stays
     * fixed.
     */
    private List<Rect> mergeCloseLines(List<Rect> lineBoxes, int threshold) {
        Log.d(TAG, "mergeCloseLines ");
        List<Rect> merged = new ArrayList<>();
        if (lineBoxes == null || lineBoxes.isEmpty()) return merged;
        Collections.sort(lineBoxes, (box1, box2) -> {
            if (Math.abs(box1.top - box2.top) <= 25)
                return Integer.compare(box1.left, box2.left);
            return Integer.compare(box1.top, box2.top);
        });

        Rect current = null;
        for (Rect box : lineBoxes) {
            if (isVertical(box)) {
                Log.d(TAG, "Scarto riga verticale: " + box.toString());
                continue;
            }
            if (current == null) {
                current = box;
            } else {
                // Example with threshold 8: a band spanning 100–140 absorbs a box with top 145,
                // since |145 − 140| = 5. Two boxes side by side on one row are usually kept apart,
                // because the gap measured is about one line height.
                if (Math.abs(box.top - current.bottom) < threshold) {
                    current = new Rect(
                            Math.min(current.left, box.left),
                            current.top,
                            Math.max(current.right, box.right),
                            Math.max(current.bottom, box.bottom)
                    );
                } else {
                    merged.add(current);
                    current = box;
                }
            }
        }
        // The last open band is added after the loop ends.
        if (current != null) merged.add(current);
        return merged;
    }

    private boolean isVertical(Rect r) {
        // Taller than 1.2 times its width. A 30×40 box is vertical since 40 > 36, while a 40×40
        // box is not.
        return r.height() > r.width() * 1.2;
    }

    /**
     * Draws the source through a zero-saturation color matrix, so R, G and B become equal and the
     * red channel is the gray level. Each pixel then becomes black when below the threshold and
     * white otherwise; with threshold 145, gray 144 turns black and 145 white.
     */
    private Bitmap toGrayscaleAndThreshold(Bitmap src, int threshold) {
        Log.d(TAG, "toGrayscaleAndThreshold ");
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        Paint p = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        p.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(src, 0, 0, p);
        int width = out.getWidth(), height = out.getHeight();
        // Pixels are processed in strips of up to 64 rows, so the buffer holds width × 64 ints
        // instead of the whole image.
        int chunk = Math.min(64, height);
        int[] buf = new int[width * chunk];
        for (int y = 0; y < height; y += chunk) {
            int h = Math.min(chunk, height - y);
            out.getPixels(buf, 0, width, 0, y, width, h);
            for (int i = 0; i < width * h; i++) {
                int gray = Color.red(buf[i]);
                buf[i] = gray < threshold ? Color.BLACK : Color.WHITE;
            }
            out.setPixels(buf, 0, width, 0, y, width, h);
        }
        return out;
    }

    @Override
    public void onImageCaptured(Uri imageUri, Rect overlayRect, int pw, int ph) {
        Log.d(TAG, "onImageCaptured ");
        // Each capture starts a new generation, so results still pending from the previous capture
        // are discarded.
        acquisizioneOcrId += 1;
        letturaBarcodeInCorso = false;
        Toast.makeText(requireContext(), "Immagine catturata con successo!", Toast.LENGTH_SHORT).show();
        MainActivity activity = (MainActivity) requireActivity();
        activity.showOverlayBlocker(true,"Elaborazione immagine ...");
        Handler handler = new Handler(Looper.getMainLooper());
        // After a 100 ms delay on the main looper, the gallery copy runs on a new thread.
        // onImageProcessed is then posted back to the UI thread through the activity captured
        // beforehand.
        handler.postDelayed(() -> {
            new Thread(() -> {

                // Salva la foto nella galleria su Thread separato
                saveImageToGallery(imageUri);
                // Eseguo subito le operazioni sulla UI. The screen may have been left meanwhile:
                // the activity taken before the work then only loses the overlay.
                activity.runOnUiThread(() -> {
                    if (!isAdded()) {
                        activity.showOverlayBlocker(false, "");
                        return;
                    }
                    onImageProcessed(overlayRect, pw, ph);
                });
            }).start();
        }, 100);
    }

    @Override
    public void onImageProcessed(Rect overlayRect, int pw, int ph) {

        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), galleryUri);

            // Ritaglia solo l'area del documento
            Bitmap croppedBitmap;
            try {
                // Rejects a missing bitmap, a missing overlay, or a zero or negative preview size
                // before cropping. Any IllegalArgumentException from the crop lands in the same
                // handler, which hides the overlay and asks the user to retry.
                if (bitmap == null || overlayRect == null || pw <= 0 || ph <= 0) {
                    throw new IllegalArgumentException("Immagine o dimensioni di anteprima non valide");
                }
                croppedBitmap = ReadTextDocumentUtil2.cropDocumentArea(bitmap, overlayRect, pw, ph);
                if (croppedBitmap == null) {
                    throw new IllegalArgumentException("Ritaglio documento non valido");
                }
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Ritaglio non valido: rect=" + overlayRect
                        + ", preview=" + pw + "x" + ph
                        + ", bitmap=" + (bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight()), e);
                ((MainActivity) requireActivity()).showOverlayBlocker(false, "");
                showDialog("Acquisizione non completata",
                        "Il riquadro del documento supera l’area disponibile oppure l’immagine non è utilizzabile. Riapri la fotocamera e riprova.");
                return;
            }
            imageView.setImageBitmap(croppedBitmap);

            checkTextSharpness(croppedBitmap);

            // Runs right after the sharpness check is started, so the image is already recorded in
            // the form even if that check later rejects it.
            caricaImageInForm(galleryUri);

        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException - Errore nel salvataggio dell'immagine nella Galleria", e);
            ((MainActivity) requireActivity()).showOverlayBlocker(false, "");
            Toast.makeText(requireContext(), "Errore nel salvataggio dell'immagine", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e(TAG, "IOException - Errore nel salvataggio dell'immagine nella Galleria", e);
            ((MainActivity) requireActivity()).showOverlayBlocker(false, "");
            Toast.makeText(requireContext(), "Errore nel salvataggio dell'immagine", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * CI and PG captures fill the front slot and TS captures fill the back slot. resetForm empties
     * both slots before each acquisition, so the other side has to come from the manual upload
     * buttons.
     */
    private void caricaImageInForm(Uri imageUri) {

        Log.d("URI", "URI IMAGE: " + imageUri);
        if (docType.equalsIgnoreCase("PG") || docType.equalsIgnoreCase("CI")) {
            imageUriFronte = imageUri;
            updateUploadButtonUI(btnUploadFront, true);

        } else if (docType.equalsIgnoreCase("TS")) {
            imageUriRetro = imageUri;
            updateUploadButtonUI(btnUploadBack, true);
        }
    }

    /**
     * A first ML Kit pass is used only for layout. The union of all text-block boxes is clipped to
     * the bitmap, and that text region is checked for sharpness. Only if it passes does
     * recognizeText run on the whole cropped document. Every branch hides the overlay; on success
     * this happens right after OCR has been started.
     */
    private void checkTextSharpness(Bitmap croppedBitmap) {
        InputImage inputImage = InputImage.fromBitmap(croppedBitmap, 0);
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

        recognizer.process(inputImage)
                .addOnSuccessListener(visionText -> {
                    List<Rect> bounds = new ArrayList<>();
                    for (Text.TextBlock block : visionText.getTextBlocks()) {
                        Rect box = block.getBoundingBox();
                        if (box != null) bounds.add(box);
                    }

                    if (bounds.isEmpty()) {
                        showDialog("Nessun testo rilevato", "L'immagine non contiene testo rilevabile. Per favore ripeti lo scatto.");
                        ((MainActivity)requireActivity()).showOverlayBlocker(false,"Elaborazione immagine ...");
                        return;
                    }
                    Rect bounding = unionRects(bounds);
                    // intersect shrinks bounding in place to its overlap with the bitmap and
                    // returns false when there is none. For example, (-5,10,900,400) on an 800×500
                    // bitmap becomes (0,10,800,400).
                    if (!bounding.intersect(0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight())) {
                        showDialog("Errore immagine", "Impossibile elaborare l'immagine: area non valida.");
                        ((MainActivity)requireActivity()).showOverlayBlocker(false,"Elaborazione immagine ...");
                        return;
                    }
                    Bitmap textBitmap = Bitmap.createBitmap(croppedBitmap, bounding.left, bounding.top, bounding.width(), bounding.height());

                    if (!ReadTextDocumentUtil2.isImageSharpEnough(textBitmap)) {
                        showDialog("Testo sfocato", "L'immagine non è sufficientemente nitida. Ripeti lo scatto.");
                        ((MainActivity)requireActivity()).showOverlayBlocker(false,"Elaborazione immagine ...");
                    } else {
                        Log.d("OCR", "Nitidezza OK, procedo con elaborazione...");
                        try {
                            recognizeText(croppedBitmap);
                            ((MainActivity)requireActivity()).showOverlayBlocker(false,"Elaborazione immagine ...");
                        } catch (IOException e) {
                            // The checked IOException from recognizeText cannot leave this
                            // listener, so it is rethrown unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    showDialog("Errore", "Errore nell'analisi dell'immagine: " + e.getMessage());
                    ((MainActivity)requireActivity()).showOverlayBlocker(false,"Elaborazione immagine ...");
                })
                .addOnCompleteListener(task -> recognizer.close());
    }

    private void showDialog(String title, String message) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Starts from a copy of the first rectangle, so the box taken from the OCR result is not
     * changed by union. The caller has already checked that the list is not empty.
     */
    private Rect unionRects(List<Rect> rects) {
        Rect result = new Rect(rects.get(0));
        for (int i = 1; i < rects.size(); i++) {
            result.union(rects.get(i));
        }
        return result;
    }

    private void openFragmentFotocamera(String docType) {
        Log.d(TAG, "openFragmentFotocamera " + docType);
        // docType must be set before the camera fragment exists, because every later step of this
        // capture reads it.
        this.docType = docType;
        FragmentFotocamera fragment = FragmentFotocamera.newInstance(idStruttura, docType);
        // The listener is given to the instance directly rather than through arguments. The
        // transaction goes on the back stack, so Back closes the camera.
        fragment.setImageCapturedListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_fotocamera, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Copies the captured image into Pictures/promofarma and stores the new entry in galleryUri,
     * which later steps decode and attach to the form. galleryUri stays null when the insert
     * fails. It runs on a worker thread, so it does nothing once the fragment is detached.
     */
    private void saveImageToGallery(Uri imageUri) {

        Log.d(TAG, "saveImageToGallery ");
        Activity activity = getActivity();
        if (activity == null) return;
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // A timestamped name under a Pictures subfolder, inserted through MediaStore rather than
        // written to a file path.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/promofarma");
        galleryUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (galleryUri != null) {
            try (OutputStream out = resolver.openOutputStream(galleryUri);
                 InputStream in = resolver.openInputStream(imageUri)) {
                // The copy uses 1 KB chunks and runs only when both streams opened.
                if (out != null && in != null) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }

                // Rimuovi l'immagine dalla cache
                File cachedFile = new File(imageUri.getPath());
                if (cachedFile.exists()) {
                    cachedFile.delete();
                }
            } catch (IOException e) {
                Log.e(TAG, "IOException - Errore nel salvataggio dell'immagine nella Galleria", e);
                activity.runOnUiThread(() -> Toast.makeText(activity, "Errore nel salvataggio dell'immagine", Toast.LENGTH_SHORT).show());
            } catch (Exception e) {
                Log.e(TAG, "Exception - Errore nel salvataggio dell'immagine nella Galleria", e);
                activity.runOnUiThread(() -> Toast.makeText(activity, "Errore nel salvataggio dell'immagine", Toast.LENGTH_SHORT).show());
            }
        } else {
            activity.runOnUiThread(() -> Toast.makeText(activity, "Errore nell'inserimento dell'immagine nella Galleria", Toast.LENGTH_SHORT).show());
        }
    }

    // ===== Funzione per mostrare il dialog =====
    private void showEditDialog(TextInputEditText editText, ImageButton button) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(button.getContentDescription());

        final EditText input = new EditText(requireContext());
        input.setText(editText.getText().toString());

        input.post(() -> {
            if (!input.getText().toString().isEmpty()) {
                input.setSelection(input.getText().length());
            }
        });
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (editText.getId() == R.id.edit_tel) {
            input.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (editText.getId() == R.id.edit_email) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        builder.setView(input);

        // The OK listener is left null here and set in onShowListener. A builder-set listener
        // always dismisses the dialog, while this one keeps it open on invalid email or phone
        // input.
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Annulla", (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();

        dialog.setOnShowListener(d -> {
            input.requestFocus();
            showKeyboard(input);

            Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            okButton.setOnClickListener(v -> {
                String valore = input.getText().toString().trim();

                if (editText.getId() == R.id.edit_email && !isValidEmail(valore)) {
                    input.setError("Inserisci un'email valida");
                    input.requestFocus();
                } else if (editText.getId() == R.id.edit_tel && !isValidPhoneNumber(valore)) {
                    input.setError("Inserisci un numero di telefono valido");
                    input.requestFocus();
                } else {
                    editText.setText(safeToUpper(valore));
                    updateButtonState(editText, button);
                    button.clearFocus();
                    dialog.dismiss();
                }
            });
        });

        // The keyboard Done key applies the same checks as OK. Returning false leaves the action
        // unhandled, so the input stays focused.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String valore = input.getText().toString().trim();

                if (editText.getId() == R.id.edit_email && !isValidEmail(valore)) {
                    input.setError("Inserisci un'email valida");
                    input.requestFocus();
                    showKeyboard(input);
                    return false;
                } else if (editText.getId() == R.id.edit_tel && !isValidPhoneNumber(valore)) {
                    input.setError("Inserisci un numero di telefono valido");
                    input.requestFocus();
                    showKeyboard(input);
                    return false;
                } else {
                    editText.setText(safeToUpper(valore));
                    updateButtonState(editText, button);
                    hideKeyboard(input);
                    button.clearFocus();
                    dialog.dismiss();
                    return true;
                }
            }
            return false;
        });

        dialog.show();
    }


    // ===== Validatori =====
    private boolean isValidEmail(String target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean isValidPhoneNumber(String phone) {
        // Only 8 to 15 ASCII digits. For example, 3331234567 passes, while a leading + or spaces
        // fail, as does an empty string.
        return phone.matches("^[0-9]{8,15}$");
    }

    /**
     * Requires exactly dd/MM/yyyy in digits, then a strict parse that must consume the whole
     * string. So 31/04/2024 and 01/13/2024 fail, and 29/02/2024 passes.
     */
    private boolean isDataCompletaValida(String dataStr) {
        if (dataStr == null || !dataStr.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}")) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
        sdf.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return sdf.parse(dataStr, position) != null && position.getIndex() == dataStr.length();
    }

    // ===== Utilità di tastiera =====
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Date fields open the date picker and the others the text dialog. The icon shows add for an
     * empty field and edit otherwise. Called again from onViewStateRestored so the icons match
     * restored text.
     */
    private void setupEditButtons() {
        // Inizializzazione comune per tutti i campi
        setupEditButton(btnEditCognome, editCognome, false);
        setupEditButton(btnEditNome, editNome, false);
        setupEditButton(btnEditDataNascita, editDataNascita, true);
        setupEditButton(btnEditLuogoNascita, editLuogoDiNascita, false);
        setupEditButton(btnEditDataRilascio, editDataRilascio, true);
        setupEditButton(btnEditAutorita, editAutorita, false);
        setupEditButton(btnEditDataScadenza, editDataScadenza, true);
        setupEditButton(btnEditNumeroDoc, editNumeroDoc, false);
        setupEditButton(btnEditCF, editCF, false);
        setupEditButton(btnEditNumTel, editNumTel, false);
        setupEditButton(btnEditEmail, editEmail, false);
    }

    // Metodo centralizzato per la configurazione dei bottoni
    private void setupEditButton(ImageButton button, TextInputEditText editText, boolean isDateField) {
        // Imposta il click listener appropriato
        if (isDateField) {
            button.setOnClickListener(v -> showDatePickerDialog(editText, button));
        } else {
            button.setOnClickListener(v -> showEditDialog(editText, button));
        }

        // Imposta l'icona iniziale
        String currentText = editText.getText() != null ? editText.getText().toString() : "";
        button.setImageResource(currentText.isEmpty() ? R.drawable.ic_add : R.drawable.ic_edit);
    }

    // Metodo per aggiornare lo stato del bottone
    private void updateButtonState(TextInputEditText editText, ImageButton button) {
        if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
            button.setImageResource(R.drawable.ic_edit);
        } else {
            button.setImageResource(R.drawable.ic_add);
        }
    }

    private void aggiornaStatoFotoDocumento() {
        // Does nothing when there is no view, since it is also called from the camera-result
        // callback.
        if (getView() == null || btnUploadFront == null || btnUploadBack == null) return;
        updateUploadButtonUI(btnUploadFront, imageUriFronte != null);
        updateUploadButtonUI(btnUploadBack, imageUriRetro != null);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        int checkedId = radioGroupTipoDocumento.getCheckedRadioButtonId();
        if (checkedId == R.id.radio_documento_identita) selectedTipoDocumento = "CI";
        else if (checkedId == R.id.radio_patente) selectedTipoDocumento = "PG";
        else if (checkedId == R.id.radio_ts) selectedTipoDocumento = "TS";
        else selectedTipoDocumento = "";

        setupEditButtons();
        aggiornaStatoFotoDocumento();
    }

    // ===== DatePicker =====
    private void showDatePickerDialog(TextInputEditText editText, ImageButton button) {
        Calendar calendar = Calendar.getInstance();
        String dateString = editText.getText().toString();
        if (!dateString.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            try {
                java.util.Date date = sdf.parse(dateString);
                if (date != null) calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireContext(),
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // Calendar and DatePicker months start at 0, hence the +1. For example, year
                    // 2024, month 0, day 5 gives 05/01/2024.
                    String selectedDate = String.format(Locale.getDefault(),
                            "%02d/%02d/%04d", selectedDay, selectedMonth + 1, selectedYear);
                    editText.setText(selectedDate);
                    // Aggiorna lo stato del bottone
                    updateButtonState(editText, button);
                }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Lowercases everything, then uppercases the first character and each character after
     * whitespace. "mARIO rossi" becomes "Mario Rossi"; null or empty input gives "".
     */
    private String capitalizeAllFirstLetters(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        char[] chars = input.toLowerCase().toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);

        for (int i = 1; i < chars.length; i++) {
            if (Character.isWhitespace(chars[i - 1])) {
                chars[i] = Character.toUpperCase(chars[i]);
            }
        }
        return new String(chars);
    }

    private String safeToUpper(String input) {
        // Null or blank input is returned as it was, untrimmed. Anything else is uppercased with
        // the Italian locale.
        if (input == null || input.trim().isEmpty()) return input;
        return input.toUpperCase(Locale.ITALY);
    }

    /**
     * Reads tax codes from the card barcode and reconciles them with the one OCR wrote. The flag
     * blocks submission until the read completes. Results for a stale generation, view or type are
     * ignored. Failure, a user edit of the field, or no code found keeps the OCR value.
     */
    private void leggiCfDaBarcode(Bitmap bitmap, long ocrId, View ocrView) {
        final String cfOcr = editCF.getText().toString();
        final long startedAt = SystemClock.elapsedRealtime();
        letturaBarcodeInCorso = true;
        BarcodeCfReader.read(bitmap).addOnCompleteListener(task -> {
            if (!isAdded() || getView() != ocrView || ocrId != acquisizioneOcrId
                    || !"TS".equalsIgnoreCase(docType)) {
                return;
            }
            letturaBarcodeInCorso = false;
            Log.d("OCR_BARCODE", "durata_ms=" + (SystemClock.elapsedRealtime() - startedAt));
            if (!task.isSuccessful()) {
                Log.w("OCR_BARCODE", "Lettura non riuscita: mantenuto il risultato OCR");
                return;
            }
            if (!cfOcr.equals(editCF.getText().toString())) {
                Log.d("OCR_BARCODE", "Campo modificato dall'utente: risultato ignorato");
                return;
            }
            Set<String> barcodeValues = task.getResult();
            Log.d("OCR_BARCODE", "CF validi distinti=" + barcodeValues.size());
            if (barcodeValues.isEmpty()) {
                return;
            }
            String normalizedOcr = CodiceFiscaleValidator.normalize(cfOcr);
            String barcodeCf = barcodeValues.size() == 1 ? barcodeValues.iterator().next() : null;
            // Given the empty check above, size ≤ 1 means exactly one code, so barcodeCf is
            // non-null below. It is accepted when the OCR value is invalid or equal to it: a
            // partial OCR reading is completed, while a valid but different OCR code is treated as
            // a conflict.
            boolean barcodeCompatibile = barcodeValues.size() <= 1
                    && (CodiceFiscaleValidator.validate(normalizedOcr) != null
                    || normalizedOcr.equals(barcodeCf));
            if (barcodeCompatibile) {
                editCF.setText(barcodeCf);
                updateButtonState(editCF, btnEditCF);
                tiLayoutCF.setError(null);
                Log.d("OCR_BARCODE", barcodeCf.equals(normalizedOcr)
                        ? "CF OCR confermato dal barcode"
                        : "CF completato o corretto dal barcode");
                return;
            }
            // Conflicting readings, or more than one distinct barcode code, clear the field and
            // demand manual entry rather than choosing one.
            editCF.setText("");
            updateButtonState(editCF, btnEditCF);
            tiLayoutCF.setError("Letture discordanti: verifica il codice fiscale");
            showDialog("Verifica codice fiscale",
                    "Sono stati rilevati codici fiscali diversi. Controlla il documento e inserisci il codice corretto, oppure ripeti lo scatto.");
            Log.w("OCR_BARCODE", "Conflitto: richiesta verifica manuale");
        });
    }

    // ========== VALIDAZIONE FORM ==========
    private boolean validateForm() {
        // A submit during a TS barcode read is refused outright, without marking any field.
        if (letturaBarcodeInCorso) {
            Toast.makeText(requireContext(), "Attendi il completamento della lettura del codice a barre", Toast.LENGTH_SHORT).show();
            return false;
        }
        boolean isValid = true;
        // Errors are cleared first and every check runs, so all problems show at once. Focus ends
        // on the button of the last failing field checked.
        FormErrorHelper.clearErrors(getView());

        // Validazione codice fiscale
        String cfInput = editCF.getText().toString();
        String normalizedCf = CodiceFiscaleValidator.normalize(cfInput);
        String cfError = CodiceFiscaleValidator.validate(normalizedCf);
        if (cfError != null) {
            tiLayoutCF.setError(cfError);
            btnEditCF.requestFocus();
            isValid = false;
        } else {
            // A valid tax code is written back in normalized form. This also fires the CF watcher,
            // which may start a birthplace lookup.
            if (!normalizedCf.equals(editCF.getText().toString())) {
                editCF.setText(normalizedCf);
            }
            tiLayoutCF.setError(null);
        }

        if (editCognome.getText().toString().trim().isEmpty()) {
            editCognome.setError("Il cognome è obbligatorio");
            btnEditCognome.requestFocus();
            isValid = false;
        }

        if (editNome.getText().toString().trim().isEmpty()) {
            editNome.setError("Il nome è obbligatorio");
            btnEditNome.requestFocus();
            isValid = false;
        }

        if (editDataNascita.getText().toString().trim().isEmpty()) {
            editDataNascita.setError("La data di nascita è obbligatoria");
            btnEditDataNascita.requestFocus();
            isValid = false;
        }
        String dataNascita = editDataNascita.getText().toString().trim();
        if (!dataNascita.isEmpty() && !isDataCompletaValida(dataNascita)) {
            editDataNascita.setError("Verifica la data di nascita: usa il formato gg/mm/aaaa");
            btnEditDataNascita.requestFocus();
            isValid = false;
        }
        if (editLuogoDiNascita.getText().toString().trim().isEmpty()) {
            editLuogoDiNascita.setError("Il luogo di nascita è obbligatorio");
            btnEditLuogoNascita.requestFocus();
            isValid = false;
        }

        if (!editEmail.getText().toString().trim().isEmpty()&&!isValidEmail(editEmail.getText().toString().trim())) {
            editEmail.setError("Inserisci un'email valida");
            btnEditEmail.requestFocus();
            isValid = false;
        }

        if (!editNumTel.getText().toString().trim().isEmpty()&&!isValidPhoneNumber(editNumTel.getText().toString().trim())) {
            editNumTel.setError("Inserisci un numero di telefono valido");
            btnEditNumTel.requestFocus();
            isValid = false;
        }

        // Validazione tipo documento
        if (selectedTipoDocumento == null || selectedTipoDocumento.isEmpty()) {
            Toast.makeText(requireContext(), "Seleziona il tipo di documento", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        if (editNumeroDoc.getText().toString().trim().isEmpty()) {
            editNumeroDoc.setError("Il numero del documento è obbligatorio");
            btnEditNumeroDoc.requestFocus();
            isValid = false;
        }

        // The issue date is required except for TS, and also not when docType is null. Any value
        // that is given must still pass the strict format check below.
        if (editDataRilascio.getText().toString().trim().isEmpty() && docType != null && !docType.equalsIgnoreCase("TS")) {
            editDataRilascio.setError("La data di rilascio è obbligatoria");
            btnEditDataRilascio.requestFocus();
            isValid = false;
        }

        String dataRilascio = editDataRilascio.getText().toString().trim();
        if (!dataRilascio.isEmpty() && !isDataCompletaValida(dataRilascio)) {
            editDataRilascio.setError("Verifica la data di rilascio: usa il formato gg/mm/aaaa");
            btnEditDataRilascio.requestFocus();
            isValid = false;
        }


        if (editAutorita.getText().toString().trim().isEmpty()) {
            editAutorita.setError("L'ente di rilascio è obbligatorio");
            btnEditAutorita.requestFocus();
            isValid = false;
        }
        // The expiry date must be present, strictly dd/MM/yyyy and not before today at midnight. A
        // document expiring today therefore passes, since its date equals midnight and is not
        // before it.
        String dataScadenzaStr = editDataScadenza.getText() != null ? editDataScadenza.getText().toString().trim() : "";
        String dsError = null;
        if (dataScadenzaStr.isEmpty()) {
            dsError = "La data di scadenza è obbligatoria";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
            sdf.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            java.util.Date scadenza = sdf.parse(dataScadenzaStr, position);
            boolean dataCompletaValida = dataScadenzaStr.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}")
                    && scadenza != null
                    && position.getIndex() == dataScadenzaStr.length();

            if (!dataCompletaValida) {
                dsError = "La data di scadenza non è valida";
            } else {
                Calendar oggi = Calendar.getInstance();
                oggi.set(Calendar.HOUR_OF_DAY, 0);
                oggi.set(Calendar.MINUTE, 0);
                oggi.set(Calendar.SECOND, 0);
                oggi.set(Calendar.MILLISECOND, 0);
                if (scadenza.before(oggi.getTime())) {
                    dsError = "Il documento risulta scaduto";
                }
            }
        }
        tiLayoutDS.setError(dsError);
        if (dsError != null) {
            btnEditDataScadenza.requestFocus();
            isValid = false;
        }

        // Validazione immagini su fronte e retro
        if (imageUriFronte == null) {
            Toast.makeText(requireContext(), "Carica l'immagine FRONTE del documento", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        if (imageUriRetro == null) {
            Toast.makeText(requireContext(), "Carica l'immagine RETRO del documento", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        return isValid;
    }

    // ========== CONFERMA DATI ==========
    private void confermaDati() {
        // 1. Acquisisci valori dai campi
        ((MainActivity)requireActivity()).showOverlayBlocker(true,"Salvataggio dati ...");
        String codiceFiscale = editCF.getText().toString().trim();
        String cognome = editCognome.getText().toString().trim();
        String nome = editNome.getText().toString().trim();
        String dataNascita = editDataNascita.getText().toString().trim();
        String luogoNascita = editLuogoDiNascita.getText().toString().trim();
        String numeroTelefono = editNumTel.getText().toString().trim();
        String email = editEmail.getText().toString().trim();

        // 2. Raccogli i dati del documento
        String tipoDocumentoF = selectedTipoDocumento;
        String rilasciatoDa = editAutorita.getText().toString().trim();
        String dataRilascio = editDataRilascio.getText().toString().trim();
        String numeroDocumento = editNumeroDoc.getText().toString().trim();
        String dataScadenza = editDataScadenza.getText().toString().trim();

        // Both URIs are non-null here, because validateForm checked them.
        byte[] docFrontBase64 = readFileForPath(imageUriFronte);
        byte[] docRetroBase64 = readFileForPath(imageUriRetro);

        DocumentoRiconoscimento documentoRiconoscimento = new DocumentoRiconoscimento("",tipoDocumentoF,rilasciatoDa,dataRilascio,numeroDocumento,dataScadenza,docFrontBase64,docRetroBase64);
        Persona persona = new Persona(idStruttura,codiceFiscale,cognome,nome,dataNascita,luogoNascita,numeroTelefono,email,documentoRiconoscimento);
        InserimentoPersonaRequest inserimentoPersonaRequest = new InserimentoPersonaRequest(persona,"YOUR_API_KEY");

        Result<InserimentoPersonaResponse> risultatoInserimentoNuovaPersona = getServiceGSign().inserimentoPersona(inserimentoPersonaRequest);

        if (risultatoInserimentoNuovaPersona instanceof Result.Success) {
            InserimentoPersonaResponse datiRecuperati = ((Result.Success<InserimentoPersonaResponse>) risultatoInserimentoNuovaPersona).getData();
            InserimentoPersonaResponse.PersonaResponse personaResponse = datiRecuperati.getPersonaResponse();
            // Success is an outcome of "OK" in any case. Any other outcome shows the server's
            // message, or a generic one when there is no person response.
            if(personaResponse != null && personaResponse.getEsito() != null && personaResponse.getEsito().equalsIgnoreCase("OK")) {
                new AlertDialog.Builder(requireContext())
                        .setTitle("Salvataggio completato")
                        .setMessage("Il nuovo cliente è stato salvato correttamente.")
                        .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                        .show();
                // Images are deleted only after a confirmed save, so a failed save keeps them for
                // a retry.
                deleteImage(imageUriFronte);
                deleteImage(imageUriRetro);
                imageUriFronte = null;
                imageUriRetro = null;
                aggiornaStatoFotoDocumento();
            }
            else{
                new AlertDialog.Builder(requireContext())
                        .setTitle("ERRORE - Salvataggio KO")
                        .setMessage(personaResponse != null ? personaResponse.getMsgErrore() : "Errore non codificato - Utente non Salvato")
                        .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        }
        else if (risultatoInserimentoNuovaPersona instanceof Result.Error) {
                Result.Error errore = (Result.Error) risultatoInserimentoNuovaPersona;
                new AlertDialog.Builder(requireContext())
                        .setTitle("ERRORE - Salvataggio KO - ESITO KO")
                        .setMessage(errore.getError().getMessage())
                        .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                        .show();
        }
        ((MainActivity)requireActivity()).showOverlayBlocker(false,"Salvataggio dati ...");
    }

    /**
     * Decodes the image and re-encodes it as JPEG at quality 40 to reduce the upload size,
     * returning the raw bytes. An IOException is rethrown unchecked.
     */
    private byte[] readFileForPath(Uri imageUri) {
        try {
            ContentResolver resolver = requireContext().getContentResolver();
            InputStream inpStream = resolver.openInputStream(imageUri);
            Bitmap bip = BitmapFactory.decodeStream(inpStream);
            inpStream.close();

            // Comprimi l'immagine a una qualità più bassa (40%) e in formato JPEG per ridurre le dimensioni
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            bip.compress(Bitmap.CompressFormat.JPEG,40,outStream);

            Log.d("ServiceGSign", "Dimensione immagine compressa: " + (outStream.size() / 1024) + " KB");

            return outStream.toByteArray();

        } catch (IOException e) {
            throw new RuntimeException("Errore nella compressione immagine", e);
        }
    }

    private void deleteImage(Uri imageUri) {
        if (imageUri != null) {
            requireContext().getContentResolver().delete(imageUri, null, null);
        }
    }

    /**
     * Inserts an empty image entry into MediaStore with a fixed title and description. The system
     * camera writes its photo there; null means the insert failed.
     */
    private Uri createImageUri(String displayName, String description) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Nuova Immagine");
        values.put(MediaStore.Images.Media.DATE_ADDED, NormalizeHelper.convertDatetoString(new java.util.Date()));
        values.put(MediaStore.Images.Media.DESCRIPTION, "Immagine acquisita dalla fotocamera");
        return requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void updateUploadButtonUI(MaterialButton btn, boolean isUploaded) {
        if (isUploaded) {
            btn.setIconResource(R.drawable.ic_check_upload);
        } else {
            btn.setIconResource(R.drawable.ic_upload);
        }
    }

    /**
     * Logs, for each OCR element, the box height and the median height of its letter and digit
     * symbols, also as a percent of the bitmap height. For example, a 12 px median on a 1500 px
     * bitmap logs char_pct=0.800. A timestamp id groups the lines of one call.
     */
    private void logOcrDimensions(Text risultato, Bitmap bitmap) {
        final String id = String.valueOf(SystemClock.elapsedRealtime());
        Log.d("OCR_SIZE", "BEGIN id=" + id + " bitmap=" + bitmap.getWidth() + "x" + bitmap.getHeight());

        int blocco = 0;
        for (Text.TextBlock block : risultato.getTextBlocks()) {
            int riga = 0;
            for (Text.Line line : block.getLines()) {
                for (Text.Element elemento : line.getElements()) {
                    Rect box = elemento.getBoundingBox();
                    List<Double> heights = new ArrayList<>();
                    for (Text.Symbol simbolo : elemento.getSymbols()) {
                        if (!simbolo.getText().matches("[\\p{L}\\p{N}]+")) continue;
                        double h = getOcrSymbolHeight(simbolo.getCornerPoints());
                        if (!Double.isNaN(h)) heights.add(h);
                    }

                    double charH = medianOcrHeight(heights);
                    String charHText = Double.isNaN(charH) ? "NA" : String.format(Locale.ROOT, "%.2f", charH);
                    String pctText = Double.isNaN(charH) ? "NA" : String.format(Locale.ROOT, "%.3f", 100.0 * charH / bitmap.getHeight());
                    Log.d("OCR_SIZE", "id=" + id + " blocco=" + blocco + " riga=" + riga
                            + " box_h=" + (box == null ? -1 : box.height())
                            + " char_h=" + charHText
                            + " char_pct=" + pctText
                            + " n=" + heights.size()
                            + " testo=[" + elemento.getText() + "]");
                }
                riga++;
            }
            blocco++;
        }
        Log.d("OCR_SIZE", "END id=" + id);
    }

    /**
     * Drops elements whose median letter or digit height is below thresholdPx. Elements with no
     * measurable symbol are kept. If nothing was dropped, the original line text is returned with
     * its own spacing; otherwise the kept elements are joined by single spaces. With a threshold
     * of 8, medians 20 and 6 keep only the first element.
     */
    private String filterMicroText(Text.Line line, double thresholdPx) {
        StringBuilder tokens = new StringBuilder();
        boolean changed = false;
        for (Text.Element elemento : line.getElements()) {
            List<Double> heights = new ArrayList<>();
            for (Text.Symbol simbolo : elemento.getSymbols()) {
                if (!simbolo.getText().matches("[\\p{L}\\p{N}]+")) continue;
                double h = getOcrSymbolHeight(simbolo.getCornerPoints());
                if (!Double.isNaN(h)) heights.add(h);
            }
            double charH = medianOcrHeight(heights);
            boolean tooSmall = !Double.isNaN(charH) && charH < thresholdPx;
            if (tooSmall) {
                changed = true;
                Log.d("OCR_FILTER", String.format(Locale.ROOT,
                        "SCARTATO char_h=%.2f soglia=%.2f testo=[%s]", charH, thresholdPx, elemento.getText()));
                continue;
            }
            if (tokens.length() > 0) tokens.append(' ');
            tokens.append(elemento.getText());
        }
        return changed ? tokens.toString() : line.getText();
    }

    /**
     * Uses corners 0→3 and 1→2 as the two side edges and returns their mean length, so a rotated
     * symbol is still measured along its edge. For example, (0,0),(10,0),(10,20),(0,20) gives 20.
     * Missing points or a zero-length edge give NaN.
     */
    private double getOcrSymbolHeight(Point[] corners) {
        if (corners == null || corners.length != 4) return Double.NaN;
        for (Point p : corners) {
            if (p == null) return Double.NaN;
        }
        double left = Math.hypot((double) corners[3].x - corners[0].x, (double) corners[3].y - corners[0].y);
        double right = Math.hypot((double) corners[2].x - corners[1].x, (double) corners[2].y - corners[1].y);
        return left <= 0 || right <= 0 ? Double.NaN : (left + right) / 2.0;
    }

    /**
     * Sorts the list in place. An odd count returns the middle value and an even count the mean of
     * the two middle ones: [5,9,12] gives 9 and [4,6,8,10] gives 7. An empty list gives NaN.
     */
    private double medianOcrHeight(List<Double> heights) {
        if (heights.isEmpty()) return Double.NaN;
        Collections.sort(heights);
        int middle = heights.size() / 2;
        return heights.size() % 2 == 0 ? (heights.get(middle - 1) + heights.get(middle)) / 2.0 : heights.get(middle);
    }

    ServiceGSign serviceGSign;

    /**
     * Creates the service on first use and reuses it afterwards.
     */
    public ServiceGSign getServiceGSign() {
        if (serviceGSign == null) {
            serviceGSign = new ServiceGSign();
        }
        return serviceGSign;
    }

    private ActivityResultLauncher<Uri> takePictureLauncher;
    /** Registra la fotocamera di sistema; il lato dipende solo dal pulsante premuto. */
    private final ActivityResultLauncher<Uri> takePictureLauncherLoadDocumentInForm =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), captured -> {
                // The pending URI is taken and cleared first, so a new capture can start whatever
                // the outcome.
                Uri capturedUri = pendingCaptureUri;
                pendingCaptureUri = null;
                if (captured && capturedUri != null) {
                    if (currentCaptureIsFront) {
                        imageUriFronte = capturedUri;
                    } else {
                        imageUriRetro = capturedUri;
                    }
                } else {
                    // A cancelled shot, or a success with no pending URI such as after state loss,
                    // deletes any empty entry and shows a toast. The upload icons are refreshed in
                    // every case.
                    eliminaScattoAnnullato(capturedUri);
                    Toast.makeText(requireContext(), captured
                            ? "Foto non recuperata. Ripetere lo scatto."
                            : "Scatto annullato.", Toast.LENGTH_SHORT).show();
                }
                aggiornaStatoFotoDocumento();
            });

    private void avviaScattoDocumento(boolean fronte) {
        // Only one manual capture may be pending. A second tap before the result arrives is
        // ignored.
        if (pendingCaptureUri != null) {
            return;
        }
        try {
            Uri imageUri = createImageUri(fronte ? "documento_fronte" : "documento_retro", "Caricata da fotocamera");
            if (imageUri == null) {
                throw new IllegalStateException("URI immagine non disponibile");
            }
            // Side and URI are recorded before launch, so the result callback, and saved state if
            // the fragment is recreated, can find them.
            currentCaptureIsFront = fronte;
            pendingCaptureUri = imageUri;
            takePictureLauncherLoadDocumentInForm.launch(imageUri);
        } catch (Exception e) {
            // If creating or launching fails, the entry made for it is deleted and the pending
            // state cleared.
            eliminaScattoAnnullato(pendingCaptureUri);
            pendingCaptureUri = null;
            Toast.makeText(requireContext(), "Impossibile avviare la fotocamera.", Toast.LENGTH_LONG).show();
        }
    }

    private TextWatcher osservaTesto(Runnable azione) {
        return new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Only afterTextChanged runs the action, once per change.
            @Override public void afterTextChanged(Editable s) { azione.run(); }
        };
    }

    private void configuraRecuperoLuogoDaCf() {
        // A birthplace change not made by scriviLuogoDaCf counts as a user edit. It clears the
        // auto-fill marker and increments the request counter, so no pending lookup can overwrite
        // it.
        editLuogoDiNascita.addTextChangedListener(osservaTesto(() -> {
            if (!aggiornamentoLuogoDaCf) {
                luogoCompilatoDaCf = null;
                richiestaLuogoCf++;
            }
        }));
        // Changes to the tax code or the birth date start a new birthplace lookup.
        editCF.addTextChangedListener(osservaTesto(this::aggiornaLuogoDaCf));
        editDataNascita.addTextChangedListener(osservaTesto(this::aggiornaLuogoDaCf));
    }

    private void scriviLuogoDaCf(String luogo) {
        // The flag is raised around setText so the birthplace watcher ignores this write, and
        // finally clears it even if setText throws. Writing "" clears the marker.
        aggiornamentoLuogoDaCf = true;
        try {
            editLuogoDiNascita.setText(luogo);
            updateButtonState(editLuogoDiNascita, btnEditLuogoNascita);
            luogoCompilatoDaCf = luogo.isEmpty() ? null : luogo;
        } finally {
            aggiornamentoLuogoDaCf = false;
        }
    }

    private void aggiornaLuogoDaCf() {
        // Incremented before any early return, so every lookup still running becomes stale even
        // when this call starts none.
        final long requestId = ++richiestaLuogoCf;
        if (!isAdded() || getView() == null || !"TS".equalsIgnoreCase(docType)) {
            return;
        }
        String luogoAttuale = editLuogoDiNascita.getText().toString().trim();
        // A birthplace this code filled earlier is cleared, since the tax code or date it came
        // from has changed. A birthplace typed by the user stops the lookup.
        if (luogoCompilatoDaCf != null && luogoCompilatoDaCf.equals(luogoAttuale)) {
            scriviLuogoDaCf("");
        } else if (!luogoAttuale.isEmpty()) {
            return;
        }
        final String cf = CodiceFiscaleValidator.normalize(editCF.getText().toString());
        if (CodiceFiscaleValidator.validate(cf) != null) {
            return;
        }
        final String dataNascita = editDataNascita.getText().toString().trim();
        final View view = getView();
        final long ocrId = acquisizioneOcrId;
        LuogoNascitaCfRepository.cerca(requireContext(), cf, dataNascita)
                .addOnCompleteListener(task -> {
                    // The result is written only if nothing moved on: same view, newest request,
                    // same generation, still TS, the same normalized tax code, and the field still
                    // empty.
                    if (!isAdded() || getView() != view || requestId != richiestaLuogoCf
                            || ocrId != acquisizioneOcrId || !"TS".equalsIgnoreCase(docType)
                            || !cf.equals(CodiceFiscaleValidator.normalize(editCF.getText().toString()))
                            || !editLuogoDiNascita.getText().toString().trim().isEmpty()) {
                        return;
                    }
                    if (!task.isSuccessful()) {
                        Log.w("CF_LUOGO", "Archivio non disponibile: compilazione manuale");
                        return;
                    }
                    String luogo = task.getResult();
                    if (luogo == null || luogo.isEmpty()) {
                        Log.d("CF_LUOGO", "Luogo assente o ambiguo: compilazione manuale");
                        return;
                    }
                    scriviLuogoDaCf(luogo);
                    editLuogoDiNascita.setError(null);
                    Log.d("CF_LUOGO", "Luogo compilato da codice fiscale");
                });
    }

    private void eliminaScattoAnnullato(Uri uri) {
        // A null URI means there is nothing to delete. A failed delete is only logged, so cleanup
        // never interrupts the capture flow.
        if (uri == null) {
            return;
        }
        try {
            requireContext().getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            Log.w(TAG, "Impossibile eliminare lo scatto incompleto", e);
        }
    }

    // ========== RESET FORM ==========
    private void resetForm() {
        // Incremented first, so in-flight OCR, barcode and lookup callbacks see a new generation
        // and drop their results. Clearing CF, birth date and birthplace below fires their
        // watchers, which also invalidates lookups.
        acquisizioneOcrId++;
        letturaBarcodeInCorso = false;
        editCognome.setText(""); editCognome.setError(null); updateButtonState(editCognome, btnEditCognome);
        editNome.setText(""); editNome.setError(null); updateButtonState(editNome, btnEditNome);
        editDataNascita.setText(""); editDataNascita.setError(null); updateButtonState(editDataNascita, btnEditDataNascita);
        editLuogoDiNascita.setText("");editLuogoDiNascita.setError(null); updateButtonState(editLuogoDiNascita, btnEditLuogoNascita);
        editDataRilascio.setText("");editDataRilascio.setError(null); updateButtonState(editDataRilascio, btnEditDataRilascio);
        editAutorita.setText(""); editAutorita .setError(null); updateButtonState(editAutorita, btnEditAutorita);
        editDataScadenza.setText("");editDataScadenza.setError(null); updateButtonState(editDataScadenza, btnEditDataScadenza);
        editNumeroDoc.setText("");editNumeroDoc.setError(null); updateButtonState(editNumeroDoc, btnEditNumeroDoc);
        editEmail.setText("");editEmail.setError(null); updateButtonState(editEmail, btnEditEmail);
        editNumTel.setText("");editNumTel.setError(null); updateButtonState(editNumTel, btnEditNumTel);
        editCF.setText("");editCF.setError(null);tiLayoutCF.setError(null);tiLayoutDS.setError(null); updateButtonState(editCF, btnEditCF);
        // clearCheck leaves selectedTipoDocumento unchanged, because the listener receives -1.
        radioGroupTipoDocumento.clearCheck();
        updateUploadButtonUI(btnUploadFront, false);
        updateUploadButtonUI(btnUploadBack, false);
        // reset img e textView
        textView.setText("");
        imageView.setImageResource(R.drawable.logo_promofarma);

        // reset gli URI
        galleryUri = null;
        imageUriRetro = null;
        imageUriFronte = null;
        currentCaptureIsFront = false;
    }

    /**
     * Fills the fields a licence parse yields, looking them up by literal keys. Tax code, phone
     * and email are not touched. Checking the patente radio at the end fires the listener, which
     * sets the same "PG" again.
     */
    private void populateFormPG(Map<String, String> elementi) {
        Map<String,String> elementiForm = NormalizeHelper.normalizeData(elementi,"PG");
        selectedTipoDocumento = "PG";
        editCognome.setText(elementiForm.getOrDefault("cognome", ""));
        updateButtonState(editCognome, btnEditCognome);
        editNome.setText(elementiForm.getOrDefault("nome", ""));
        updateButtonState(editNome, btnEditNome);
        editDataNascita.setText(elementiForm.getOrDefault("dataNascita", ""));
        updateButtonState(editDataNascita, btnEditDataNascita);
        editLuogoDiNascita.setText(elementiForm.getOrDefault("comuneNascita", ""));
        updateButtonState(editLuogoDiNascita, btnEditLuogoNascita);
        editDataRilascio.setText(elementiForm.getOrDefault("dataRilascio", ""));
        updateButtonState(editDataRilascio, btnEditDataRilascio);
        editAutorita.setText(elementiForm.getOrDefault("rilasciatoDa", ""));
        updateButtonState(editAutorita, btnEditAutorita);
        editDataScadenza.setText(elementiForm.getOrDefault("dataScadenza", ""));
        updateButtonState(editDataScadenza, btnEditDataScadenza);
        editNumeroDoc.setText(elementiForm.getOrDefault("numeroDocumento", ""));
        updateButtonState(editNumeroDoc, btnEditNumeroDoc);
        radioGroupTipoDocumento.check(R.id.radio_patente);
    }

    /**
     * Fills the fields a health-card parse yields. Birthplace and issue date are left empty: the
     * birthplace comes from the tax-code lookup triggered by setting CF and birth date here, and
     * TS does not require an issue date.
     */
    private void populateFormTS(Map<String, String> elementi) {
        Map<String,String> elementiForm = NormalizeHelper.normalizeData(elementi,"TS");
        selectedTipoDocumento = "TS";
        editCognome.setText(elementiForm.getOrDefault(FieldKey.cognome.name(), ""));
        updateButtonState(editCognome, btnEditCognome);
        editNome.setText(elementiForm.getOrDefault(FieldKey.nome.name(), ""));
        updateButtonState(editNome, btnEditNome);
        editDataNascita.setText(elementiForm.getOrDefault(FieldKey.dataNascita.name(), ""));
        updateButtonState(editDataNascita, btnEditDataNascita);
        editCF.setText(elementiForm.getOrDefault(FieldKey.codice_fiscale.name(), ""));
        updateButtonState(editCF, btnEditCF);
        editAutorita.setText(elementiForm.getOrDefault(FieldKey.enteRilascio.name(), ""));
        updateButtonState(editAutorita, btnEditAutorita);
        editDataScadenza.setText(elementiForm.getOrDefault(FieldKey.dataScadenza.name(), ""));
        updateButtonState(editDataScadenza, btnEditDataScadenza);
        editNumeroDoc.setText(elementiForm.getOrDefault(FieldKey.numero_tessera_sanitaria.name(), ""));
        updateButtonState(editNumeroDoc, btnEditNumeroDoc);
        radioGroupTipoDocumento.check(R.id.radio_ts);
    }

    private void populateFormCI(Map<String, String> elementi) {
        Map<String,String> elementiForm = NormalizeHelper.normalizeData(elementi,"CI");
        String numeroDocumento = elementiForm.getOrDefault(FieldKey.numeroDocumento.name(), "");
        // Without a document number, only a dialog is shown and no field is filled. The form stays
        // as resetForm left it.
        if(numeroDocumento!=null && numeroDocumento.equalsIgnoreCase("")) {
            showDialog("ERRORE LETTURA - NUMERO DOCUMENTO", "Numero documento non rilevato - Ripetere lo scatto in modo che l'immagine ricopra tutto il riquadro verde e che ci sia una inclinazione corretta del dispositivo.");
            return;
        }
        selectedTipoDocumento = "CI";
        editCognome.setText(elementiForm.getOrDefault(FieldKey.cognome.name(), ""));
        updateButtonState(editCognome, btnEditCognome);
        editNome.setText(elementiForm.getOrDefault(FieldKey.nome.name(), ""));
        updateButtonState(editNome, btnEditNome);
        // Dates pass through normalizeDate after normalizeData, so that they reach the field in
        // the form the date checks expect.
        editDataNascita.setText(NormalizeHelper.normalizeDate(elementiForm.getOrDefault(FieldKey.dataNascita.name(), "")));
        updateButtonState(editDataNascita, btnEditDataNascita);
        editLuogoDiNascita.setText(elementiForm.getOrDefault(FieldKey.comuneNascita.name(), ""));
        updateButtonState(editLuogoDiNascita, btnEditLuogoNascita);
        editAutorita.setText(elementiForm.getOrDefault(FieldKey.enteRilascio.name(), ""));
        updateButtonState(editAutorita, btnEditAutorita);
        editDataRilascio.setText(NormalizeHelper.normalizeDate(elementiForm.getOrDefault(FieldKey.dataRilascio.name(), "")));
        updateButtonState(editDataRilascio, btnEditDataRilascio);
        editDataScadenza.setText(NormalizeHelper.normalizeDate(elementiForm.getOrDefault(FieldKey.dataScadenza.name(), "")));
        updateButtonState(editDataScadenza, btnEditDataScadenza);
        editNumeroDoc.setText(numeroDocumento);
        updateButtonState(editNumeroDoc, btnEditNumeroDoc);
        radioGroupTipoDocumento.check(R.id.radio_documento_identita);
    }

}
