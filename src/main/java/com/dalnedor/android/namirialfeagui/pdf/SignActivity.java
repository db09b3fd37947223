/*
 * Runs a step-by-step PDF signing screen. onCreate turns the caller's JSON into an ordered list of
 * SignatureAreaField entries. show() then loads a SignFragment for the entry at
 * mCurrentFieldIndex, and onClickNext signs it through GUIDependencyHolder.getSignTasks() before
 * moving the index on. Documents passed as URIs are copied into a private uridocs folder and
 * signed there; exit() writes them back to their URIs, deletes the folder and returns the result
 * intent. An optional InformativeActivity can run first, and its PDF's empty fields are put at the
 * front of the list. Completion, cancel and signing failure go through updateSignatureFields,
 * which refreshes the empty and signed field lists before exit().
 */
package com.dalnedor.android.namirialfeagui.pdf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnedor.android.namirialds.ADalnedorFEASignatureView;
import com.dalnedor.android.namirialds.FCUtils;
import com.dalnedor.android.namirialds.DalnedorFEAData;
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes;
import com.dalnedor.android.namirialds.interfaces.IDalnedorFEA;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.di.GUIDependencyHolder;
import com.dalnedor.android.namirialfeagui.informative.InformativeActivity;
import com.dalnedor.android.namirialfeagui.progress.ProgressDialog;
import com.dalnedor.android.namirialfeastylus.bt.Device;
import com.dalnedor.android.namirialfeastylus.bt.DeviceDiscoveredListener;
import com.dalnedor.android.namirialfeastylus.bt.Manager;
import com.dalnedor.android.namirialpdf.NamPdfHelper;
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException;
import com.dalnedor.android.namirialpdf.rotationutils.Rotation;
import com.dalnedor.android.utils.ActivityUtils;
import com.dalnedor.android.utils.Android;
import com.dalnedor.android.utils.Files;
import com.dalnedor.android.utils.ui.dialogs.MessageDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses can hook in through two empty defaults: setCustomResult, which can change the result
 * intent, and getSignatureFieldDescription, which can relabel a field. isFingerEnabled answers
 * SignFragment.OnFragmentInteractionListner from the launch settings.
 */
public class SignActivity extends AppCompatActivity implements SignFragment.OnFragmentInteractionListner {

    /**
     * Keys shared with the caller: KEY_NO_FIELD_LIST_RETURN, KEY_JSONFIELDS and KEY_URIS are read
     * from the launch extras, and exit() writes KEY_RESULT_INFORMATIVE_URI and
     * TAG_NEW_SIGNATURES_COUNT into the result intent; KEY_FILE_URIS appears only in the
     * saved-state bundle.
     */
    public static final String KEY_NO_FIELD_LIST_RETURN = "noFieldListReturn";
    public static final String KEY_JSONFIELDS = "jsonFields";
    public static final String KEY_URIS = "URIs";
    public static final String KEY_FILE_URIS = "FileUris";
    public static final String KEY_RESULT_INFORMATIVE_URI = "informative_uri";
    public static final String TAG_NEW_SIGNATURES_COUNT = "newSignaturesCount";
    /**
     * Links the startActivityForResult call in onCreate to the check in onActivityResult, so both
     * must use this same value.
     */
    private final int INFORMATIVE_REQUEST_CODE = 123;
    private static final String KEY_CURRENTFIELDINDEX = "currentFieldIndex";
    private static final String KEY_INFORMATIVE = "informative";
    private static final String KEY_INFORMATIVE_FORM = "informative_form";
    private static final String KEY_INFORMATIVE_PHOTO = "informative_photo";
    /**
     * Saved-state key for the field list, stored as one toJsonString() text per
     * SignatureAreaField; the restore branch of onCreate rebuilds each entry with
     * setValuesFromJsonString.
     */
    private static final String KEY_KLAATUBARADANIKTO = "klaatuBaradaNikto";
    private static final String KEY_NAVIGATIONBAR_POSITION = "navigationBarPosition";
    private static final String KEY_NAVIGATIONBAR_LABEL = "navigationBarLabel";
    private static final String KEY_EXTRAS = "extras";
    private static final String KEY_SETTINGS_ALLOWOUTOFBOUNDS = "settingsAllowOutOfBounds";
    private static final String KEY_SETTINGS_ALLOWSIGNATUREINCONSISTENCY = "settingsAllowSignatureInconsistency";
    /**
     * These three keys name entries both in the settings object of the launch JSON and in the
     * saved-state bundle, so renaming one affects both.
     */
    private static final String KEY_SETTINGS_SIGNATUREDATACONTACTINFO = "signatureDataContactInfo";
    private static final String KEY_SETTINGS_SIGNATUREDATAREASON = "signatureDataReason";
    private static final String KEY_SETTINGS_SIGNATUREINKCOLOR = "signatureInkColor";
    private static final String KEY_SETTINGS_SIGNATURE_ATTR_INFO = "signatureInfoAttr";
    private static final String KEY_INFORMATIVE_CREATED = "informativeCreated";

    /**
     * The add/replace calls in show() and the lookup in getFragment must use the same tag, or a
     * restored fragment would not be found.
     */
    private String TAG_SIGNFRAGMENT = "sign";

    /**
     * Launch extras, handed back by exit() together with the results. onSaveInstanceState also
     * stores mUrisHashMap in here, which is where the restore branch reads the URI map back from.
     */
    Bundle mExtras;
    /**
     * Set when InformativeActivity is launched and again when its result arrives, so a recreated
     * activity does not launch it twice. It is reset to false if that activity returns anything
     * but RESULT_OK.
     */
    public boolean mInformativeCreated = false;
    /**
     * The raw JSON is kept so it can be saved, and so onCreate can parse it a second time to read
     * informativeData.
     */
    String mJsonFields = "";
    String mNavigationBarLabel = "";
    /**
     * Zero-based position in fields of the entry being signed. It only moves forward through
     * next(), and a value equal to fields.size() means no entry is left.
     */
    int mCurrentFieldIndex = 0;
    /**
     * A value of 1 selects the activity_sign_top layout in onCreate. Any other value selects
     * activity_sign_bottom, for example 0 or 2.
     */
    int mNavigationBarPosition = 1;
    boolean mSettingsAllowOutOfBounds = false;
    boolean mSettingsAllowSignatureInconsistency = false;
    /**
     * When true and a signatureFields name filter is given, fields is rebuilt so it follows the
     * filter's name order instead of the document's order.
     */
    boolean mKeepSignatureFieldsOrder = false;
    SignatureInfoAttributes mSettingsSignatureInfoAttributes = new SignatureInfoAttributes();
    int mSettingsSignatureInkColor = Color.BLACK;

    private View buttonNavigationbarCancel;
    private View buttonNavigationbarUndo;
    private View buttonNavigationbarOk;
    private View buttonNavigationbarCameraShot;

    private TextView mTextViewSignatureLabel;
    private TextView mTextViewDescription;
    private TextView mTextViewCurrentSignNumber;
    private TextView mTextViewTotalSignNumber;

    /**
     * mInformative comes from the JSON flag "informative". mNewSignatureCount counts successful
     * signatures; it is returned in the result and decides whether updateSignatureFields refreshes
     * the lists.
     */
    private boolean mInformative = false;
    private int mNewSignatureCount = 0;

    /**
     * Both maps use the same keys. mUrisHashMap holds the caller's original URI for a key, and
     * mFileUrisHashMap holds the path of its local copy under mUriDocDir. exit() pairs the two by
     * key to write each copy back, and a pdf entry with fileUriName looks up its local path by
     * that key.
     */
    private HashMap<String, Uri> mUrisHashMap = new HashMap<>();
    private HashMap<String, String> mFileUrisHashMap = new HashMap<>();
    /**
     * Replaced in onCreate by getFilesDir()/uridocs. That folder is wiped and recreated on a fresh
     * start, and deleted again in exit().
     */
    File mUriDocDir = new File("");
    /**
     * When true, updateSignatureFields skips its refresh and exit() leaves both field lists out of
     * the result intent.
     */
    boolean noFieldListReturn = false;

    private ProgressDialog mDialog;
    /**
     * The ordered entries to sign. They are built in onCreate, with informative fields put in
     * front by handleInformativeResultOK, and then walked by mCurrentFieldIndex.
     */
    private ArrayList<SignatureAreaField> fields = new ArrayList<>();
    /**
     * These hold serialized SignatureFieldEmpty and SignatureFieldSigned strings. They start as
     * whatever the caller passed, which may be null, and are replaced after a signature. When the
     * caller passes an empty list, onCreate deserializes it instead of querying each document.
     */
    private ArrayList<String> mEmptySignatureFields;
    private ArrayList<String> mSignedSignatureFields;

    /**
     * Read from the settings key isFingerEnabled, default false, and carried across recreation
     * under the key "isFingerEnabled".
     */
    private boolean mIsFingerEnabled;

    @Override
    public boolean isFingerEnabled() {
        return mIsFingerEnabled;
    }

    /**
     * Only the informative request is handled here. Any result other than RESULT_OK ends the whole
     * signing session, and super still receives every result, including other request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INFORMATIVE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                handleInformativeResultOK(data);
            } else {
                // Something went wrong, error or cancel informative screens
                mInformativeCreated = false;
                exit(RESULT_CANCELED, null);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Bundle mResultInformativeForm, mResultInformativePhoto;

    /**
     * Takes the PDF that InformativeActivity returned as its data URI and copies it into uridocs
     * under the key "informative". Because of that key, exit() writes the signed copy back to that
     * URI and returns it as KEY_RESULT_INFORMATIVE_URI. Its empty signature fields become required
     * FIELD entries without biometric data. Signing then starts at the current index.
     */
    private void handleInformativeResultOK(Intent data) {

        Uri uri = data.getData();
        String documentFileName = "informative";

        String filePath;
        try {
            // If the copy fails, the activity ends at once with RESULT_CANCELED. The URI is
            // recorded only after the copy has succeeded.
            filePath = copyUriFileToUriDocsDir(documentFileName, "informative", uri).getAbsolutePath();
            mUrisHashMap.put("informative", uri);
        } catch (Exception e) {
            exit(RESULT_CANCELED, e);
            return;
        }

        if (!filePath.equals("")) {
            List<DalnedorFEAData.SignatureFieldEmpty> signatureFields = null;
            try {
                IDalnedorFEA dalnedorFEA = GUIDependencyHolder.getDalnedorFEA();
                // The informative copy is opened with an empty password. An
                // FCInvalidDocumentException is only printed, which leaves signatureFields null
                // and adds no fields, while the form and photo bundles below are still stored.
                dalnedorFEA.setPDF(filePath, "");
                signatureFields = dalnedorFEA.blockingGetSignatureFieldsEmpty();
            } catch (FCInvalidDocumentException e) {
                e.printStackTrace();
            }


            if(signatureFields != null && signatureFields.size() > 0) {
                for(int i = 0; i< signatureFields.size(); i++) {
                    DalnedorFEAData.SignatureFieldEmpty signatureField = signatureFields.get(i);

                    SignatureAreaField field = new SignatureAreaField();
                    field.type = SignatureFieldType.FIELD;
                    field.fileName = filePath;
                    field.password = "";
                    field.includeBiometricData = false;
                    field.name = signatureField.name;
                    field.required = true;
                    field.description = signatureField.description;
                    field.page = signatureField.page;
                    field.x0 = signatureField.x;
                    field.y0 = signatureField.y;
                    field.width = signatureField.width;
                    field.height = signatureField.height;
                    // add(i, ...) inserts at position i instead of appending. With fields [A, B]
                    // and informative fields [X, Y], step 0 gives [X, A, B] and step 1 gives [X,
                    // Y, A, B], so the informative fields come first, in the order they were
                    // reported.
                    this.fields.add(i, field);
                }
            }

            // These bundles are kept across recreation and read by exit(), which copies their form
            // and photo values into the result intent.
            mResultInformativeForm = data.getBundleExtra("resultForm");
            mResultInformativePhoto = data.getBundleExtra("resultPhoto");
        }

        mInformativeCreated = true;
        // Undoes the Android.hideWindow call made in onCreate before InformativeActivity was
        // launched.
        Android.showWindow(this);
        show(null);
    }

    /**
     * Writes every key that the restore branch of onCreate reads back, so the session resumes on
     * the same field with the same settings, files and counters.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Salva il Json dei campi e l'indice corrente
        outState.putString(KEY_JSONFIELDS, mJsonFields);
        outState.putInt(KEY_CURRENTFIELDINDEX, mCurrentFieldIndex);

        // Salva le info del navigation bar, per ripristinarlo nella posizione giusta
        outState.putString(KEY_NAVIGATIONBAR_LABEL, mNavigationBarLabel);
        outState.putInt(KEY_NAVIGATIONBAR_POSITION, mNavigationBarPosition);
        // Salva i settings opzionali
        outState.putBoolean(KEY_SETTINGS_ALLOWOUTOFBOUNDS, mSettingsAllowOutOfBounds);
        outState.putBoolean(KEY_SETTINGS_ALLOWSIGNATUREINCONSISTENCY, mSettingsAllowSignatureInconsistency);
        // Only contactInfo and reason are saved. The restore branch rebuilds
        // SignatureInfoAttributes from these two, with null as the middle argument, so any other
        // attribute from a signatureInfoAttr object is not carried over.
        outState.putString(KEY_SETTINGS_SIGNATUREDATACONTACTINFO, mSettingsSignatureInfoAttributes.getContactInfo());
        outState.putString(KEY_SETTINGS_SIGNATUREDATAREASON, mSettingsSignatureInfoAttributes.getReason());
        outState.putInt(KEY_SETTINGS_SIGNATUREINKCOLOR, mSettingsSignatureInkColor);
        // Mantiene le URIs salvate esternamente
        mExtras.putSerializable(KEY_URIS, mUrisHashMap);
        // The URI map is also stored under KEY_URIS further down, but the restore branch of
        // onCreate reads it from these extras.
        outState.putBundle(KEY_EXTRAS, mExtras);

        // Salva informazioni informative
        outState.putBoolean(KEY_INFORMATIVE, mInformative);
        outState.putBoolean(KEY_INFORMATIVE_CREATED, mInformativeCreated);
        outState.putBundle(KEY_INFORMATIVE_FORM, mResultInformativeForm);
        outState.putBundle(KEY_INFORMATIVE_PHOTO, mResultInformativePhoto);

        // Serializza l'array di campi
        ArrayList<String> descs = new ArrayList<>();
        // If one field cannot be serialized, the fields before it are still saved, and
        // updateSignatureFields is asked to end the activity with RESULT_CANCELED.
        try {
            for (SignatureAreaField field : this.fields) {
                String desc = field.toJsonString();
                descs.add(desc);
            }
        } catch (JSONException e) {
            updateSignatureFields(() -> exit(RESULT_CANCELED, e));
        }

        // Salva l'array di campi modificati
        outState.putStringArrayList(KEY_KLAATUBARADANIKTO, descs);
        // These literal keys must match the ones read back in onCreate. exit() also returns the
        // two lists under the same names.
        outState.putStringArrayList("emptySignatureFields", mEmptySignatureFields);
        outState.putStringArrayList("signedSignatureFields", mSignedSignatureFields);
        outState.putInt(TAG_NEW_SIGNATURES_COUNT, mNewSignatureCount);
        outState.putBoolean("isFingerEnabled", mIsFingerEnabled);
        outState.putBoolean(KEY_NO_FIELD_LIST_RETURN, noFieldListReturn);
        outState.putSerializable(KEY_FILE_URIS, mFileUrisHashMap);
        outState.putSerializable(KEY_URIS, mUrisHashMap);

        super.onSaveInstanceState(outState);
    }

    /**
     * Registers the stylus listener only while the activity is in the foreground, and onPause
     * removes it. A one-element array holds the disconnect dialog so the anonymous inner classes
     * can replace the reference, which a captured local variable would not allow.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Se lo stylus bluetooth è abilitato
        if(FCUtils.isBlueToothStylusEnabled()) {
            // Dialog mostrato quando la penna si disconnette
            AlertDialog[] disconnected_bt_message_dialog = new AlertDialog[1];

            // Imposta il listener degli eventi della penna
            setDeviceDiscoveredListener(new DeviceDiscoveredListener() {
                @Override
                public void onDeviceDiscovered(Device device, boolean wasFirstConnection, boolean isInRange) {
                }

                @Override
                public void onDeviceBatteryLevelChange(Device device, int batteryLevel) {
                }

                @Override
                public void onDeviceStatusChange(Device device, int deviceStatus) {
                    // Chiude il dialog quando la penna torna nello stato 2
                    if(disconnected_bt_message_dialog[0] != null && deviceStatus == 2) {
                        // A status value of 2 is compared exactly as it arrives. Any other status
                        // leaves a showing dialog open.
                        disconnected_bt_message_dialog[0].dismiss();
                    }
                }

                @Override
                public void onDeviceDisconnectedByDevice(Device device) {
                    // The listener callback is posted to the UI thread before it touches the
                    // signature view or shows a dialog.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Pulisci la firma in corso
                            undo();

                            // The pad has already been cleared by this point. Returning here keeps
                            // repeated disconnect events from stacking several dialogs.
                            if(disconnected_bt_message_dialog[0] != null && disconnected_bt_message_dialog[0].isShowing()) {
                                return;
                            }

                            // Quando si disconnette, mostra un dialog con messaggio
                            disconnected_bt_message_dialog[0] = MessageDialog.show(SignActivity.this,
                                    1, getString(R.string.bt_pen_disconnected),
                                    getString(R.string.bt_pen_disconnected_msg));
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the progress dialog while the activity is in the background, then drops the stylus
        // listener that onResume registered.
        mDialog.hide();

        // Se lo stylus bluetooth è abilitato
        if(FCUtils.isBlueToothStylusEnabled()) {
            // Rimuovi il listener
            setDeviceDiscoveredListener(null);
        }
    }

    /**
     * Returns the URI stored under the key "informative", or null when that key is absent.
     */
    public Uri getInformativeUri() {
        return mUrisHashMap.get("informative");
    }

    /**
     * Every way out of the activity ends here. The result intent is built from the launch extras,
     * the informative data, the field lists and the signature count. Local copies are written back
     * and uridocs is removed, then setCustomResult runs before setResult and finish.
     */
    private void exit(int result, final Exception exception) {

        Intent intent = new Intent();
        // Restituisce gli extras ricevuti da chi ha lanciato l'intent
        if (this.mExtras != null) {
            intent.putExtras(this.mExtras);
        }

        // Return the informative document uri and its data
        if (mUrisHashMap.containsKey("informative")) {
            // The informative data is added only when an "informative" URI exists, whether it came
            // from InformativeActivity or from the caller's map.
            intent.putExtra(KEY_RESULT_INFORMATIVE_URI,
                    mUrisHashMap.get("informative"));

            // Manage form creation too
            if (mResultInformativeForm != null) {
                // Each form value falls back to an empty string, so whenever a form bundle exists
                // the result carries all nine keys.
                String deviceOwner = mResultInformativeForm.getString("deviceOwner", "");
                String deviceOwnerShort = mResultInformativeForm.getString("deviceOwnerShort", "");
                String deviceOwnerEmail = mResultInformativeForm.getString("deviceOwnerEmail", "");
                String deviceOwnerWeb = mResultInformativeForm.getString("deviceOwnerWeb", "");
                String socialNumber = mResultInformativeForm.getString("socialNumber", "");
                String surnameName = mResultInformativeForm.getString("surnameName", "");
                String birthPlace = mResultInformativeForm.getString("birthPlace", "");
                String birthDate = mResultInformativeForm.getString("birthDate", "");
                String date = mResultInformativeForm.getString("date", "");
                intent.putExtra("deviceOwner", deviceOwner);
                intent.putExtra("deviceOwnerShort", deviceOwnerShort);
                intent.putExtra("deviceOwnerEmail", deviceOwnerEmail);
                intent.putExtra("deviceOwnerWeb", deviceOwnerWeb);
                intent.putExtra("socialNumber", socialNumber);
                intent.putExtra("surnameName", surnameName);
                intent.putExtra("birthPlace", birthPlace);
                intent.putExtra("birthDate", birthDate);
                intent.putExtra("date", date);
            }
            if (mResultInformativePhoto != null) {
                String frontPath = mResultInformativePhoto.getString("frontPath", "");
                String rearPath = mResultInformativePhoto.getString("rearPath", "");
                intent.putExtra("frontPath", frontPath);
                intent.putExtra("rearPath", rearPath);
            }
        }

        // Salva i file aggiornati nelle rispettive Uri
        for (Map.Entry<String, String> stringStringEntry : mFileUrisHashMap.entrySet()) {
            // Each local copy is written back to the URI stored under the same key. A failed write
            // downgrades the whole result to RESULT_CANCELED, but the remaining copies are still
            // attempted.
            Uri uri = mUrisHashMap.get(stringStringEntry.getKey());
            File file = new File(stringStringEntry.getValue());
            try {
                Files.writeFileToUri(file, uri);
            } catch (Exception e) {
                result = RESULT_CANCELED;
            }
        }

        // The folder is deleted only after the loop above, because the loop reads the copies from
        // it.
        Files.removeDirectory(mUriDocDir.getAbsolutePath());
        // With noFieldListReturn set, the two lists are left out of the intent entirely rather
        // than sent as null.
        if (!noFieldListReturn) {
            intent.putStringArrayListExtra("emptySignatureFields", mEmptySignatureFields);
            intent.putStringArrayListExtra("signedSignatureFields", mSignedSignatureFields);
        }
        intent.putExtra(TAG_NEW_SIGNATURES_COUNT, mNewSignatureCount);
        // The hook receives the same intent and result code before setResult publishes them, so a
        // subclass can add extras to that intent.
        this.setCustomResult(result, intent);
        this.setResult(result, intent);
        this.finish();
    }

    /**
     * Empty by default. Subclasses override it; exit() calls it just before setResult.
     */
    protected void setCustomResult(int result, Intent intent){}

    /**
     * On a fresh start the launch extras are parsed into fields; after recreation everything is
     * restored from savedInstanceState. Either way, onCreate then chooses the layout and binds the
     * navigation views. Finally it either launches InformativeActivity or calls show().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDialog = ProgressDialog.newInstance(this);

        // A fixed private folder. Whatever an earlier session left in it is deleted on a fresh
        // start, and exit() deletes it again.
        mUriDocDir = new File(getFilesDir().getAbsolutePath() + "/uridocs");

        JSONObject jsonFields;

        try {
            if (savedInstanceState == null) {
                // Pulisce la cartella
                Files.removeDirectory(mUriDocDir.getAbsolutePath());
                // Crea la cartella
                mUriDocDir.mkdir();

                mExtras = this.getIntent().getExtras();

                if (mExtras != null) {
                    noFieldListReturn = mExtras.getBoolean(KEY_NO_FIELD_LIST_RETURN, false);
                    mJsonFields = mExtras.getString(KEY_JSONFIELDS);
                    if (mExtras.containsKey(KEY_URIS)) {
                        // Each document in the caller's URI map is copied under its own file name.
                        // A copy that throws IOException is skipped, so that key gets no local
                        // path, and a pdf entry that names it through fileUriName is then skipped
                        // below.
                        mUrisHashMap = (HashMap<String, Uri>) mExtras.getSerializable(KEY_URIS);
                        // Per ora solo i file con Uri mantengono le loro modifiche
                        // Quando si uscirà si tenterà di salvare
                        for (Map.Entry<String, Uri> stringUriEntry : mUrisHashMap.entrySet()) {
                            Uri value = stringUriEntry.getValue();
                            String fileName = Files.getFileName(value);
                            String key = stringUriEntry.getKey();

                            try {
                                copyUriFileToUriDocsDir(fileName, key, value);
                            } catch (IOException e) {
                                // ignore
                            }
                        }
                    }

                    // These are the caller's serialized lists. exit() returns them unchanged
                    // unless a new signature makes updateSignatureFields replace them.
                    mSignedSignatureFields = mExtras.getStringArrayList("signedSignatureFields");
                    mEmptySignatureFields = mExtras.getStringArrayList("emptySignatureFields");

                    // Parsed once here for the settings and the documents. mJsonFields is parsed
                    // again later only to read informativeData.
                    jsonFields = new JSONObject(mJsonFields);

                    // Se ha il parametro informative imposta localmente a parte per poter lanciare l'activity
                    if (jsonFields.has("informative")) {
                        this.mInformative = jsonFields.getBoolean("informative");
                    }

                    if (jsonFields.has("settings")) {
                        JSONObject jsonObject = jsonFields.getJSONObject("settings");
                        if (jsonObject.has("allowOutOfBounds")) {
                            this.mSettingsAllowOutOfBounds = jsonObject.getBoolean("allowOutOfBounds");
                        }
                        if (jsonObject.has("allowSignatureInconsistency")) {
                            this.mSettingsAllowSignatureInconsistency = jsonObject.getBoolean("allowSignatureInconsistency");
                        }

                        // The flat contactInfo and reason keys win. The signatureInfoAttr object
                        // is used only when neither flat key is present. optString with a null
                        // fallback leaves a missing key of the pair as null.
                        if (jsonObject.has(KEY_SETTINGS_SIGNATUREDATACONTACTINFO) || jsonObject.has(KEY_SETTINGS_SIGNATUREDATAREASON)) {
                            String contactInfo = jsonObject.optString(KEY_SETTINGS_SIGNATUREDATACONTACTINFO, null);
                            String reason = jsonObject.optString(KEY_SETTINGS_SIGNATUREDATAREASON, null);
                            this.mSettingsSignatureInfoAttributes = new SignatureInfoAttributes(contactInfo, null, reason);
                        } else if (jsonObject.has(KEY_SETTINGS_SIGNATURE_ATTR_INFO)) {
                            this.mSettingsSignatureInfoAttributes = new SignatureInfoAttributes(jsonObject.optJSONObject(KEY_SETTINGS_SIGNATURE_ATTR_INFO));
                        }

                        if (jsonObject.has(KEY_SETTINGS_SIGNATUREINKCOLOR)) {
                            this.mSettingsSignatureInkColor = jsonObject.getInt(KEY_SETTINGS_SIGNATUREINKCOLOR);
                        }

                        // Both values are read only inside the settings object, so without one
                        // they stay false.
                        mKeepSignatureFieldsOrder = jsonObject.optBoolean("keepSignatureFieldsOrder", false);

                        mIsFingerEnabled = jsonObject.optBoolean("isFingerEnabled", false);
                    }

                    // Array con file pdf
                    if (jsonFields.has("pdfs")) {
                        JSONArray arrayPdfs = jsonFields.getJSONArray("pdfs");

                        if (arrayPdfs != null && arrayPdfs.length() > 0) {

                            // Filter of signature field names, kept across pdfs until a new one is given
                            ArrayList<String> namesArray = null;

                            for (int i = 0; i < arrayPdfs.length(); i++) {

                                JSONObject pdfObject = arrayPdfs.getJSONObject(i);

                                String fileName = "";

                                // A pdf is named either by a direct path or by a key into the
                                // caller's URI map. With fileUriName, the local copy made above is
                                // the file that gets signed, and an unknown key skips that pdf.
                                if(pdfObject.has("fileName")) {
                                    fileName = pdfObject.getString("fileName");
                                } else if (pdfObject.has("fileUriName")) {
                                    String uriString = pdfObject.getString("fileUriName");
                                    if (mFileUrisHashMap.containsKey(uriString))
                                        fileName = mFileUrisHashMap.get(uriString);
                                    else
                                        continue;
                                }

                                // Test if we can write to this file...
                                File fileTest = new File(fileName);

                                // The write test runs before any field of this pdf is parsed. On
                                // failure onCreate returns before any layout is set, and only
                                // dismissing the dialog ends the activity with RESULT_CANCELED.
                                if (!fileTest.canWrite()) {
                                    // Notify this to the user
                                    MessageDialog.show(SignActivity.this,
                                            -1, getString(R.string.error),
                                            getString(R.string.unable_open_file),
                                            getString(R.string.close), new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    SignActivity.this.exit(RESULT_CANCELED, null);
                                                }
                                            });

                                    // Return!
                                    return;
                                }

                                String password = "";
                                if (pdfObject.has("password")) {
                                    password = pdfObject.getString("password");
                                }

                                // Defaults for this pdf are aspect ratio 0, biometric data
                                // included and field names not parsed. Every field built from this
                                // pdf starts from these values.
                                float fieldsAspectRatio = 0;
                                if (pdfObject.has("fieldsAspectRatio")) {
                                    fieldsAspectRatio = (float) pdfObject.getDouble("fieldsAspectRatio");
                                }

                                boolean includeBiometricData = true;
                                if (pdfObject.has("includeBiometricData")) {
                                    includeBiometricData = pdfObject.getBoolean("includeBiometricData");
                                }

                                boolean parseSignatureFieldName = false;
                                if (pdfObject.has("parseSignatureFieldName")) {
                                    parseSignatureFieldName = pdfObject.getBoolean("parseSignatureFieldName");
                                }

                                // The document's own signature fields become FIELD entries only
                                // when handleSignatureFields is true. Otherwise only the signs
                                // areas below are added for this pdf.
                                if (pdfObject.has("handleSignatureFields") && pdfObject.getBoolean("handleSignatureFields") == true) {

                                    if (pdfObject.has("signatureFields")) {
                                        JSONArray sfnJson = pdfObject.getJSONArray("signatureFields");

                                        // An empty signatureFields array does not reset the
                                        // filter, so the names from an earlier pdf stay in force.
                                        if (sfnJson != null && sfnJson.length() > 0) {
                                            namesArray = new ArrayList<>();
                                            for (int j = 0; j < sfnJson.length(); j++) {
                                                namesArray.add(sfnJson.getString(j));
                                            }
                                        }
                                     }

                                    ArrayList<Boolean> sfibJson = null;
                                    ArrayList<Boolean> sfreqJson = null;
                                    if (namesArray != null && namesArray.size() > 0) {

                                        if (pdfObject.has("signatureFieldsIncludeBiometricData")) {
                                            JSONArray valuesArray = pdfObject.getJSONArray("signatureFieldsIncludeBiometricData");

                                            // A per-name array is used only when its length equals
                                            // the filter's; a mismatched array is ignored as a
                                            // whole, not applied in part. Example: names [A, B]
                                            // with signatureFieldsRequired [true] leaves sfreqJson
                                            // null, so each field keeps its own required value.
                                            if (valuesArray != null && valuesArray.length() == namesArray.size()) {
                                                sfibJson = new ArrayList<>();

                                                for (int j = 0; j < valuesArray.length(); j++) {
                                                    sfibJson.add(valuesArray.getBoolean(j));
                                                }
                                            }
                                        }

                                        if (pdfObject.has("signatureFieldsRequired")) {
                                            JSONArray valuesArray = pdfObject.getJSONArray("signatureFieldsRequired");

                                            if (valuesArray != null && valuesArray.length() == namesArray.size()) {
                                                sfreqJson = new ArrayList<>();
                                                for (int j = 0; j < valuesArray.length(); j++) {
                                                    sfreqJson.add(valuesArray.getBoolean(j));
                                                }
                                            }
                                        }
                                    }

                                    IDalnedorFEA dalnedorFEA = GUIDependencyHolder.getDalnedorFEA();
                                    dalnedorFEA.setPDF(fileName, password);

                                    List<DalnedorFEAData.SignatureFieldEmpty> signatureFields = new ArrayList<>();

                                    // Without a caller-supplied list, the document is queried
                                    // directly. With one, each serialized entry is deserialized
                                    // instead; null strings are skipped, as are entries whose
                                    // deserialize returns null.
                                    if( mEmptySignatureFields == null ) {
                                        signatureFields = dalnedorFEA.blockingGetSignatureFieldsEmpty();
                                    } else {
                                        for (String signatureFieldJson : mEmptySignatureFields) {
                                            DalnedorFEAData.SignatureFieldEmpty tempSignatureFieldEmpty = new DalnedorFEAData.SignatureFieldEmpty();
                                            if( signatureFieldJson == null )
                                                continue;

                                            tempSignatureFieldEmpty = tempSignatureFieldEmpty.deserialize(signatureFieldJson);

                                            if( tempSignatureFieldEmpty != null )
                                                signatureFields.add(tempSignatureFieldEmpty);
                                        }
                                    }

                                    if(signatureFields != null && signatureFields.size() > 0) {
                                        for(DalnedorFEAData.SignatureFieldEmpty signatureField : signatureFields) {
                                            SignatureAreaField field = new SignatureAreaField();
                                            field.type = SignatureFieldType.FIELD;
                                            field.fileName = fileName;
                                            field.password = password;
                                            field.aspectRatio = fieldsAspectRatio;
                                            field.includeBiometricData = includeBiometricData;
                                            // Unlike the informative path, required comes from the
                                            // document field itself, and includeBiometricData
                                            // starts from the pdf default.
                                            field.required = signatureField.required;
                                            field.name = signatureField.name;
                                            field.description = signatureField.description;
                                            field.page = signatureField.page;
                                            field.x0 = signatureField.x;
                                            field.y0 = signatureField.y;
                                            field.width = signatureField.width;
                                            field.height = signatureField.height;
                                            field.rotation = signatureField.rotation;
                                            field.pageWidth = signatureField.pageWidth;
                                            field.pageHeight = signatureField.pageHeight;

                                            // Imposta a true/false in base a nome, se richiesto
                                            if (parseSignatureFieldName) {
                                                // includeBiometricData is overridden in this order:
                                                // pdf default, then this name test, then the
                                                // per-name array. Example: a field named sig_nbd_1
                                                // uppercases to SIG_NBD_1, which contains NBD_, so
                                                // it gets false unless sfibJson sets it again.
                                                field.includeBiometricData = !field.name.toUpperCase(Locale.getDefault()).contains("NBD_") ;
                                            }

                                            // With a filter, fields whose names are not listed are
                                            // dropped. Without one, every empty field of the
                                            // document is kept.
                                            if (namesArray != null && namesArray.size() > 0) {
                                                boolean contains = namesArray.contains(field.name);
                                                if (contains) {
                                                    // Ability to set includeBiometricData
                                                    // This array is syncroned with signatureFields array
                                                    // Each value, at it's index,
                                                    // corresponds to signatureFields one
                                                    if (sfibJson != null && sfibJson.size() == namesArray.size()) {
                                                        // Values are matched by position in the filter.
                                                        // Example: names [A, B] with
                                                        // signatureFieldsIncludeBiometricData [true, false]
                                                        // gives field B false.
                                                        int indexOf = namesArray.indexOf(field.name);
                                                        if (indexOf > -1) {
                                                            field.includeBiometricData = sfibJson.get(indexOf);
                                                        }
                                                    }

                                                    // Ability to set required
                                                    // This array is syncroned with signatureFields array
                                                    // Each value, at it's index,
                                                    // corresponds to signatureFields one
                                                    if (sfreqJson != null && sfreqJson.size() == namesArray.size()) {
                                                        int indexOf = namesArray.indexOf(field.name);
                                                        if (indexOf > -1) {
                                                            field.required = sfreqJson.get(indexOf);
                                                        }
                                                    }
                                                }

                                                // Aggiungi questo solo se l'array è la lista dei filtri
                                                if (contains) {
                                                    fields.add(field);
                                                }
                                            } else {
                                                fields.add(field);
                                            }

                                            // This runs after each field is processed and rebuilds
                                            // fields from the names in the filter. Example: filter
                                            // [B, A] with fields [A, B] becomes [B, A]. Any
                                            // collected field whose name is not in the current
                                            // filter is missing from the rebuilt list.
                                            if (mKeepSignatureFieldsOrder && namesArray != null && namesArray.size() > 0) {
                                                ArrayList<SignatureAreaField> orderedFields = new ArrayList<>();
                                                for (String name : namesArray) {
                                                    for (SignatureAreaField orderedField : fields) {
                                                        if (orderedField.name.equals(name)) {
                                                            orderedFields.add(orderedField);
                                                        }
                                                    }
                                                }

                                                fields = orderedFields;
                                            }
                                        }
                                    }
                                }

                                // Explicit signs areas are always added after the document fields
                                // of the same pdf, whether or not handleSignatureFields is set.
                                if (pdfObject.has("signs")) {
                                    JSONArray areas = pdfObject.getJSONArray("signs");

                                    if (areas != null && areas.length() > 0) {

                                        for (int j = 0; j < areas.length(); j++) {

                                            JSONObject area = areas.getJSONObject(j);

                                            SignatureAreaField field = new SignatureAreaField();
                                            field.type = SignatureFieldType.AREA;
                                            field.fileName = fileName;
                                            field.password = password;
                                            field.aspectRatio = fieldsAspectRatio;
                                            field.includeBiometricData = includeBiometricData;
                                            // pageNumber counts from zero in the JSON, while
                                            // field.page counts from one: pageNumber 0 becomes
                                            // page 1.
                                            field.page = area.getInt("pageNumber") + 1;
                                            field.width = (float) area.getDouble("fieldWidth");
                                            field.height = (float) area.getDouble("fieldHeight");
                                            // Worked example for the shift below: y0 720 with
                                            // fieldHeight 40 stores field.y0 = 680.
                                            field.x0 = (float) area.getDouble("x0");
                                            // y0 is shifted by the field height
                                            field.y0 = (float) area.getDouble("y0") - field.height;

                                            if (area.has("title")) {
                                                field.description = area.getString("title");
                                            }
                                            // Any property not given for an area keeps whatever
                                            // value a new SignatureAreaField starts with.
                                            if (area.has("required")) {
                                                field.required = area.getBoolean("required");
                                            }
                                            if (area.has("includeBiometricData")) {
                                                // Update the previous includeBiometricData value
                                                // with the local one
                                                field.includeBiometricData = area.getBoolean("includeBiometricData");
                                            }
                                            if (area.has("name")) {
                                                field.name = area.getString("name");
                                            }

                                            // Imposta a true/false in base a nome, se richiesto
                                            if (parseSignatureFieldName) {
                                                // Whatever comes before
                                                // we always look at name to
                                                // obtain the output
                                                field.includeBiometricData = !field.name.toUpperCase(Locale.getDefault()).contains("NBD_") ;
                                            }

                                            fields.add(field);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Navigation bar properties
                    if (jsonFields.has("navigationBar")) {
                        // The label replaces the text of the navigation bar's signature label in
                        // show(). The position decides the layout further down.
                        JSONObject jsonObject = jsonFields.getJSONObject("navigationBar");
                        if (jsonObject.has("label")) {
                            mNavigationBarLabel = jsonObject.getString("label");
                        }

                        if (jsonObject.has("position")) {
                            mNavigationBarPosition = jsonObject.getInt("position");
                        }
                    }
                }
            } else {
                // Ripristina i valori memorizzati in onSaveInstanceState
                noFieldListReturn = savedInstanceState.getBoolean(KEY_NO_FIELD_LIST_RETURN);
                // Every key written by onSaveInstanceState is read back here. The field list is
                // rebuilt from its saved JSON strings rather than by reading the PDFs again, and
                // the saved mCurrentFieldIndex resumes on the same field.
                mJsonFields = savedInstanceState.getString(KEY_JSONFIELDS);
                // Ripristina l'indice del campo corrente
                mCurrentFieldIndex = savedInstanceState.getInt(KEY_CURRENTFIELDINDEX, 0);

                mInformative = savedInstanceState.getBoolean(KEY_INFORMATIVE, false);
                mInformativeCreated = savedInstanceState.getBoolean(KEY_INFORMATIVE_CREATED, false);
                mResultInformativeForm = savedInstanceState.getBundle(KEY_INFORMATIVE_FORM);
                mResultInformativePhoto = savedInstanceState.getBundle(KEY_INFORMATIVE_PHOTO);

                // Settings opzionali
                mSettingsAllowOutOfBounds = savedInstanceState.getBoolean(KEY_SETTINGS_ALLOWOUTOFBOUNDS, false);
                mSettingsAllowSignatureInconsistency = savedInstanceState.getBoolean(KEY_SETTINGS_ALLOWSIGNATUREINCONSISTENCY, false);
                mSettingsSignatureInfoAttributes = new SignatureInfoAttributes(
                        savedInstanceState.getString(KEY_SETTINGS_SIGNATUREDATACONTACTINFO), null,
                        savedInstanceState.getString(KEY_SETTINGS_SIGNATUREDATAREASON));
                mSettingsSignatureInkColor = savedInstanceState.getInt(KEY_SETTINGS_SIGNATUREINKCOLOR, Color.BLACK);

                // Labels per NavigationBar
                mNavigationBarLabel = savedInstanceState.getString(KEY_NAVIGATIONBAR_LABEL, "");
                mNavigationBarPosition = savedInstanceState.getInt(KEY_NAVIGATIONBAR_POSITION, 0);

                // Ripristina gli extras
                mExtras = savedInstanceState.getBundle(KEY_EXTRAS);

                // Ripresi i valori dei campi
                ArrayList<String> descs = savedInstanceState.getStringArrayList(KEY_KLAATUBARADANIKTO);

                // Cleared before the rebuild so the list holds exactly the saved entries.
                fields.clear();

                // Ripristina array di campi modificati
                mEmptySignatureFields = savedInstanceState.getStringArrayList("emptySignatureFields");
                mSignedSignatureFields = savedInstanceState.getStringArrayList("signedSignatureFields");
                mNewSignatureCount = savedInstanceState.getInt(TAG_NEW_SIGNATURES_COUNT);

                mIsFingerEnabled = savedInstanceState.getBoolean("isFingerEnabled");

                try {
                    // Rigenera l'array di campi in base alla lista salvata
                    for (String desc : descs) {
                        SignatureAreaField field = new SignatureAreaField();
                        field.setValuesFromJsonString(desc);
                        fields.add(field);
                    }
                } catch (JSONException e) {
                    updateSignatureFields(() -> exit(RESULT_CANCELED, e));
                }

                // Ripristina lista dei file gia' salvati
                mFileUrisHashMap = (HashMap<String, String>) savedInstanceState.getSerializable(KEY_FILE_URIS);
                // Read from the restored extras, where onSaveInstanceState put the map, and not
                // from the copy saved directly under KEY_URIS.
                mUrisHashMap = (HashMap<String, Uri>) mExtras.getSerializable(KEY_URIS);
            }
        }
        catch (JSONException e) {
            // A parse error or an unreadable document in either branch ends the activity with
            // RESULT_CANCELED before any layout is set.
            exit(RESULT_CANCELED, e);
            return;
        } catch (FCInvalidDocumentException e) {
            exit(RESULT_CANCELED, e);
            return;
        }

        // Example: position 1 gives activity_sign_top, while 0, 2 or any other value keeps
        // activity_sign_bottom.
        int layout = R.layout.activity_sign_bottom;

        if (mNavigationBarPosition == 1) {
            layout = R.layout.activity_sign_top;
        }

        setContentView(layout);

        buttonNavigationbarCancel = findViewById(R.id.signwizard_navigationbar_cancel);
        buttonNavigationbarUndo = findViewById(R.id.signwizard_navigationbar_undo);
        buttonNavigationbarOk = findViewById(R.id.signwizard_navigationbar_ok);
        buttonNavigationbarCameraShot = findViewById(R.id.signwizard_navigationbar_camera_shot);

        mTextViewSignatureLabel = findViewById(R.id.signwizard_navigationbar_texview_signature_label);
        mTextViewDescription = findViewById(R.id.signactivity_textview_description);
        mTextViewCurrentSignNumber = findViewById(R.id.signwizard_navigationbar_texview_currentsignnumber);
        mTextViewTotalSignNumber = findViewById(R.id.signwizard_navigationbar_texview_totalsignnumber);

        // When the informative step is enabled, the first pass hides the window and hands over to
        // InformativeActivity, and handleInformativeResultOK calls show() later. After a
        // recreation in which that step was already launched, show() runs here only if a
        // SignFragment exists; otherwise nothing is shown by onCreate.
        if (this.mInformative) {
            if (mInformativeCreated == false) {
                mInformativeCreated = true;
                Android.hideWindow(this);
                Intent intent = new Intent(this, InformativeActivity.class);

                try {
                    // A malformed informativeData is ignored, and InformativeActivity is still
                    // started, just without these extras.
                    jsonFields = new JSONObject(mJsonFields);

                    // Pass informative data only if provided
                    if (jsonFields.has("informativeData")) {
                        // Add others values to pass, if not exists put default ones
                        JSONObject informativeDataObject = jsonFields.getJSONObject("informativeData");
                        // documentPhoto defaults to true, and optString yields an empty string for
                        // a missing key. So whenever informativeData exists, InformativeActivity
                        // receives every one of these keys.
                        boolean documentPhoto = informativeDataObject.optBoolean("documentPhoto", true);

                        // Property for partial/full filled data
                        String deviceOwner = informativeDataObject.optString("deviceOwner");
                        String deviceOwnerShort = informativeDataObject.optString("deviceOwnerShort");
                        String deviceOwnerEmail = informativeDataObject.optString("deviceOwnerEmail");
                        String deviceOwnerWeb = informativeDataObject.optString("deviceOwnerWeb");
                        String socialNumber = informativeDataObject.optString("socialNumber");
                        String surnameName = informativeDataObject.optString("surnameName");
                        String birthPlace = informativeDataObject.optString("birthPlace");
                        String birthDate = informativeDataObject.optString("birthDate");

                        intent.putExtra("documentPhoto", documentPhoto);
                        intent.putExtra("deviceOwner", deviceOwner);
                        intent.putExtra("deviceOwnerShort", deviceOwnerShort);
                        intent.putExtra("deviceOwnerEmail", deviceOwnerEmail);
                        intent.putExtra("deviceOwnerWeb", deviceOwnerWeb);
                        intent.putExtra("socialNumber", socialNumber);
                        intent.putExtra("surnameName", surnameName);
                        intent.putExtra("birthPlace", birthPlace);
                        intent.putExtra("birthDate", birthDate);
                    }
                } catch (JSONException e) {
                    // ignore
                }

                // The result is handled in onActivityResult
                startActivityForResult(intent, INFORMATIVE_REQUEST_CODE);
            } else if (getFragment() != null) {
                show(savedInstanceState);
            }
        } else {
            // Show can determine if fragment was already loaded
            show(savedInstanceState);
        }
    }

    /**
     * Copies the URI's content to mUriDocDir/documentFileName and records the key with that path
     * in mFileUrisHashMap, which exit() later uses to write the file back to the URI. If the copy
     * throws IOException, the exception propagates before anything is recorded.
     */
    public File copyUriFileToUriDocsDir(String documentFileName, String key, Uri uri) throws IOException {

        File file = new File(mUriDocDir, documentFileName);
        final String filePath = file.getAbsolutePath();

        Files.writeUriToFile(uri, filePath);

        mFileUrisHashMap.put(key, file.getAbsolutePath());

        return file;
    }

    /**
     * Shows the entry at mCurrentFieldIndex. On a fresh call, NamPdfHelper first checks that the
     * PDF opens with the field's password, then the SignFragment is added or replaced. With a
     * saved state the fragment manager keeps the existing fragment, so only the labels and buttons
     * are refreshed.
     */
    private void show(Bundle savedInstanceState) {

        SignatureAreaField field = getCurrentSignatureField();
        // This is also reached when fields is empty from the start, so a request with nothing to
        // sign ends at once with RESULT_OK.
        if (field == null) {
            updateSignatureFields(() -> exit(RESULT_OK, null));

            return;
        }

        String fileName = field.fileName;
        String password = field.password;
        int page = field.page;
        float width = field.width;
        float height = field.height;
        float x0 = field.x0;
        float y0 = field.y0;
        float aspectRatio = field.aspectRatio;

        // Rotation of the signature field
        Rotation rotation = field.rotation;

        if (savedInstanceState == null) {
            // Check that the document can be opened
            NamPdfHelper namPdfHelper = null;
            try {
                namPdfHelper = new NamPdfHelper(fileName, password);
            } catch (FCInvalidDocumentException e) {
                e.printStackTrace();

                showHint(getString(R.string.failed_invalid_format));
                exit(RESULT_CANCELED, null);
                return;
            }
            // The helper only checks that the document opens and is closed right away.
            // SignFragment receives the file name and password as its own arguments.
            namPdfHelper.close();

            SignFragment fragment = null;
            fragment = SignFragment.newInstance(fileName, password, page,
                    x0, y0, width, height, aspectRatio, mSettingsSignatureInkColor, rotation, field.pageWidth, field.pageHeight);

            // The fragment is added when none has this tag yet and replaced when moving to the
            // next field. commitAllowingStateLoss lets this run from the signing callback even
            // after the state has been saved.
            if (getFragment() == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.signactivity_container, fragment, TAG_SIGNFRAGMENT)
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.signactivity_container, fragment, TAG_SIGNFRAGMENT)
                        .commitAllowingStateLoss();
            }
        }

        boolean descriptionEmpty = (field.description == null || field.description.equals(""));

        // Try to seek description, if empty use field name
        String fielddesc = getSignatureFieldDescription(field.name);
        // Example: with no override and an empty description, a field named Signature1 shows the
        // text Signature1.
        if (fielddesc == null || fielddesc.isEmpty()) {
            fielddesc = descriptionEmpty
                    ? field.name
                    : field.description;
        }
        mTextViewDescription.setText(fielddesc);
        // The counter counts from one: with 5 fields, index 2 shows 3 of 5.
        mTextViewCurrentSignNumber.setText("" + (mCurrentFieldIndex + 1));
        mTextViewTotalSignNumber.setText("" + fields.size());

        // A null or empty label leaves whatever text the layout already shows.
        if (mNavigationBarLabel != null && mNavigationBarLabel.equals("") == false) {
            mTextViewSignatureLabel.setText(mNavigationBarLabel);
        }

        reloadButtons();
    }

    /**
     * When there is a current field, the OK button is shown and the camera-shot button hidden.
     * With none, their visibility is left as it was.
     */
    private void reloadButtons() {
        SignatureAreaField field = getCurrentSignatureField();

        if (field != null) {
            buttonNavigationbarOk.setVisibility(View.VISIBLE);
            buttonNavigationbarCameraShot.setVisibility(View.GONE);
        }
    }

    /**
     * Advances the index even past the end, then reports whether a field remains. With 3 fields,
     * index 2 becomes 3 and false is returned, and getCurrentSignatureField then gives null.
     */
    private boolean next() {

        mCurrentFieldIndex++;

        return mCurrentFieldIndex < fields.size();
    }

    /**
     * Returns null once the index reaches fields.size().
     */
    private SignatureAreaField getCurrentSignatureField() {
        return this.fields != null && mCurrentFieldIndex < this.fields.size() ? this.fields.get(mCurrentFieldIndex) : null;
    }

    /**
     * After next() has stepped past a signed field, this returns that field: after signing field 0
     * the index is 1 and field 0 is returned. At index 0 it gives null.
     */
    private SignatureAreaField getPriorSignatureField() {
        int currentFieldIndex = mCurrentFieldIndex - 1;
        return this.fields != null && currentFieldIndex < this.fields.size() && currentFieldIndex >= 0 ? this.fields.get(currentFieldIndex) : null;
    }

    private void showHint(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Toggles all four navigation buttons together. onClickNext uses this to block repeated taps.
     */
    private void setButtonsEnabled(boolean enabled) {

        buttonNavigationbarCancel.setEnabled(enabled);
        buttonNavigationbarOk.setEnabled(enabled);
        buttonNavigationbarUndo.setEnabled(enabled);
        buttonNavigationbarCameraShot.setEnabled(enabled);
    }

    /**
     * Handles the OK button. A drawn signature is checked for bounds and consistency and then sent
     * to the sign task. An empty pad moves on only when the field is optional, and a required
     * empty field just shows a hint.
     */
    public void onClickNext(View view) {

        SignatureAreaField field = getCurrentSignatureField();

        // Field index lost, stop working
        if (field == null) {
            return;
        }

        // The buttons are disabled while the click is processed, so a second tap cannot sign the
        // same field twice.
        setButtonsEnabled(false);

        ADalnedorFEASignatureView ADalnedorFEASignatureView = getCurrentDalnedorFEASignatureView();

        // E' impossibile eseguire com'è perchè non abbiamo il fragment caricato
        if (ADalnedorFEASignatureView == null) {
            setButtonsEnabled(true);
            return;
        }

        boolean signed = !ADalnedorFEASignatureView.isEmpty();
        boolean optional = !field.required;

        if (signed || optional) {

            if (signed) {
                DalnedorFEAData.SignatureData signature = ADalnedorFEASignatureView.getSignature();
                // The settings attributes and ink colour are set on the signature that is later
                // passed to sign().
                signature.setSignatureInfoAttributes(this.mSettingsSignatureInfoAttributes);
                signature.setInkColor(this.mSettingsSignatureInkColor);

                // Out-of-bounds is checked before inconsistency, and each check can be turned off
                // by its own setting. Either failure clears the pad and stays on the same field,
                // so the user signs it again.
                if (ADalnedorFEASignatureView.isOutOfBounds() && mSettingsAllowOutOfBounds == false) {
                    ADalnedorFEASignatureView.clearAll();

                    MessageDialog.show(SignActivity.this,
                            -1,
                            getString(R.string.signactivity_message_outofbounds_title),
                            getString(R.string.signactivity_message_outofbounds_message));

                } else if (ADalnedorFEASignatureView.isInconsistent() && mSettingsAllowSignatureInconsistency == false) {
                    ADalnedorFEASignatureView.clearAll();

                    MessageDialog.show(SignActivity.this,
                            -1,
                            getString(R.string.signactivity_message_inconsistent_title),
                            getString(R.string.signactivity_message_inconsistent_message));
                } else {
                    showProgressDialog();

                    // The callback moves on only after a successful signature: mNewSignatureCount
                    // is incremented, then next() either shows the following field or finishes
                    // with RESULT_OK. A failure finishes with RESULT_CANCELED once the lists have
                    // been refreshed.
                    GUIDependencyHolder.getSignTasks().sign(field, signature, result -> {

                        if (result.success) {
                            mNewSignatureCount++;

                            if (next()) {

                                hideProgressDialog();
                                show(null);
                            } else {

                                hideProgressDialog();
                                updateSignatureFields(() -> exit(RESULT_OK, null));
                            }
                        } else {
                            updateSignatureFields(() -> exit(RESULT_CANCELED, null));
                        }
                    });
                }
            } else {
                // Skipping an optional empty field is not a signature, so mNewSignatureCount stays
                // the same.
                if (next()) {

                    show(null);
                } else {
                    updateSignatureFields(() -> exit(RESULT_OK, null));
                }
            }
        } else {
            showHint(getString(R.string.namirialfea_requiredsignature));
        }

        // Every path that reaches the end of this method re-enables the buttons, including right
        // after sign() has been started, whether or not its callback has already run.
        setButtonsEnabled(true);
    }

    /**
     * Runs the listener, after first refreshing the field lists when that is needed. The refresh
     * reopens the document of the field before the current one: after signing field 0 and moving
     * on, the index is 1, so field 0's file is queried. Only that one document is queried.
     */
    private void updateSignatureFields(OnUpdateSignatureListener listener) {

        // If at least one new signature was made and field lists are returned,
        // refresh the lists of empty and signed fields
        // otherwise ignore it
        SignatureAreaField field = getPriorSignatureField();

        // The refresh is skipped when nothing new was signed, when there is no prior field, or
        // when the caller asked for no field lists.
        if (this.mNewSignatureCount > 0 && field != null && noFieldListReturn == false) {
            showProgressDialog();

            try {
                IDalnedorFEA dalnedorFEA = GUIDependencyHolder.getDalnedorFEA();
                dalnedorFEA.setPDF(field.fileName, field.password);
                // The listener runs only inside this callback, after both lists have been rebuilt
                // from serialize(), so exit() sees the refreshed lists.
                dalnedorFEA.getSignatureFields((fieldsSigned, fieldsEmpty) -> {

                    mEmptySignatureFields = new ArrayList<>();
                    for (DalnedorFEAData.SignatureFieldEmpty signatureField : fieldsEmpty) {
                        String serialized_sign = signatureField.serialize();
                        mEmptySignatureFields.add(serialized_sign);
                    }

                    mSignedSignatureFields = new ArrayList<>();
                    for (DalnedorFEAData.SignatureFieldSigned signatureField : fieldsSigned) {
                        String serialized_sign = signatureField.serialize();
                        mSignedSignatureFields.add(serialized_sign);
                    }

                    hideProgressDialog();
                    listener.onFinish();
                });
            } catch (FCInvalidDocumentException e) {
                // An unreadable document still hides the progress dialog and runs the listener, so
                // the previous lists stay in place.
                Toast.makeText(this, "updateSignatureFields, invalid doc", Toast.LENGTH_SHORT).show();

                hideProgressDialog();
                listener.onFinish();
            }
        } else {
            listener.onFinish();
        }
    }

    /**
     * Returns null while no SignFragment is attached, for example before the informative step has
     * finished.
     */
    private ADalnedorFEASignatureView getCurrentDalnedorFEASignatureView() {

        if (getFragment() != null) {
            return getFragment().getDalnedorFEASignatureView();
        }

        return null;
    }

    public void onClickUndo(View view) {

        undo();
    }

    /**
     * Clears the pad when a signature view exists. The undo button and the stylus disconnect
     * handler both use it.
     */
    private void undo() {

        ADalnedorFEASignatureView ADalnedorFEASignatureView = getCurrentDalnedorFEASignatureView();

        if (ADalnedorFEASignatureView != null) {
            ADalnedorFEASignatureView.clearAll();
        }
    }

    public void onClickCancel(View view) {

        cancel();
    }

    /**
     * Back behaves like the cancel button: instead of the default back behaviour, it finishes with
     * RESULT_CANCELED after the lists are refreshed.
     */
    @Override
    public void onBackPressed() {

        cancel();
    }

    /**
     * Ends the session with RESULT_CANCELED. Any signatures already applied are still counted and
     * returned in the result intent.
     */
    private void cancel() {

        updateSignatureFields(() -> exit(RESULT_CANCELED, null));
    }

    private void showProgressDialog() {

        // Paired with Android.unlockOrientation in hideProgressDialog, which skips both the unlock
        // and the hide once the activity is dying.
        Android.lockOrientation(this);

        String message = getString(R.string.namirialfea_waiting).toUpperCase(Locale.getDefault());
        String title = getString(R.string.namirialfea_waiting);
        mDialog.show();
    }

    /**
     * Skipped entirely once ActivityUtils.isDying reports true, so a dying activity neither
     * touches the dialog nor unlocks orientation.
     */
    private void hideProgressDialog() {

        if (ActivityUtils.isDying(this) == false) {
            mDialog.hide();
            Android.unlockOrientation(this);
        }
    }

    @Override
    protected void onDestroy() {

        // Releases the shared DalnedorFEA instance used for the field lookups.
        GUIDependencyHolder.getDalnedorFEA().close();

        super.onDestroy();
    }

    /**
     * The lookup goes by TAG_SIGNFRAGMENT, so it also finds a fragment that the fragment manager
     * restored after recreation. The cast relies on no other fragment using that tag.
     */
    private SignFragment getFragment() {

        return (SignFragment) getSupportFragmentManager().findFragmentByTag(TAG_SIGNFRAGMENT);
    }


	/*
	 * Override this method to provide a custom description for a signature field.
	 * 		An empty result falls back to the field description, or its name.
	 */
    public String getSignatureFieldDescription(String fieldName) {
        return "";
    }

    /**
     * Does nothing when the stylus is disabled. Passing null removes the current listener, which
     * is what onPause does.
     */
    public void setDeviceDiscoveredListener(DeviceDiscoveredListener deviceDiscoveredListener) {
        if(FCUtils.isBlueToothStylusEnabled() == false) {
            return;
        }

        Manager.getInstance().setDeviceDiscoveredListener(deviceDiscoveredListener);
    }

    /**
     * The continuation passed to updateSignatureFields. Every caller here uses it to call exit()
     * once the lists are up to date.
     */
    private interface OnUpdateSignatureListener {

        void onFinish();
    }
}
