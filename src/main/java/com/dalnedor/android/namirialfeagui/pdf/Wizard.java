package com.dalnedor.android.namirialfeagui.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnedor.android.namirialds.data.SignatureInfoAttributes;
import com.dalnedor.android.utils.Strings;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wizard firmato
 * This class is responsible to compose specified wizard
 */
public class Wizard
{
    /**
     * This is the source of the "uriN" names. It is only incremented, never reset.
     */
    private int uriCount = 0;
    /**
     * This maps each name to its Uri and is sent as the "URIs" extra. Only addWizardPDF adds
     * entries.
     */
    private HashMap<String,Uri> urisMap = new HashMap<String, Uri>();

    /**
     *  Wizard configuration
     */
    WizardConfiguration wizardConfiguration;

    /**
     * List of {@link WizardPDF} documents to sign
     */
    ArrayList<WizardPDF> pdfs;
    
    /**
     * <code>true</code> whether is informative
     */
    boolean informative = false;
    
    /**
     * Specifies whether the "informative" UI should show the document photo
     */
    boolean informativeDataDocumentPhoto = true;

    /**
     * Specifies a string that is displayed as device owner
     */
    String informativeDataDeviceOwner = "";
    
    /**
     * Specifies a string that is displayed as short device owner
     */
    String informativeDataDeviceOwnerShort = "";

    /**
     * Specifies a string that is displayed as device owner's Email
     */
    String informativeDataDeviceOwnerEmail = "";

    /**
     * Specifies a string that is displayed as device owner's website
     */
    String informativeDataDeviceOwnerWeb = "";

    /**
     * Specifies a string that is used as the user's social number
     */
    String informativeDataSocialNumber = "";

    /**
     * Specifies a string that is used as the user's surname and first name
     */
    String informativeDataSurnameName = "";

    /**
     * Specifies a string that is used as the user's birthplace
     */
    String informativeDataBirthPlace = "";

    /**
     * The date whereby the user was born [Format dd/MM/yyyy]
     */
    String informativeDataBirthDate = "";

    ///-------------------- Constructors ----------------------///

    /**
     * Constructs a {@code Wizard} instance.
     */
    public Wizard()
    {

    }

    ///--------------------- Methods --------------------------///

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param fragment the fragment that should receive the result.
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @throws JSONException 
     */
    @Deprecated
    public void startWizard(Fragment fragment, int requestCode) throws JSONException
    {
        // getActivity() returns null while the fragment is not attached, and the Intent
        // constructor needs a context for the package name. Call the Fragment overloads only from
        // an attached fragment.
        fragment.startActivityForResult(getStartWizardIntent(fragment.getActivity(),
                SignActivity.class, null), requestCode);
    }

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param fragment the fragment that should receive the result.
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @throws JSONException 
     * @param activityClass class that extends {@link SignActivity}
     */
    @Deprecated
    public void startWizard(Fragment fragment, int requestCode, Class<? extends SignActivity> activityClass) throws JSONException
    {
        fragment.startActivityForResult(getStartWizardIntent(fragment.getActivity(),
                activityClass, null), requestCode);
    }

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param fragment the fragment that should receive the result.
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @throws JSONException 
     * @param options options to pass to the activity
     * @param activityClass class that extends {@link SignActivity}
     */
    @Deprecated
    public void startWizard(Fragment fragment, int requestCode, Class<? extends SignActivity> activityClass, Bundle options) throws JSONException
    {
        fragment.startActivityForResult(getStartWizardIntent(fragment.getActivity(),
                activityClass, options), requestCode);
    }

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param fragment the fragment that should receive the result.
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @throws JSONException 
     * @param options options to pass to the activity
     */
    @Deprecated
    public void startWizard(Fragment fragment, int requestCode, Bundle options) throws JSONException
    {
        fragment.startActivityForResult(getStartWizardIntent(fragment.getActivity(),
                SignActivity.class, options), requestCode);
    }

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param activity destination activity;
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @throws JSONException exception.
     */
    @Deprecated
    public void startWizard(Activity activity, int requestCode) throws JSONException
    {
        activity.startActivityForResult(getStartWizardIntent(activity,SignActivity.class,null), requestCode);
    }

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param activity destination activity;
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @param activityClass class that extends {@link SignActivity}
     * @throws JSONException exception.
     */
    @Deprecated
    public void startWizard(Activity activity, int requestCode, Class<? extends SignActivity> activityClass) throws JSONException
    {
        activity.startActivityForResult(getStartWizardIntent(activity, activityClass,null), requestCode);
    }

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param activity destination activity;
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @param options options to pass to the activity
     * @param activityClass class that extends {@link SignActivity}
     * @throws JSONException exception.
     */
    @Deprecated
    public void startWizard(Activity activity, int requestCode, Class<? extends SignActivity> activityClass, Bundle options) throws JSONException
    {
        activity.startActivityForResult(getStartWizardIntent(activity, activityClass, options), requestCode);
    }

    /**
     * Starts signing process by launching the activity with the specified request code.
     * @param activity destination activity;
     * @param requestCode the request code that will be passed in {@code onActivityResult(int, int, Intent)}.
     * @param options options to pass to the activity
     * @throws JSONException exception.
     */
    @Deprecated
    public void startWizard(Activity activity, int requestCode, Bundle options) throws JSONException
    {
        activity.startActivityForResult(getStartWizardIntent(activity,SignActivity.class, options), requestCode);
    }

    /**
     * Every startWizard overload builds its intent here. The JSON is built into a string at this
     * point, so changes made to this Wizard afterwards do not reach the launched activity.
     */
    Intent getStartWizardIntent(Context context, Class<? extends SignActivity> activityClass, Bundle options) throws JSONException 
    {
        Intent intent = new Intent(context, activityClass);

        intent.putExtra("jsonFields", this.toJSONString());

        // Every Uri registered through addWizardPDF travels in this map, keyed by the fileUriName
        // written into the JSON. Path-based PDFs add nothing here.
        intent.putExtra("URIs", urisMap);
        
        if(options!= null)
        {
            // Options are merged last, so an option keyed "jsonFields" or "URIs" replaces the
            // values put above.
            intent.putExtras(options);
        }

        return intent;
    }

    /**
     * Composes the wizard data (configuration, pdfs, informative data) as a JSON string
     * @return the wizard data as a JSON string
     * @throws JSONException exception
     */
    public String toJSONString() throws JSONException 
    {
        JSONObject json = new JSONObject();
        // These are the defaults when no configuration is set: biometric data included for every
        // PDF and the aspect ratio disabled (0). In that case no "navigationBar" or "settings" key
        // is written.
        boolean includeBiometricData = true;
        float fieldsAspectRatio = 0.0f;

        // The configuration is read once, so every value below comes from the same object.
        WizardConfiguration localWizardConfiguration = wizardConfiguration;
        if(localWizardConfiguration != null)
        {
            // create and fill navigation bar object
            JSONObject navBarJson = new JSONObject();

            // This block writes the same keys as
            // WizardConfiguration.addWizardConfigurationToJSONObejct. A key added or renamed in
            // one must be changed in the other.
            navBarJson.put("position", localWizardConfiguration.navigationBarPosition);
            navBarJson.put("label", localWizardConfiguration.navigationBarLabel);
            includeBiometricData = localWizardConfiguration.includeBiometricData;
            fieldsAspectRatio = localWizardConfiguration.fieldsAspectRatio;

            json.put("navigationBar", navBarJson);

            // create and fill settings object
            JSONObject settingsJson = new JSONObject();
            settingsJson.put("allowOutOfBounds", localWizardConfiguration.settingsAllowOutOfBounds);
            settingsJson.put("allowSignatureInconsistency", localWizardConfiguration.settingsAllowSignatureInconsistency);
            // toJsonObject is called without a null check, so passing null to either attributes
            // setter makes this method throw NullPointerException.
            settingsJson.put("signatureInfoAttr", localWizardConfiguration.settingsSignatureInfoAttributes.toJsonObject());
            settingsJson.put("signatureInkColor", localWizardConfiguration.settingsSignatureInkColor);
            settingsJson.put("keepSignatureFieldsOrder", localWizardConfiguration.keepSignatureFieldsOrder);
            settingsJson.put(WizardConfiguration.TAG_FINGER_ENABLED, localWizardConfiguration.isFingerEnabled());

            json.put("settings", settingsJson);
        }

        // Fill PDFs data
        JSONArray documentsArray = new JSONArray();
        if(pdfs!=null && pdfs.size()>0)
        {
            for (WizardPDF pdf : pdfs)
            {
                // create and fill pdf object
                JSONObject pdfObject = new JSONObject();

                // A non-empty path wins over the Uri name. The Uri constructor sets fileName to
                // "", which sends such PDFs to the else branch.
                if(pdf.getFileName()!=null && !pdf.getFileName().isEmpty())
                {
                    pdfObject.put("fileName", pdf.getFileName());
                }
                else
                {
                    // This holds the name assigned by addWizardPDF. A Uri-based PDF never passed
                    // to addWizardPDF has a null name, and org.json's put with a null value leaves
                    // the key out.
                    pdfObject.put("fileUriName", pdf.getFileUriName());
                }

                // password
                pdfObject.put("password", pdf.getPassword());

                // The flag is written as set, whether or not any signature fields were added.
                pdfObject.put("handleSignatureFields", pdf.isHandleSignatureFields());

                // signature fields
                if(pdf.signatureFields!=null && pdf.signatureFields.size()>0)
                {
                    JSONArray sigFields = null;
                    JSONArray sigFieldsIncludeBiometricData = null;
                    JSONArray sigFieldsRequired = new JSONArray();
                    sigFields = new JSONArray();
                    sigFieldsIncludeBiometricData = new JSONArray();
                    for(WizardSignatureField sigField: pdf.signatureFields)
                    {
                        // The arrays are filled in the same loop, so index i of each one refers to
                        // the same field. Keep them in step if the loop changes.
                        sigFields.put(sigField.getName());
                        sigFieldsIncludeBiometricData.put(sigField.isIncludeBiometricData());
                        // Once the array is set to null it stays null for the rest of the loop, so
                        // one field built with the two-argument constructor drops the whole array.
                        // Required values true, null, false give no "signatureFieldsRequired";
                        // true, false give [true,false].
                        if(sigFieldsRequired==null || sigField.required ==null)
                        {
                            // if any field has no required value, the required list is omitted
                            sigFieldsRequired = null;
                        }
                        else
                        {
                            sigFieldsRequired.put(sigField.required);
                        }
                    }

                    pdfObject.put("signatureFields", sigFields);
                    pdfObject.put("signatureFieldsIncludeBiometricData", sigFieldsIncludeBiometricData);
                    if(sigFieldsRequired != null)
                    {
                        pdfObject.put("signatureFieldsRequired", sigFieldsRequired);
                    }
                }

                // Every PDF gets the configuration-wide ratio, or 0 (disabled) when no
                // configuration is set. The WizardPDF's own fieldsAspectRatio is not read here.
                pdfObject.put("fieldsAspectRatio", fieldsAspectRatio);
                // This is a logical OR, so the per-PDF flag can only add biometric data, never
                // remove it. The configuration default and the no-configuration default are both
                // true, so the PDF flag matters only when a configuration sets
                // includeBiometricData to false. Configuration false with PDF true gives true;
                // both false gives false.
                pdfObject.put("includeBiometricData", pdf.isIncludeBiometricData() || includeBiometricData);
                pdfObject.put("parseSignatureFieldName", pdf.isParseSignatureFieldName());

                // Areas are written independently of handleSignatureFields, so one PDF can carry
                // both "signatureFields" and "signs".
                if(pdf.signatureAreas!=null && pdf.signatureAreas.size()>0)
                {
                    JSONArray signs = new JSONArray();
                    for(WizardSignatureArea wizardSignatureArea: pdf.signatureAreas)
                    {
                        JSONObject signObj = new JSONObject();
                        signObj.put("title", wizardSignatureArea.getTitle());
                        signObj.put("pageNumber", wizardSignatureArea.getPageNumber());
                        signObj.put("x0", wizardSignatureArea.getX0());
                        signObj.put("y0", wizardSignatureArea.getY0());
                        signObj.put("fieldWidth", wizardSignatureArea.getFieldWidth());
                        signObj.put("fieldHeight", wizardSignatureArea.getFieldHeight());
                        // A null required value is written as false rather than being left out,
                        // unlike the signature-field list.
                        signObj.put("required", wizardSignatureArea.required!=null? wizardSignatureArea.required : false);
                        signObj.put("name", wizardSignatureArea.getName());
                        signObj.put("includeBiometricData", wizardSignatureArea.isIncludeBiometricData());

                        signs.put(signObj);
                    }

                    pdfObject.put("signs", signs);
                }

                // add pdf object with filled data to document array
                documentsArray.put(pdfObject);
            }

            // The "pdfs" key is left out entirely when the list is null or empty; it is never
            // written as an empty array.
            json.put("pdfs", documentsArray);
        }
        
        // informative
        json.put("informative", this.informative);

        // The informativeData object is written only while informative is true. documentPhoto set
        // to false is enough on its own to include it, whatever the eight texts hold.
        if(informative==true && (
                Strings.isNotNullOrEmptyOR(
                        informativeDataDeviceOwner,
                        informativeDataDeviceOwnerShort,
                        informativeDataDeviceOwnerEmail,
                        informativeDataDeviceOwnerWeb,
                        informativeDataSocialNumber,
                        informativeDataSurnameName,
                        informativeDataBirthPlace,
                        informativeDataBirthDate) || !this.informativeDataDocumentPhoto)
        )
        {
            JSONObject informativeDataObject = new JSONObject();
            // Once the object is included, all values are written, empty strings too.
            informativeDataObject.put("documentPhoto",informativeDataDocumentPhoto);
            informativeDataObject.put("deviceOwner",informativeDataDeviceOwner);
            informativeDataObject.put("deviceOwner",informativeDataDeviceOwner);
            informativeDataObject.put("deviceOwnerShort",informativeDataDeviceOwnerShort);
            informativeDataObject.put("deviceOwnerEmail",informativeDataDeviceOwnerEmail);
            informativeDataObject.put("deviceOwnerWeb",informativeDataDeviceOwnerWeb);
            informativeDataObject.put("socialNumber",informativeDataSocialNumber);
            informativeDataObject.put("surnameName",informativeDataSurnameName);
            informativeDataObject.put("birthPlace",informativeDataBirthPlace);
            informativeDataObject.put("birthDate",informativeDataBirthDate);

            json.put("informativeData", informativeDataObject);
        }
        
        String jsonString = json.toString();
        
        return jsonString;
    }
    
    public void setInformative(boolean informative)
    {
        this.informative = informative;
    }
    
    public void setInformativeData(boolean informativeDataDocumentPhoto,
                                   String informativeDataDeviceOwner,
                                   String informativeDataDeviceOwnerShort,
                                   String informativeDataDeviceOwnerEmail,
                                   String informativeDataDeviceOwnerWeb,
                                   String informativeDataSocialNumber,
                                   String informativeDataSurnameName,
                                   String informativeDataBirthPlace,
                                   String informativeDataBirthDate)
    {
        // Setting the data also switches informative on. A later setInformative(false) keeps the
        // data out of the JSON without clearing it.
        this.setInformative(true);
        this.informativeDataDocumentPhoto = informativeDataDocumentPhoto;
        this.informativeDataDeviceOwner = informativeDataDeviceOwner;
        this.informativeDataDeviceOwnerShort = informativeDataDeviceOwnerShort;
        this.informativeDataDeviceOwnerEmail = informativeDataDeviceOwnerEmail;
        this.informativeDataDeviceOwnerWeb = informativeDataDeviceOwnerWeb;
        this.informativeDataSocialNumber = informativeDataSocialNumber;
        this.informativeDataSurnameName = informativeDataSurnameName;
        this.informativeDataBirthPlace = informativeDataBirthPlace;
        this.informativeDataBirthDate = informativeDataBirthDate;
    }
    
    /**
     * Returns whether the wizard is informative
     * @return the informative flag
     */
    public boolean getInformative()
    {
        return this.informative;
    }

    ///------------------------------------------------------///

    /**
     * Class used to manage wizard settings (navigation bar, biometric preferences, ecc.)
     */
    public static class WizardConfiguration
    {
        /**
         * Values for navigationBar position
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Position{}

        /**
         * navigationBar bottom position
         */
        public static final int BOTTOM = 0;

        /**
         * navigationBar top position
         */
        public static final int TOP = 1;

        /**
         * The finger flag is written under this key by both serializers, so renaming it changes
         * both outputs.
         */
        static final String TAG_FINGER_ENABLED = "isFingerEnabled";

        /**
         * String to be displayed inside the toolbar
         */
        public String navigationBarLabel = "";

        /**
         * The navigation bar, situated in the wizard activity, position
         * <h2>Defaults to</h2>
         * {@link #TOP}
         */
        public int navigationBarPosition = TOP;

        /**
         * special generic field to allow biometric data inclusion
         */
        public boolean includeBiometricData = true;

        /**
         * This value is used to enable the aspect ratio for signature field.
         * Specifies if it is required or not to have the specified aspect ratio for
         * all signature fields of pdfs that are loaded onto the wizard.
         * The aspect ratio values must be greater than <code>0</code>,
         * eg: <code>0.25</code>, <code>0.50</code>, <code>1.50</code>, <code>2.0</code>
         * 
         * If its value is zero, the aspect ratio is disabled.
         */
        public float fieldsAspectRatio = 0.0f;

        /**
         * Define a boolean that setting yes or no if sign is allowed outside bounds
         */
        public boolean settingsAllowOutOfBounds = false;

        /**
         * Define a boolean that setting yes or no if sign is allowed or not even if not all data has been signed.
         */
        public boolean settingsAllowSignatureInconsistency = false;

        /**
         * Define wich info is mandatory to display before sign pdf.
         */
        private SignatureInfoAttributes settingsSignatureInfoAttributes = new SignatureInfoAttributes();

        /**
         * Defines the color of the ink for all the signature panels of the SignActivity.
         * Changing the color while the SignActivity is executing will have no effects.
         */
        public int settingsSignatureInkColor = Color.BLACK;

        /**
         * Neither toJSONString nor addWizardConfigurationToJSONObejct writes this flag. Only
         * WizardPDF.parseSignatureFieldName reaches the JSON.
         */
        public boolean parseSignatureFieldName = false;
        
        /**
         * Set to <code>true</code> if you don't want to let the signer to sign fields in a different order
         * than the one they have in the document.
         */
        public boolean keepSignatureFieldsOrder = false;

        /**
         * Set to <code>true</code> if you want to enable the finger signature
         */
        private boolean isFingerEnabled = false;

        /**
         * Sets local wizard signature attributes
         */
        public void setSettingsSignatureInfoAttributes(SignatureInfoAttributes mettingsSignatureInfoAttributes) {
            this.settingsSignatureInfoAttributes = mettingsSignatureInfoAttributes;
        }

        /**
         * Gets wizard signature attributes
         * @return wizard signature attributes
         */
        public SignatureInfoAttributes getSettingsSignatureInfoAttributes() {
            return this.settingsSignatureInfoAttributes;
        }

        /**
         * For preferred Position of the navigation bar, you should choose
         *                        a value from the following : {@link #BOTTOM}, or {@link #TOP}.
         * <h2>Default to</h2>
         * {@link #TOP}.
         * @param navigationBarPosition position
         * @see #BOTTOM
         * @see #TOP
         */
        public void setNavigationBarPosition(@Position int navigationBarPosition) {
            // The value is stored as given. The Position annotation lists no values, so nothing
            // limits the argument to BOTTOM (0) or TOP (1).
            this.navigationBarPosition = navigationBarPosition;
        }

        /**
         * Sets wich info is mandatory to display before sign the pdf.
         * @param settingsSignatureInfoAttributes signature info attributes
         */
        public void setSignatureInfoAttributes(SignatureInfoAttributes settingsSignatureInfoAttributes) {
            this.settingsSignatureInfoAttributes = settingsSignatureInfoAttributes;
        }

        /**
         * Sets the color of the ink for all the signature panels of the SignActivity.
         * Changing the color while the SignActivity is executing will have no effects.
         * @param settingsSignatureInkColor color for pen signature
         */
        public void setSignatureInkColor(int settingsSignatureInkColor) {
            // The color is an ARGB int in the android.graphics.Color format. It is copied into the
            // JSON when the intent is built.
            this.settingsSignatureInkColor = settingsSignatureInkColor;
        }

        /**
         * This writes the same "navigationBar" and "settings" objects as the configuration block
         * in Wizard.toJSONString, replacing any existing values under those keys. Keep the two in
         * step.
         */
        public void addWizardConfigurationToJSONObejct(JSONObject json) throws JSONException
        {
            JSONObject navBarJson = new JSONObject();
            navBarJson.put("position", this.navigationBarPosition);
            navBarJson.put("label", this.navigationBarLabel);
            json.put("navigationBar", navBarJson);

            JSONObject settingsJson = new JSONObject();
            settingsJson.put("allowOutOfBounds", this.settingsAllowOutOfBounds);
            settingsJson.put("allowSignatureInconsistency", this.settingsAllowSignatureInconsistency);
            settingsJson.put("signatureInfoAttr", this.settingsSignatureInfoAttributes.toJsonObject());
            settingsJson.put("signatureInkColor", this.settingsSignatureInkColor);
            settingsJson.put("keepSignatureFieldsOrder", this.keepSignatureFieldsOrder);
            settingsJson.put(TAG_FINGER_ENABLED, isFingerEnabled);
            json.put("settings", settingsJson);
        }

        /**
         * Returns the value set by an user for the function "keepSignatureFieldsOrder"
         * @return the "keepSignatureFieldsOrder" value
         */
        public boolean isKeepSignatureFieldsOrder() {
            return keepSignatureFieldsOrder;
        }

        /**
         * Sets a value for the "keepSignatureFieldsOrder" function
         * @param keepSignatureFieldsOrder is a boolean expression
         */
        public void setKeepSignatureFieldsOrder(boolean keepSignatureFieldsOrder) {
            this.keepSignatureFieldsOrder = keepSignatureFieldsOrder;
        }

        /**
         * Returns the status value of the finger signature function
         * @return : <b>true</b> if this function is enabled, <b>false</b> if it's disabled
         */
        public boolean isFingerEnabled() {
            return isFingerEnabled;
        }

        /**
         * Sets a value for the "isFingerEnabled" function
         * @param fingerEnabled boolean expression
         */
        public void setFingerEnabled(boolean fingerEnabled) {
            isFingerEnabled = fingerEnabled;
        }
    }
    
    ///------------------------------------------------------///

    /**
     * Class used to manage a WizardPDF. A collection of such objects can be created and
     * then given to Wizard to prepare the filled wizard pdf that manages the complete wizard.
     * There are all the informations to be conveyed by wizard.
     */
    public static class WizardPDF
    {
        /**
         * The file selected as wizard file. It should be a PDF file.
         */
        String fileName;

        /**
         * Alternative to fileName, use it if you're working with
         * an uri, source could be anything: files, gallery, camera ecc.
         */
        Uri fileUri;

        /**
         * The uri name that will be passed to the activity used as id to the fileUri
         */
        String fileUriName;

        /**
         * The password has to be specified if the selected PDF is encrypted, in order to allow
         * the wizard to read it. <p>If you do not want to specify the password,
         * then filed it with "" and go ahead.
         */
        String password;

        /**
         * Special filed to allow biometric data inclusion on a single specified pdf
         */
        boolean includeBiometricData;

        /**
         * This value is used to enable the aspect ratio for signature field.
         * Specifies if it is required or not to have the specified aspect ratio for
         * all signature fields of pdfs that are loaded onto the wizard.
         * The aspect ratio values must be greater than <code>0</code>,
         * eg: <code>0.25</code>, <code>0.50</code>, <code>1.50</code>, <code>2.0</code>
         *
         * If its value is zero, the aspect ratio is disabled.
         */
        float fieldsAspectRatio;

        /**
         * Set to <code>true</code> if you want this pdf to handle signature fields.
         */
        boolean handleSignatureFields;

        /**
         * Set to <code>true</code> if you want to automatically parse signature fields names.
         */
        boolean parseSignatureFieldName;

        /**
         * A list of signature fields located into the document
         */
        ArrayList<WizardSignatureField> signatureFields;

        /**
         * A list of signature areas located into the document
         */
        ArrayList<WizardSignatureArea> signatureAreas;

        /**
         * Constructs a {@code WizardPDF} using filePath and password.
         * @param filePath the  PDF path
         * @param password the PDF password
         */
        public WizardPDF(String filePath, String password)
        {
            this.fileName = filePath;
            this.password = password;
        }

        /**
         * Constructs a {@code WizardPDF} using a {@code File} and a password
         * @param file the PDF file to use
         * @param password the PDF password to access the file
         */
        public WizardPDF(File file, String password)
        {
            // file must not be null. The path is stored in absolute form, so a relative File
            // resolves against the current working directory here, not when the activity reads it.
            this(file.getAbsolutePath(),password);
        }

        /**
         * Constructs a {@code WizardPDF} using an URI and a password
         * @param fileUri uri to use
         * @param password password to read the document
         */
        public WizardPDF(Uri fileUri, String password)
        {
            this.fileUri = fileUri;
            // fileName is "" rather than null, so the non-empty check in toJSONString picks
            // fileUriName for this PDF.
            this.fileName = "";
            this.password = password;
        }

        /**
         * Returns the PDF path
         * @return PDF path.
         */
        public String getFileName() {
            return this.fileName;
        }

        /**
         * Returns the uri of this WizardPDF, null if the document
         * has not been set through uri itself or it has been set through the
         * "fileName" field
         * @return the uri linked to the mathering document, null if does not exists any
         */
        public Uri getFileUri()
        {
            return this.fileUri;
        }

        /**
         * Returns the unique string id of this WizardPDF uri, it is used to get it back
         * by the SignActivity.
         * Use {@link #getFileUri()} for comparison or linking document to other objects instead
         * @return id of the uri, null if does not exists
         */
        public String getFileUriName()
        {
            return this.fileUriName;
        }

        /**
         * Sets the PDF path of the filled WizardPDF.
         * @param fileName the pdf path
         */
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * For getting the PDF password
         * @return the PDF password
         */
        public String getPassword() {
            return this.password;
        }

        /**
         * Set the PDF password of the filled WizardPDF
         * @param password the PDF password
         */
        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * For getting the biometric data flag
         * @return the biometric data flag
         */
        public boolean isIncludeBiometricData() {
            return includeBiometricData;
        }

        /**
         * For setting the biometric data flag
         * @param includeBiometricData biometric data flag
         */
        public void setIncludeBiometricData(boolean includeBiometricData) {
            this.includeBiometricData = includeBiometricData;
        }

        /**
         * For getting the fields aspect ratio for this document
         * @return the value for the aspect ratio for this document
         */
        public float getFieldsAspectRatio() {
            return fieldsAspectRatio;
        }

        /**
         * For setting the aspect ratio for fields of this document
         * @param fieldsAspectRatio aspect ratio for this document
         */
        public void setFieldsAspectRatio(float fieldsAspectRatio) {
            this.fieldsAspectRatio = fieldsAspectRatio;
        }

        /**
         * For getting whether this pdf should handle signature fields or not.
         * @return the whether this pdf should handle signature fields or not.
         */
        public boolean isHandleSignatureFields() {
            return handleSignatureFields;
        }

        /**
         * For setting whether this pdf should handle signature fields or not.
         * Set it to <code>true</code> if you want to let this document to handle signature fields.
         * @param handleSignatureFields whether this pdf should handle signature fields or not.
         */
        public void setHandleSignatureFields(boolean handleSignatureFields) {
            this.handleSignatureFields = handleSignatureFields;
        }

        /**
         * For getting whether signature field names should be parsed or not.
         * @return whether signature field names should be parsed or not
         */
        public boolean isParseSignatureFieldName() {
            return parseSignatureFieldName;
        }

        /**
         * For setting whether signature field names should be parsed or not.
         * Set it to <code>true</code> to automatically parse signature fields names.
         * @param parseSignatureFieldName whether signature field names should be parsed or not
         */
        public void setParseSignatureFieldName(boolean parseSignatureFieldName) {
            this.parseSignatureFieldName = parseSignatureFieldName;
        }

        /**
         * Adds a signature field in case your pdf handles them.
         * @param field the signature field
         * @return <code>true</code> in case the field has been properly added.
         */
        public boolean addSignatureField(WizardSignatureField field)
        {
            // Adding any field turns handleSignatureFields on. Removing the last field leaves it
            // on.
            setHandleSignatureFields(true);
            if(signatureFields==null)
            {
                signatureFields = new ArrayList<WizardSignatureField>();
            }
            return signatureFields.add(field);
        }

        /**
         * Removes a signature field
         * @param field the signature field
         * @return <code>true</code> in case the field has been properly removed.
         */
        public boolean removeSignatureField(WizardSignatureField field)
        {
            if(signatureFields!=null)
            {
                return signatureFields.remove(field);
            }
            else
            {
                return false;
            }
        }

        /**
         * Adds a signature area if your pdf doesn't handle signature fields.
         * @param field the signature area
         * @return <code>true</code> in case the field has been properly added.
         */
        public boolean addSignatureArea(WizardSignatureArea field)
        {
            if(signatureAreas==null)
            {
                signatureAreas = new ArrayList<WizardSignatureArea>();
            }

            return signatureAreas.add(field);
        }

        /**
         * Removes a signature area
         * @param area the signature area
         * @return <code>true</code> in case the field has been properly removed.
         */
        public boolean removeSignatureArea(WizardSignatureArea area)
        {
            if(signatureAreas!=null)
            {
                return signatureAreas.remove(area);
            }
            else
            {
                return false;
            }
        }

    }

    ///------------------------------------------------------///

    /**
     * Class used to manage a WizardSignatureField. A collection of such objects can be created and
     * then given to WizardPDF to prepare the filled wizard pdf.
     * There are all the informations to be conveyed.
     */
    public static class WizardSignatureField extends WizardSignature
    {
        /**
         * Constructs a {@code WizardSignatureField} using the given parameters
         * @param name the signature field name
         * @param includeBiometricData <code>true</code> if you want to include biometric data for this signature field
         */
        public WizardSignatureField(String name, boolean includeBiometricData)
        {
            super();

            this.name = name;
            this.includeBiometricData = includeBiometricData;
            // This overrides the false default of WizardSignature. A field made with this
            // constructor has no required value, which removes "signatureFieldsRequired" for its
            // whole PDF.
            this.required = null;
        }

        /**
         * Constructs a {@code WizardSignatureField} using the given parameters
         * @param name the signature field name
         * @param includeBiometricData <code>true</code> if you want to include biometric data for this signature field
         * @param required <code>true</code> if this is required this signature field.
         */
        public WizardSignatureField(String name, boolean includeBiometricData, boolean required)
        {
            this(name, includeBiometricData);
            // The value is autoboxed to a non-null Boolean, so fields from this constructor always
            // add an entry to the required array.
            this.required = required;
        }
    }

    ///------------------------------------------------------///

    /**
     * This class allows  to specify a signature area in the document. This is preferred to use when
     * the document to sign is a standard PDF.
     */
    public static class WizardSignatureArea extends WizardSignature
    {
        /**
         * The number of the page that the signature goes into
         */
        int pageNumber = 0;

        /**
         * The top-left X position into the page to let the signature positioned inside
         */
        float x0 = 0.0f;

        /**
         * The top-left Y position into the page to let the signature positioned inside
         */
        float y0 = 0.0f;

        /**
         * The width of the space that the signture will occupy
         */
        float fieldWidth = 0.0f;

        /**
         * The height of the space that the signture will occupy
         */
        float fieldHeight = 0.0f;

        /**
         * The title that will be used on the header of the signature panel
         */
        String title;

        /**
         * Constructs a {@code WizardSignatureArea} using the given parameters
         * @param title the title to display on the signature panel
         * @param pageNumber the page that will be signed
         * @param x0 the top-left X position into the page
         * @param y0 the top-left Y position into the page
         * @param fieldWidth the width of the signature area
         * @param fieldHeight the height of the signature area
         * @param required <code>true</code> if the signature is mandatory
         */
        public WizardSignatureArea(String title, int pageNumber, float x0, float y0, float fieldWidth, float fieldHeight, boolean required,boolean includeBiometricData,String name)
        {
            super();

            this.name = name;
            this.title = title;
            this.pageNumber = pageNumber;
            this.x0 = x0;
            this.y0 = y0;
            this.fieldWidth = fieldWidth;
            this.fieldHeight = fieldHeight;
            this.includeBiometricData = includeBiometricData;
            this.required = required;
        }

        /**
         * Returns the title
         * @return title
         */
        public String getTitle() {
            return this.title;
        }

        /**
         * Sets the title that will be displayed into the signature panel
         * @param title signature panel title
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * For getting the page number
         * @return page number
         */
        public int getPageNumber() {
            return pageNumber;
        }

        /**
         * For setting the page to sign
         * @param pageNumber page number
         */
        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        /**
         * For getting the top-left x position
         * @return top-left x position
         */
        public float getX0() {
            return x0;
        }

        /**
         * Sets the top-left x position inside the page
         * @param x0 top-left x posittion inside the page
         */
        public void setX0(float x0) {
            this.x0 = x0;
        }

        /**
         * For getting the top-left y position
         * @return top-left y position
         */
        public float getY0() {
            return y0;
        }

        /**
         * Sets the top-left y position inside the page
         * @param y0 top-left y posittion inside the page
         */
        public void setY0(float y0) {
            this.y0 = y0;
        }

        /**
         * For getting the width of the signature area
         * @return signature area width
         */
        public float getFieldWidth() {
            return fieldWidth;
        }

        /**
         * Sets the signature area width
         * @param fieldWidth signature area width
         */
        public void setFieldWidth(float fieldWidth) {
            this.fieldWidth = fieldWidth;
        }

        /**
         * For getting the height of the signature area
         * @return signature area height
         */
        public float getFieldHeight() {
            return fieldHeight;
        }

        /**
         * Sets the signature area height
         * @param fieldHeight signature area height
         */
        public void setFieldHeight(float fieldHeight) {
            this.fieldHeight = fieldHeight;
        }
    }

    ///------------------------------------------------------///

    /**
     * Class used to manage a generic wizard signature in the document
     */
    public static class WizardSignature
    {
        /**
         * Set to <code>true</code> if you need to take a photo of the signer handwriting
         * @see #getPhotoRequired()
         * @see #setPhotoRequired(boolean)
         */
        protected boolean photoRequired = false;

        /**
         * the signature name to use (missing this won't work)
         */
        protected String name;

        /**
         * Set to <code>true</code> if you want to include biometric data for this signature
         */
        protected boolean includeBiometricData = true;

        /**
         * <code>true</code> if this signature is required, <code>false</code> if it's facultative.
         * Can be null if required does not need to be set for all signature fields of this pdf.
         */
        protected Boolean required = false;

        /**
         * Constructs a {@code WizardSignature}
         */
        protected WizardSignature()
        {

        }

        /**
         * Set to <code>true</code> if you need the signer to take a photo of his handwriting
         * and include this image into the document signature
         * @param photoRequired <code>true</code> to have the signer taking a photo of his handwriting
         */
        public void setPhotoRequired(boolean photoRequired) {
            this.photoRequired = photoRequired;
        }

        /**
         * For getting whether the a photo is required or not
         * @return  <code>true</code> if a photo is required, <code>false</code> otherwise
         */
        public boolean getPhotoRequired() {
            return this.photoRequired;
        }

        /**
         * For getting the signature name;
         * @return the signature name;
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the signature name
         * @param name signature name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * For getting if biometric data flag;
         * @return the biometric data flag;
         */
        public boolean isIncludeBiometricData() {
            return includeBiometricData;
        }

        /**
         * For setting the biometric data flag
         * @param includeBiometricData biometric data flag
         */
        public void setIncludeBiometricData(boolean includeBiometricData) {
            this.includeBiometricData = includeBiometricData;
        }
    }

    public boolean addWizardPDF(WizardPDF wizardPDF)
    {
        if(pdfs==null)
        {
            // The list is created on the first add. Until then toJSONString writes no "pdfs" key.
            pdfs = new ArrayList<WizardPDF>();
        }

        // Only Uri-based PDFs get a name and a map entry; path-based ones keep fileUriName null.
        if(wizardPDF.fileUri!=null)
        {
            // The counter only grows, so names stay distinct within one Wizard even after PDFs are
            // removed. The first Uri-based PDF becomes "uri0" and the next "uri1"; one added after
            // removing either still becomes "uri2". toJSONString writes this name as
            // "fileUriName", and it is also the key of the Uri in the "URIs" extra.
            wizardPDF.fileUriName = "uri"+uriCount++;
            urisMap.put(wizardPDF.fileUriName, wizardPDF.fileUri);
        }

        // ArrayList.add always returns true. The same instance may be added more than once, and
        // each add with a Uri gives it a new name and a new map entry.
        return pdfs.add(wizardPDF);
    }

    public boolean removeWizardPDF(WizardPDF wizardPDF)
    {
        if(pdfs!=null)
        {
            // WizardPDF defines no equals, so only the same instance is removed. Its urisMap entry
            // is kept, and its name is never reused.
            return pdfs.remove(wizardPDF);
        }
        else
        {
            return false;
        }
    }

    /**
     * This may be null. toJSONString then uses its defaults and writes no "navigationBar" or
     * "settings".
     */
    public WizardConfiguration getWizardConfiguration()
    {
        return wizardConfiguration;
    }

    public void setWizardConfiguration(WizardConfiguration wizardConfiguration) {
        this.wizardConfiguration = wizardConfiguration;
    }
}
