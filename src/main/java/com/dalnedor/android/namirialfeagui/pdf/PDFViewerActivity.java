/*
 * Displays a PDF in a PDFViewerFragment and drives its editing: signing through a separate sign
 * activity or by drawing in a free area over the page, placing a logo, flattening, adding camera
 * photos as new pages, plus license selection and Bluetooth stylus handling. onCreate runs init,
 * which reads the intent extras and any saved state, then either asks for a password or adds the
 * fragment. The fragment then calls back (onBefore, onAfter, onPdfLoaded, onRefresh,
 * onDocumentStatusChange), and on those calls the activity rebuilds its toolbar, sliding menu,
 * page counter and floating buttons. Two mode flags, sign area and image area, decide which
 * buttons and overlay views appear, and they are saved across recreation. When a document opened
 * from a content Uri was edited, finish writes it back before the activity closes.
 */
package com.dalnedor.android.namirialfeagui.pdf;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnedor.android.license.LicenseData;
import com.dalnedor.android.license.LicenseModule;
import com.dalnedor.android.license.di.LicenseDependencyHolder;
import com.dalnedor.android.license.dialog.LicenseDialog;
import com.dalnedor.android.license.dialog.license.LicenseListDialog;
import com.dalnedor.android.namirialcamera.CameraXActivity;
import com.dalnedor.android.namirialds.ADalnedorFEASignatureView;
import com.dalnedor.android.namirialds.FCUtils;
import com.dalnedor.android.namirialds.Logo;
import com.dalnedor.android.namirialds.DalnedorFEAData;
import com.dalnedor.android.namirialds.DalnedorFEASignatureView;
import com.dalnedor.android.namirialds.DalnedorFEAStylusSignatureView;
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes;
import com.dalnedor.android.namirialfea.license.interfaces.IFeaLicense;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.di.GUIDependencyHolder;
import com.dalnedor.android.namirialfeagui.interfaces.WriteFileListener;
import com.dalnedor.android.namirialfeagui.menu.SlidingMenuLayout;
import com.dalnedor.android.namirialfeagui.message.Message;
import com.dalnedor.android.namirialfeagui.pdf.data.PageDisplayParameters;
import com.dalnedor.android.namirialfeagui.pdf.menu.PdfMenuToolsVisibility;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPFileInfo;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPPDFViewerActivityTools;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPSignaturesEmpty;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPSignaturesSigned;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPStylus;
import com.dalnedor.android.namirialfeagui.pdf.menu.SMPThumbs;
import com.dalnedor.android.namirialfeagui.pdf.menu.SlidingMenuPageFinger;
import com.dalnedor.android.namirialfeagui.progress.ProgressDialog;
import com.dalnedor.android.namirialfeastylus.bt.Device;
import com.dalnedor.android.namirialfeastylus.bt.DeviceDiscoveredListener;
import com.dalnedor.android.namirialfeastylus.bt.Manager;
import com.dalnedor.android.namirialpdf.NamPdfHelper;
import com.dalnedor.android.namirialpdf.OnFlatListener;
import com.dalnedor.android.namirialpdf.PDFEditing;
import com.dalnedor.android.namirialpdf.exceptions.InvalidPageNumberException;
import com.dalnedor.android.namirialpdf.exceptions.SignedDocumentException;
import com.dalnedor.android.utils.ActivityUtils;
import com.dalnedor.android.utils.Analysis;
import com.dalnedor.android.utils.Android;
import com.dalnedor.android.utils.Bluetooth;
import com.dalnedor.android.utils.Files;
import com.dalnedor.android.utils.UriData;
import com.dalnedor.android.utils.UriUtils;
import com.dalnedor.android.utils.ui.dialogs.ListDialog;
import com.dalnedor.android.utils.ui.dialogs.MessageDialog;
import com.dalnedor.android.utils.ui.dialogs.TextDialog2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * The fragment calls back into this activity, and so do the signature view (stylus touches), the
 * password dialog (onText, onCancelText) and the license list dialog (onLicenseListDismiss). Most
 * protected and public methods that return constants are hooks that subclasses override to change
 * menus, colors, wizard settings or the final action.
 */
public class PDFViewerActivity extends AppCompatActivity implements PDFViewerFragment.OnFragmentInteractionListener, ADalnedorFEASignatureView.OnStylusTouchedListener, TextDialog2.Callback, LicenseListDialog.OnLicenseListDismissListener {

    /**
     * Saved-state key for exclusive mode. init turns that mode on when a usable logo extra is
     * given, and in it the activity ends by returning the placed logo rather than staying open as
     * a viewer.
     */
    private static final String KEY_EXCLUSIVVEMODE = "exclusiveMode";
    /**
     * Request codes passed to startActivityForResult. The values must stay distinct because
     * onActivityResult switches on them to route each result.
     */
    protected static final int REQUEST_CODE_SIGNACTIVITY = 1;
    protected static final int REQUEST_CODE_CAMERAACTIVITY = 2;
    protected static final int REQUEST_CODE_BLUETOOTH = 3;
    protected static final int REQUEST_CODE_INFORMATIVE = 4;
    protected static final int REQUEST_CODE_ADD_PHOTOS_FROM_CAMERA = 5;
    protected static final int REQUEST_CODE_SELECT_FOLDER = 6;
    /**
     * Public keys are read from the launching intent's extras in init. The same keys are reused
     * when saving instance state.
     */
    public static final String KEY_PDF = "pdf";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_READONLY = "readonly";
    private static final String KEY_MENU = "menu";
    /**
     * Carries a Logo parcelable in both directions: it comes in as an intent extra, and in
     * exclusive mode it goes back in the result Intent with its position and page set.
     */
    public static final String KEY_LOGO = "logo";
    private static final String KEY_ISINSIGNAREAMODE = "isInSignAreaMode";
    private static final String KEY_ISINIMAGEAREAMODE = "isInImageAreaMode";
    public static final String KEY_INFORMATIVESIGNED = "informativeSigned";
    public static final String KEY_INFORMATIVEURI = "informativeUri";
    public static final String KEY_PHOTO_PATHS = "photo_paths";
    private static final String TAG_LICENSE_SELECTED_FOR_CURRENT_SESSION = "license_selected_for_current_session";
    private static final String TAG_PDFVIEWERFRAGMENT = "pdf_viewer";
    private static final String TAG_URI_DATA = "uri_data";
    /**
     * Remembered so that, after the user enables Bluetooth, onBluetoothResult can register the
     * same listener again before restarting discovery. It is cleared on a refused result, on
     * stopDiscoveryStylus and on disconnectStylus.
     */
    private DeviceDiscoveredListener mDeviceDiscoverylistener;

    /**
     * Continuation for the unsaved-changes dialog. onSave runs after save() when the user
     * confirms, and onCancel runs when the user declines.
     */
    private interface OnSaveDialogResult {
        void onSave();
        void onCancel();
    }

    /**
     * Settings for free-area signing. getSignAreaConfiguration returns a fresh instance on each
     * call, so a subclass override decides the values read by showSignArea (pen color) and
     * onSignAreaSign (biometrics, inconsistency, field name prefix).
     */
    public static class SignAreaConfiguration {
        public boolean includeBiometricData;
        public boolean allowSignatureInconsistency;
        public String prefix;
        public int signatureInkColor;
        public SignAreaConfiguration() {
            // Defaults: biometric data included, inconsistent signatures rejected, black ink. The
            // empty prefix makes getUnivocalSignAreaNameFromPrefix take its fallback branch and
            // return an empty name.
            this.includeBiometricData = true;
            this.allowSignatureInconsistency = false;
            this.prefix = "";
            this.signatureInkColor = Color.BLACK;
        }
    }

    /**
     * Icon given to the sliding menu on each setUpMenu call. Setting it through setToolbarIcon
     * takes effect on the next toolbar rebuild.
     */
    Drawable mToolbarMenuIcon;
    /**
     * Saved state captured in onCreate and handed to onBeforeInitialize and onAfterInitialize when
     * the fragment calls onBefore and onAfter later.
     */
    private Bundle mBundle;
    /**
     * Drawing surface that exists only while sign-area mode is active. showSignArea creates it for
     * finger or stylus input, and hideSignArea destroys it.
     */
    private ADalnedorFEASignatureView mSignAreaView;
    private OverlayImageView mOverlayImageView;
    /**
     * Confirm, undo and cancel buttons for both overlay modes. setUpSignAreaActionButton looks
     * them up and wires them again on every refresh.
     */
    FloatingActionButton mAreaDoFab;
    FloatingActionButton mAreaUndoFab;
    FloatingActionButton mAreaCancelFab;
    /**
     * Stays null until the first setUpMenu. Methods that can run earlier check it for null before
     * use.
     */
    private SlidingMenuLayout mSlidingPaneLayout = null;
    /**
     * Local file path of the document. It comes from the data Uri, from the KEY_PDF extra, or from
     * saved state, in that order of overriding within init.
     */
    private String mPdf = "";
    private String mPassword = "";
    private boolean mInformativeSigned = false;
    private Uri mInformativeUri = null;
    /**
     * Menu page position, 0 to 6, matching the fixed positions passed to addMenuItem in setUpMenu.
     * It does not count the pages actually added.
     */
    private int mMenuSelected = 0;
    private boolean mReadOnly = false;
    private boolean mExclusiveMode = false;
    private Logo mLogo = null;
    /**
     * When true, finish resets the selected license, so the choice lasts only while this activity
     * is open.
     */
    private boolean licenseSelectedForCurrentSessionOnly = false;
    /**
     * Describes where the document came from. handleUriFromIntent replaces it when the activity is
     * started with a data Uri, and finish uses it to decide whether to write the file back.
     */
    private UriData uriData = new UriData();
    private boolean mIsInSignAreaMode = false;
    private boolean mIsInImageAreaMode = false;
    /**
     * Whether finger input is allowed for signing. On a fresh start it comes from the wizard
     * configuration. It is passed to the finger signature view and to every wizard started here.
     */
    private boolean fingerEnabled = false;
    private boolean mInitialized = false;
    private ProgressDialog mDialog;
    /**
     * Temporary photo files created by addPhotosFromCamera and consumed in
     * onAddPhotoFromCameraResult. It is saved in instance state so the paths survive a recreation
     * while the camera wizard is open.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    public boolean isFingerEnabled() {
        return fingerEnabled;
    }
    public void setFingerEnabled(boolean fingerEnabled) {
        this.fingerEnabled = fingerEnabled;
    }
    /*
     *  TextDialog2
     * */
    @Override
    public void onText(String[] text, String password) {
        // The password dialog was confirmed. The fragment is added only now because
        // initViewerFragment held it back for an encrypted document opened without a password.
        mPassword = password;
        showViewerFragment();
    }
    @Override
    public void onCancelText() {
        // On cancel the fragment is still added, with the password left unchanged.
        showViewerFragment();
    }
    /**
     * Synchronized together with setInitialized, so the flag set by onAfterInitialize is seen from
     * any thread.
     */
    public synchronized boolean isInitialized() {
        return mInitialized;
    }
    private synchronized void setInitialized(boolean initialized) {
        mInitialized = initialized;
    }
    /**
     * Sentinel returned by the default getToolBarLogo. setUpToolBar sets a toolbar logo only when
     * the value differs from it.
     */
    protected final int NO_ID = -99999;
    /**
     * Kept in a field so that setUpMenu can attach it to a layout found later. setMenuListener
     * also applies it at once when the layout already exists.
     */
    private SlidingPaneLayout.PanelSlideListener menuListener;
    public void setMenuListener (SlidingPaneLayout.PanelSlideListener menuListener) {
        this.menuListener = menuListener;
        if (mSlidingPaneLayout != null) {
            mSlidingPaneLayout.setPanelSlideListener(menuListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The sign activity result is processed whatever resultCode is, because it relies only on
        // an extra. A folder choice is used only on RESULT_OK. The base class is called after the
        // local handling.
        switch (requestCode) {
            case REQUEST_CODE_SIGNACTIVITY:
                onSignActivityResult(data);
            break;
            case REQUEST_CODE_ADD_PHOTOS_FROM_CAMERA:
                onAddPhotoFromCameraResult(resultCode);
                break;
            case REQUEST_CODE_INFORMATIVE:
                onInformativeResult(resultCode, data);
                break;
            case REQUEST_CODE_SELECT_FOLDER:
                if (RESULT_OK == resultCode) {
                    handleSelectedFolder(data);
                }
                break;
            case REQUEST_CODE_BLUETOOTH:
                onBluetoothResult(resultCode);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates a new PDF inside the chosen document tree, named after the local working file, and
     * copies the document into it. If the tree or the file cannot be created, nothing happens and
     * the activity stays open.
     */
    public void handleSelectedFolder(Intent data) {
        Uri uri = data.getData();
        DocumentFile directory = DocumentFile.fromTreeUri(PDFViewerActivity.this, uri);
        if (directory != null) {
            DocumentFile file = directory.createFile("application/pdf", new File(mPdf).getName());
            if (file != null) {
                writeToUriAndFinish(file.getUri());
            }
        }
    }

    /**
     * Copies the local working file to the destination Uri through the file repository while the
     * progress dialog is visible. On success the local copy is deleted and the activity closes. On
     * error a toast is shown and the activity stays open.
     */
    public void writeToUriAndFinish(Uri destinationUri) {
        mDialog.show();
        GUIDependencyHolder.getFileRepository().writeUriToFile(destinationUri, new File(getPDFPath()), new WriteFileListener() {
            @Override
            public void onWriteEnd() {
                Files.removeFile(getPDFPath());
                mDialog.hide();
                // The base finish is called directly because this class's finish would start the
                // write-back logic again.
                PDFViewerActivity.super.finish();
            }

            @Override
            public void onError(Throwable t) {
                mDialog.hide();
                Toast.makeText(PDFViewerActivity.this, ((Exception) t).getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A successful informative wizard marks the informative as signed and keeps its Uri for
     * viewInformative. The options menu and toolbar are rebuilt so they reflect the new state.
     */
    private void onInformativeResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data.hasExtra("informative_uri")) {
                mInformativeSigned = true;
                mInformativeUri = data.getParcelableExtra("informative_uri");
                invalidateOptionsMenu();
                findAndSetupToolBar();
            }
        }
    }

    /**
     * When the sign activity reports new signatures, both refresh flags become true. For example,
     * a count of 2 calls asyncRefresh(true, true) and a count of 0 calls asyncRefresh(false,
     * false). Without the extra, no refresh happens.
     */
    private void onSignActivityResult(Intent data) {
        if (data.hasExtra("newSignaturesCount")) {
            int newSignatures = data.getIntExtra("newSignaturesCount", 0);
            boolean hasSogn = newSignatures > 0;
            asyncRefresh(hasSogn, hasSogn);
        }
    }

    /**
     * Once the user has enabled Bluetooth, discovery is retried with the remembered listener. If
     * the user refused, the listener is dropped.
     */
    private void onBluetoothResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            setDeviceDiscoveredListener(mDeviceDiscoverylistener);
            startDiscoveryStylus();
        } else {
            mDeviceDiscoverylistener = null;
        }
    }

    /**
     * On success each photo becomes a new page and the fragment refreshes. A signed document
     * raises SignedDocumentException, which ends in a toast. The temporary files are deleted and
     * the list is emptied whatever the outcome, so the next photo request starts clean.
     */
    private void onAddPhotoFromCameraResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            try {
                addImagesOnNewPages(photoPaths);
                asyncRefresh(false, false);
            } catch (SignedDocumentException e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        for (String p : photoPaths) {
            File f = new File(p);
            if (!f.delete()) {
                Toast.makeText(this, "Unable to delete tmp photo files", Toast.LENGTH_SHORT).show();
            }
        }
        photoPaths.clear();
    }

    /**
     * The title is the file name. When the document is read-only, the uppercased read-only label
     * is appended inside the bracket format string, for example "report.pdf" followed by that
     * bracketed label.
     */
    protected String getToolBarTitle() {
        String title = new File(mPdf).getName();
        if (isReadOnly()) {
            title += " " + getString(R.string.general_bracket, getString(R.string.readonly).toUpperCase(Locale.getDefault()));
        }
        return title;
    }
    /**
     * Hooks for the main floating button's icon and color. setUpActionFAB leaves the current icon
     * in place when an icon hook returns -1.
     */
    protected int getStartIconID() {
        return R.drawable.ic_fab_sign;
    }
    protected int getEndIconID() {
        return R.drawable.ic_fab_ok;
    }
    protected int getStartColor() {
        return getResources().getColor(android.R.color.holo_red_light);
    }
    protected int getEndColor() {
        return getResources().getColor(android.R.color.holo_green_light);
    }
    /**
     * Runs when the fragment calls onBefore, with the saved state from onCreate.
     */
    protected void onBeforeInitialize(Bundle savedInstanceState) {}
    /**
     * Overrides must call through to this method, otherwise isInitialized stays false.
     */
    protected void onAfterInitialize(Bundle savedInstanceState) {
        setInitialized(true);
    }
    /**
     * Updates both the activity and an already added fragment. Before the fragment exists, only
     * the field changes and showViewerFragment picks it up.
     */
    protected final void setPdfPath(String path) {
        mPdf = path;
        PDFViewerFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setPdfPath(mPdf);
        }
    }
    protected final void setPdfPassword(String password) {
        mPassword = password;
        PDFViewerFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setPdfPassword(mPassword);
        }
    }
    /**
     * Builds a fresh wizard configuration carrying the current signature info attributes, so
     * changes made to one returned instance do not carry over to the next call.
     */
    private Wizard.WizardConfiguration getWC() {
        Wizard.WizardConfiguration configuration = new Wizard.WizardConfiguration();
        configuration.setSignatureInfoAttributes(getSignatureInfoAttributes());
        return configuration;
    }
    /**
     * Per-field hook. It returns the general configuration by default, so every field is signed
     * with the same settings unless a subclass overrides it.
     */
    public Wizard.WizardConfiguration getWizardConfigurationBySignatureField(PDFViewerFragment.SignatureField field) {
        return getWizardConfiguration();
    }
    protected Wizard.WizardConfiguration getWizardConfiguration() {
        return getWC();
    }
    protected SignAreaConfiguration getSignAreaConfiguration() {
        return new SignAreaConfiguration();
    }
    /**
     * Both groups of floating buttons are re-evaluated together because the current mode decides
     * which of them is visible.
     */
    protected final void refreshActionButton() {
        setUpSignAreaActionButton();
        setUpActionFAB();
    }

    /*
     *  PDFViewerFragment
     * */
    public boolean getSignatureFieldEnabled(PDFViewerFragment.SignatureField field) {
        // The fragment asks these methods whether fields may be signed or edited. By default that
        // is allowed only when the document is not read-only, and never on a document that already
        // carries signatures.
        return !isReadOnly();
    }
    public boolean getFieldEditingEnabled() {
        return !isReadOnly();
    }
    public boolean getFieldEditingEnabledOnSignedDocument() {
        return false;
    }
    public boolean getReadOnly() {
        return isReadOnly();
    }
    /**
     * Asks for the document password through TextDialog2 with its password option set. The answer
     * comes back through onText or onCancelText.
     */
    public final void onPassword() {
        TextDialog2.getInstance(getString(R.string.pdfvieweractivity_open_password_title),
                getString(R.string.pdfvieweractivity_open_password_message_enter),
                getString(R.string.ok),
                getString(R.string.cancel), true).show(getSupportFragmentManager(), "PASSWORD_DIALOG");
    }
    /**
     * Called once the document is loaded, so an overlay mode restored from saved state is rebuilt
     * on the new view. The image overlay needs a logo, and its bitmap is set only after
     * showImageArea has created the overlay view.
     */
    public void onPdfLoaded() {
        if (mIsInSignAreaMode) {
            showSignArea();
        } else if (mIsInImageAreaMode) {
            if (mLogo != null) {
                showImageArea();
                setImageAreaBMP();
            }
        }
    }
    /**
     * The fragment brackets its initialization with these two calls, and each forwards the bundle
     * saved in onCreate to the matching hook.
     */
    public final void onBefore() {
        onBeforeInitialize(mBundle);
    }
    public final void onAfter() {
        onAfterInitialize(mBundle);
    }

    /*
    *  Signature
    * */
    protected Class<? extends SignActivity> getSignActivity() { return SignActivity.class; }
    /**
     * Checked together with isLicenseDemo in canSignOrShowError. Returning false blocks every
     * signing path while the license is a demo.
     */
    protected boolean canSignInDemoMode(){
        return true;
    }
    protected SignatureInfoAttributes getSignatureInfoAttributes(){ return new SignatureInfoAttributes(); }
    /*
    *  ReadOnly
    * */
    public boolean isReadOnly() {
        return mReadOnly;
    }
    /*
    *  Informative
    * */
    public boolean getInformativeDocumentPhoto() {
        // Defaults for the informative wizard: a document photo is requested and all owner and
        // subject strings are empty. Subclasses override them to prefill the wizard that
        // signInformative starts.
        return true;
    }
    public String getInformativeDeviceOwner() {
        return "";
    }
    public String getInformativeDeviceOwnerShort() {
        return "";
    }
    public String getInformativeDeviceOwnerEmail() {
        return "";
    }
    public String getInformativeDeviceOwnerWeb() {
        return "";
    }
    public String getInformativeSocialNumber() {
        return "";
    }
    public String getInformativeSurnameName() {
        return "";
    }
    public String getInformativeBirthPlace() {
        return "";
    }
    public String getInformativeBirthDate() {
        return "";
    }
    public final boolean isInformativeSigned() {
        return mInformativeSigned;
    }
    public final void _setInformativeSigned(boolean informativeSigned) {
        mInformativeSigned = informativeSigned;
    }
    public final Uri getInformativeUri() {
        return mInformativeUri;
    }
    public final void _setInformativeUri(Uri informativeUri) {
        mInformativeUri = informativeUri;
    }
    /**
     * Starts the informative wizard only if no informative has been signed yet, using a default
     * configuration in informative mode. Its result arrives as REQUEST_CODE_INFORMATIVE and is
     * handled in onInformativeResult.
     */
    public final void signInformative() {
        if (!mInformativeSigned) {
            try {
                Wizard wizard = new Wizard();
                wizard.setWizardConfiguration(new Wizard.WizardConfiguration());
                wizard.setInformative(true);
                wizard.setInformativeData(getInformativeDocumentPhoto(), getInformativeDeviceOwner(),
                        getInformativeDeviceOwnerShort(), getInformativeDeviceOwnerEmail(),
                        getInformativeDeviceOwnerWeb(), getInformativeSocialNumber(), getInformativeSurnameName(),
                        getInformativeBirthPlace(), getInformativeBirthDate());
                wizard.startWizard(this, REQUEST_CODE_INFORMATIVE);
            } catch (JSONException ex) {
            }
        }
    }
    /**
     * Opens the signed informative in a new instance of this activity, forced to read-only. It
     * needs both the signed flag and a stored Uri.
     */
    public final void viewInformative() {
        if (mInformativeSigned && mInformativeUri != null) {
            Intent intent = new Intent(this, PDFViewerActivity.class);
            intent.setData(mInformativeUri);
            intent.putExtra(KEY_READONLY, true);
            startActivity(intent);
        }
    }
    /*
    *  Flattening
    * */
    public final void flatPdf() {
        // For an editable document with unsaved changes, the save dialog comes first and
        // flattening continues only when the user saves, since cancel does nothing. An unmodified
        // document goes straight to the signature check. For a read-only document the condition is
        // false and nothing happens.
        closePdfMenu();
        if (!isReadOnly() && !needSaveAndShowDialogIfNeeded(new OnSaveDialogResult() {
            @Override
            public void onSave() {
                checkNotSignedSignaturesBeforeFlattening();
            }
            @Override
            public void onCancel() {}
        })) {
            checkNotSignedSignaturesBeforeFlattening();
        }
    }
    /**
     * When the document already has signed signatures, a warning dialog with only an OK button is
     * shown and flattening continues when it is dismissed. Otherwise the next step follows at
     * once.
     */
    private void checkNotSignedSignaturesBeforeFlattening() {
        if (hasSignedSignature()) {
            MessageDialog.show(this,
                                1,
                                getString(R.string.attention).toUpperCase(Locale.getDefault()),
                                getString(R.string.pdfvieweractivity_flat_message_signature),
                                getString(R.string.ok),
                                dialog -> choiceFlat());
        } else {
            choiceFlat();
        }
    }
    /**
     * With empty signature fields present, the user picks from a list whose index 0 keeps those
     * fields and index 1 removes them. Without empty fields, flattening runs with keepEmptyFields
     * false.
     */
    private void choiceFlat() {
        if (hasEmptySignature()) {
            String[] choices = {getString(R.string.pdfvieweractivity_flat_message_flat_keep_empty_field),
                    getString(R.string.pdfvieweractivity_flat_message_flat_remove_empty_field)};
            ListDialog.show(this, getString(R.string.pdfvieweractivity_flat_message_flat_empty_field_title), choices,
                    (dialog, which) -> flat(which == 0));
        } else {
            flat(false);
        }
    }
    /**
     * Flattens, saves and closes the document through PDFEditing, using the current path and
     * password. On success a full refresh (true, true) follows, since the page content changed.
     * Both an exception while building and an asynchronous error hide the progress dialog and show
     * the message.
     */
    private void flat(boolean keepEmptyFields) {
        showProgressDialog();
        try {
            new PDFEditing.Builder(mPdf, mPassword).build().flatAndSaveAndClose(keepEmptyFields, new OnFlatListener() {
                @Override
                public void onSuccess() {
                    hideProgressDialog();
                    asyncRefresh(true, true);
                }

                @Override
                public void onError(Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(PDFViewerActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception ex) {
            hideProgressDialog();
            Toast.makeText(PDFViewerActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /*
     *  On save state instance
     * */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Every value written here is read back by handleSavedInstance under the same key, so any
        // new state needs entries in both places. The menu position is taken from the live layout
        // because mMenuSelected is only updated on toolbar rebuilds.
        outState.putString(KEY_PDF, mPdf);
        outState.putString(KEY_PASSWORD, mPassword);
        outState.putBoolean(KEY_INFORMATIVESIGNED, mInformativeSigned);
        outState.putParcelable(KEY_INFORMATIVEURI, mInformativeUri);
        outState.putBoolean(KEY_READONLY, mReadOnly);
        outState.putInt(KEY_MENU, mSlidingPaneLayout != null ? mSlidingPaneLayout.getSelectedMenuPosition() : 0);
        outState.putBoolean(KEY_ISINSIGNAREAMODE, mIsInSignAreaMode);
        outState.putBoolean(KEY_ISINIMAGEAREAMODE, mIsInImageAreaMode);
        outState.putBoolean(KEY_EXCLUSIVVEMODE, mExclusiveMode);
        outState.putBoolean("isFingerEnabled", fingerEnabled);
        outState.putBoolean(TAG_LICENSE_SELECTED_FOR_CURRENT_SESSION, licenseSelectedForCurrentSessionOnly);
        outState.putParcelable(TAG_URI_DATA, uriData);
        outState.putStringArrayList(KEY_PHOTO_PATHS, photoPaths);
        super.onSaveInstanceState(outState);
    }
    /*
     *  On create
     * */
    private final String PERFORMANCES_ANALYSIS_TAG = "PERFORMANCES_ANALYSIS_PDFVIEWERACTIVITY";
    /**
     * Records timing points only when canAnalyzePerformances returns true. That is false by
     * default, so the calls in onCreate cost nothing unless a subclass enables them.
     */
    private void analyzePerformances(String key, int pos, String... args) {
        if (canAnalyzePerformances()) {
            Analysis.analyzePerformances(PERFORMANCES_ANALYSIS_TAG, key, pos, args);
        }
    }
    protected boolean canAnalyzePerformances() {
        return false;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The progress dialog must exist before init and the license check can
        // show it, mBundle must be set before the fragment calls onBefore and onAfter, and the
        // layout must be inflated before the fragment is added to its container. License selection
        // runs last.
        analyzePerformances("onCreate", 0);
        super.onCreate(savedInstanceState);
        mDialog = ProgressDialog.newInstance(this);
        mBundle = savedInstanceState;
        setContentView(R.layout.activity_pdfviewer);
        init(savedInstanceState);
        analyzePerformances("onCreate", 1);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        requireLicenseSelectionIfNeeded();
    }

    /**
     * Only an editable document needs a license. Selection starts when the license holder reports
     * none selected.
     */
    private void requireLicenseSelectionIfNeeded() {
        if (!isReadOnly()) {
            IFeaLicense license = LicenseDependencyHolder.getFeaLicense();
            if (license.getSelectedLicense() == null) {
                selectLicense();
            }
        }
    }

    /**
     * Clears any selection, then fetches the selectable licenses asynchronously behind the
     * progress dialog. The list dialog is shown only when more than one license is available, and
     * the tag check prevents a second copy of the dialog, for example after recreation.
     */
    private void selectLicense() {
        IFeaLicense license = LicenseDependencyHolder.getFeaLicense();
        license.resetSelectedLicense();
        showProgressDialog();
        license.getSelectableLicenseData(licenseData -> {
           hideProgressDialog();

           if (licenseData.size() > 1) {
               if (getSupportFragmentManager().findFragmentByTag("LISTA LICENZE") == null) {
                   LicenseListDialog
                           .getInstance(true, LicenseModule.FEA)
                           .show(getSupportFragmentManager(), "LISTA LICENZE");
               }
           }
        });
    }

    @Override
    public void onLicenseListDismiss(LicenseData licenseData, boolean selected, boolean licenseWillBeSelectedOnlyForCurrentSession) {
        // Only a confirmed selection is processed, and a dismissal without one does nothing here.
        // The session-only choice is remembered for finish. Selection then runs asynchronously:
        // success shows the license dialog with the promo code, while failure or missing data
        // shows a message that closes the activity when confirmed.
        if (selected) {
            licenseSelectedForCurrentSessionOnly = licenseWillBeSelectedOnlyForCurrentSession;
            IFeaLicense license = LicenseDependencyHolder.getFeaLicense();
            if (licenseData != null) {
                license.selectLicense(licenseData, success -> {
                    if (!success) {
                        showNeedLicenseSelectionAndFinish();
                    } else {
                        showLicenseDialog(licenseData, selected);
                    }
                });
            } else {
                showNeedLicenseSelectionAndFinish();
            }
        }
    }

    private void showNeedLicenseSelectionAndFinish() {
        MessageDialog.show(this, 1, getString(R.string.license_selection), getString(R.string.license_selection_needed_msg), getString(R.string.ok), dialog -> finish());
    }

    protected void showLicenseDialog(LicenseData licenseData, boolean selected) {
        LicenseDialog.getInstance(licenseData.getPromoCode(), selected).show(getSupportFragmentManager(), "LICENSE DIALOG");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public synchronized Intent getIntent() {
        return super.getIntent();
    }

    /**
     * Reads the launch intent. The data Uri is evaluated only on a fresh start, and the KEY_PDF
     * extra fills the path only when the Uri gave none. Password, read-only and logo extras
     * follow. Saved state is applied afterwards, so on recreation it overrides the extras, and
     * then the fragment is set up.
     */
    @SuppressLint("RestrictedApi")
    private void init(Bundle savedInstanceState) {
        Intent activityIntent = getIntent();
        if (activityIntent != null) {
            if (savedInstanceState == null) {
                handleUriFromIntent(activityIntent);
            }
            Bundle extras = activityIntent.getExtras();
            if (extras != null) {
                if (mPdf.isEmpty()) {
                    if (extras.containsKey(KEY_PDF)) {
                        mPdf = extras.getString(KEY_PDF);
                    }
                }
                if (extras.containsKey(KEY_PASSWORD)) mPassword = extras.getString(KEY_PASSWORD);
                if (extras.containsKey(KEY_READONLY)) mReadOnly = extras.getBoolean(KEY_READONLY);
                if (extras.containsKey(KEY_LOGO)) {
                    mLogo = extras.getParcelable(KEY_LOGO);
                    // A non-null logo path that is empty or names no existing file makes the
                    // viewer read-only and shows a dialog that cancels and closes the activity. A
                    // null path or an existing file enables image-area mode in exclusive mode
                    // instead.
                    if (mLogo.getLogoPath() != null && ( mLogo.getLogoPath() == null || mLogo.getLogoPath().isEmpty() || !new File(mLogo.getLogoPath()).exists())) {
                        mReadOnly = true;
                        MessageDialog.show(this,
                                1,
                                getString(R.string.attention).toUpperCase(Locale.getDefault()),
                                getString(R.string.invalid_logo), (dialog, which) -> {
                                    setResult(RESULT_CANCELED);
                                    finish();
                                });
                    } else {
                        mIsInImageAreaMode = true;
                        mExclusiveMode = true;
                    }
                }
            }
        }
        handleSavedInstance(savedInstanceState);
        initViewerFragment(savedInstanceState);
    }
    /**
     * The fragment is added only on a fresh start, because after recreation the fragment manager
     * restores it and getFragment finds it by tag. An encrypted document with an empty password
     * goes through the password dialog first.
     */
    void initViewerFragment(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (NamPdfHelper.isEncrypted(mPdf) && mPassword.isEmpty()) {
                onPassword();
            } else {
                showViewerFragment();
            }
        }
        // Default result: in exclusive mode, leaving without confirming returns RESULT_CANCELED
        // and no logo. Otherwise the result is RESULT_OK.
        if (mExclusiveMode) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK);
        }
    }
    void showViewerFragment() {
        // The fragment opens on page index 0. commitAllowingStateLoss keeps a call from the dialog
        // callbacks from throwing if the state has already been saved.
        PDFViewerFragment viewerFragment = PDFViewerFragment.newInstance(new File(mPdf).getAbsolutePath(), mPassword, 0);
        getSupportFragmentManager().beginTransaction().add(R.id.pdfvieweractivity_fragmentcontainer, viewerFragment, TAG_PDFVIEWERFRAGMENT).commitAllowingStateLoss();
    }
    void handleSavedInstance(Bundle savedInstanceState) {
        // The saved state replaces every field that onSaveInstanceState wrote, including the photo
        // list and the Uri data. Only a fresh start takes the finger setting from the wizard
        // configuration.
        if (savedInstanceState != null) {
            mPdf = savedInstanceState.getString(KEY_PDF);
            mPassword = savedInstanceState.getString(KEY_PASSWORD);
            mInformativeUri = savedInstanceState.getParcelable(KEY_INFORMATIVEURI);
            mInformativeSigned = savedInstanceState.getBoolean(KEY_INFORMATIVESIGNED);
            mIsInSignAreaMode = savedInstanceState.getBoolean(KEY_ISINSIGNAREAMODE);
            mIsInImageAreaMode = savedInstanceState.getBoolean(KEY_ISINIMAGEAREAMODE);
            mExclusiveMode = savedInstanceState.getBoolean(KEY_EXCLUSIVVEMODE);
            mReadOnly = savedInstanceState.getBoolean(KEY_READONLY);
            mMenuSelected = savedInstanceState.getInt(KEY_MENU);
            fingerEnabled = savedInstanceState.getBoolean("isFingerEnabled");
            photoPaths = savedInstanceState.getStringArrayList(KEY_PHOTO_PATHS);
            licenseSelectedForCurrentSessionOnly = savedInstanceState.getBoolean(TAG_LICENSE_SELECTED_FOR_CURRENT_SESSION);
            uriData = savedInstanceState.getParcelable(TAG_URI_DATA);
        } else {
            fingerEnabled = getWizardConfiguration().isFingerEnabled();
        }
    }

    void handleUriFromIntent(Intent activityIntent) {
        // Resolves the data Uri into UriData and works on the local file path it reports, so the
        // rest of the activity handles only plain paths.
        if (activityIntent.getData() != null) {
            Uri pdfUri = activityIntent.getData();
            uriData = UriUtils.evaluateUriFile(this, pdfUri);
            mPdf = uriData.getFilePath();
        }
    }

    protected final void setImageAreaBMP() {
        // Without a logo there is nothing to place. Otherwise the overlay's margins are aligned
        // with the page's current display rectangle and the scaled logo is drawn at the page
        // scale. If no bitmap can be produced, a dialog cancels and closes the activity.
        if (mLogo == null) return;
        PageDisplayParameters pageDisplayParams = getPageDisplayParameters();
        if (getIsInImageAreaMode() && mOverlayImageView != null) {
            mOverlayImageView.setMargins(pageDisplayParams.getLeft(), pageDisplayParams.getTop(), pageDisplayParams.getRight(), pageDisplayParams.getBottom());
            Bitmap bmp = mLogo.getScaledBitmap(false);
            if (bmp != null) {
                mOverlayImageView.setImage(bmp, pageDisplayParams.getScale());
                bmp.recycle();
            } else {
                MessageDialog.show(this,
                                    1,
                                    getString(R.string.attention).toUpperCase(Locale.getDefault()),
                                    getString(R.string.invalid_logo), (dialog, which) -> {
                                        setResult(RESULT_CANCELED);
                                        finish();
                                    });
            }
        }
    }
    /**
     * These helpers query the fragment and give null or false while it is not yet added, for
     * example while the password dialog is open.
     */
    public final List<DalnedorFEAData.SignatureFieldEmpty> getEmptySignatureFields() {
        return getFragment() != null ? getFragment().getEmptySignatureFields() : null;
    }
    public final List<DalnedorFEAData.SignatureFieldSigned> getSignedSignatureFields() {
        return getFragment() != null ? getFragment().getSignedSignatureFields() : null;
    }
    private ArrayList<String> getEmptySignatureFieldsString() {
        return getFragment() != null ? getFragment().getEmtpySignatureFieldsString() : null;
    }
    private ArrayList<String> getSignedSignatureFieldsString() {
        return getFragment() != null ? getFragment().getSignedSignatureFieldsString() : null;
    }
    public final boolean allSignatureSigned() {
        return getFragment() != null ? getFragment().allSignatureSigned() : false;
    }
    public final boolean allRequiredSignatureSigned() {
        return getFragment() != null ? getFragment().allRequiredSignatureSigned() : false;
    }
    public final boolean hasSignedSignature() {
        return getFragment() != null ? getFragment().getStatus().hasSignedSignature : false;
    }
    public final boolean hasEmptySignature() {
        return getFragment() != null ? getFragment().getStatus().hasEmptySignature : false;
    }

    /**
     * The options menu and the custom toolbar buttons are hidden while the user draws in the sign
     * area.
     */
    private boolean getCanShowMenu() {
        return !getIsInSignAreaMode();
    }

    /*
    *  ToolBar and its listeners
    * */
    /*
     * MENU
     * */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false hides the options menu, and each invalidateOptionsMenu call evaluates
        // this again.
        return getCanShowMenu();
    }
    private void setUpMenu(Toolbar toolBar) {
        // On a rebuild, the page selected in the existing layout is remembered and the old items
        // are removed, so the same position is selected again once the items are added back.
        if (mSlidingPaneLayout != null) {
            mMenuSelected = mSlidingPaneLayout.getSelectedMenuPosition();
            mSlidingPaneLayout.removeAllMenuItem();
        }
        mSlidingPaneLayout = findViewById(R.id.pdfvieweractivity_menu);
        mSlidingPaneLayout.setPanelSlideListener(menuListener);
        // All pages share one bundle with the file path, password and source Uri. The positions
        // are fixed: 0 thumbnails, 1 file info, 2 empty signatures, 3 signed signatures, 4 tools,
        // 5 finger, 6 stylus. If position 0 is hidden and mMenuSelected is 1, file info is still
        // selected.
        if (isPdfMenuVisible()) {
            mSlidingPaneLayout.setToolbarIcon(mToolbarMenuIcon);
            mSlidingPaneLayout.setToolbar(toolBar);
            mSlidingPaneLayout.setStartMenuClosed(startPdfMenuClosed());
            Bundle bundle = new Bundle();
            bundle.putString("file", getPDFPath());
            bundle.putString("password", getPDFPassword());
            bundle.putParcelable("file_src_uri", uriData.getFileUri());
            if (isPdfMenuThumbsVisible()) mSlidingPaneLayout.addMenuItem(R.drawable.ic_menu_thumbs, SMPThumbs.class, mMenuSelected == 0);
            if (isPdfMenuFileInfoVisible()) mSlidingPaneLayout.addMenuItem(R.drawable.ic_menu_pdf, SMPFileInfo.class, bundle, mMenuSelected == 1);
            if (!isReadOnly()) {
                PdfMenuToolsVisibility visibility = getPdfMenuToolsVisibility();
                if (visibility.sign.field) {
                    mSlidingPaneLayout.addMenuItem(R.drawable.ic_menu_signature_empty, SMPSignaturesEmpty.class, bundle, mMenuSelected == 2);
                }
                if (visibility.sign.verify) {
                    mSlidingPaneLayout.addMenuItem(R.drawable.ic_menu_signature_signed, SMPSignaturesSigned.class, bundle, mMenuSelected == 3);
                }
                if (isPdfMenuToolsVisible()) {
                    mSlidingPaneLayout.addMenuItem(R.drawable.ic_menu_tools, getPdfMenuToolsClass(), bundle, mMenuSelected == 4);
                }
                // The finger page appears only on supported devices, when the subclass enables it,
                // and when the wizard configuration does not already force finger input. Since it
                // mutates the shared bundle, any stylus page added after it receives the finger
                // flag too.
                if (FCUtils.isDeviceSupported() && isFingerMenuVisible()) {
                    if (!getWizardConfiguration().isFingerEnabled()) {
                        bundle.putBoolean("isFingerEnabled", fingerEnabled);
                        mSlidingPaneLayout.addMenuItem(R.drawable.ic_menu_finger, SlidingMenuPageFinger.class, bundle, mMenuSelected == 5);
                    }
                }
                if (FCUtils.isBlueToothStylusEnabled() && isPdfMenuBluetoothVisible()) {
                    mSlidingPaneLayout.addMenuItem(R.drawable.ic_menu_bluetooth, SMPStylus.class, bundle, mMenuSelected == 6);
                }
            }
            // Signals that all items for this rebuild have been added.
            mSlidingPaneLayout.setUpCompleted();
        }
    }
    public void setToolbarIcon(Drawable icon) {
        mToolbarMenuIcon = icon;
    }
    protected boolean startPdfMenuClosed() {
        return true;
    }
    /**
     * Bluetooth permissions are needed only when both the stylus feature and its menu page are
     * enabled.
     */
    protected boolean needPermissionsForBluetooth() {
        return FCUtils.isBlueToothStylusEnabled() && isPdfMenuBluetoothVisible();
    }
    protected boolean isPdfMenuVisible() {
        return true;
    }
    /**
     * The tools page appears unless every tool in the visibility settings is disabled.
     */
    public boolean isPdfMenuToolsVisible() {
        return !getPdfMenuToolsVisibility().isAllDisabled();
    }
    public boolean isPdfMenuFileInfoVisible() {
        return true;
    }
    public boolean isPdfMenuThumbsVisible() {
        return true;
    }
    public boolean isPdfMenuBluetoothVisible() {
        return true;
    }
    public PdfMenuToolsVisibility getPdfMenuToolsVisibility() {
        return new PdfMenuToolsVisibility();
    }
    public Class getPdfMenuToolsClass() {
        return SMPPDFViewerActivityTools.class;
    }
    /**
     * False by default, so the finger page is never added unless a subclass enables it.
     */
    protected boolean isFingerMenuVisible() {
        return false;
    }
    /**
     * Needs a toolbar set up first, because the layout field is used without a null check.
     */
    public final void selectPdfMenuPage(int position) {
        mSlidingPaneLayout.selectItem(position);
    }
    /**
     * Returns true only when it actually closed an open slideable menu, which lets onBackPressed
     * treat the back press as handled.
     */
    public final boolean closePdfMenu(){
        if (mSlidingPaneLayout != null && mSlidingPaneLayout.isSlideable() && mSlidingPaneLayout.isOpen()) {
            mSlidingPaneLayout.closePane();
            return true;
        }
        return false;
    }
    public final boolean openPdfMenu(){
        if (mSlidingPaneLayout != null && !mSlidingPaneLayout.isOpen()) {
            mSlidingPaneLayout.openPane();
            return true;
        }
        return false;
    }
    public final boolean isPdfMenuOpen(){
        return mSlidingPaneLayout != null && mSlidingPaneLayout.isOpen();
    }
    /**
     * Sets the optional logo, installs the toolbar as action bar, rebuilds the menu and the title,
     * and adds subclass views only when the menu may be shown.
     */
    private void setUpToolBar(Toolbar toolBar) {
        int logo = getToolBarLogo();
        if (logo != NO_ID) {
            toolBar.setLogo(logo);
        }
        setSupportActionBar(toolBar);
        setUpMenu(toolBar);
        TextView titleTextView = findViewById(R.id.pdfvieweractivity_toolbar_title);
        if (titleTextView != null) {
            titleTextView.setText(getToolBarTitle());
        }
        if (getCanShowMenu()) {
            int len = getToolBarCustomViewsCount();
            LinearLayout linearLayoutButtons = toolBar.findViewById(R.id.pdfvieweractivity_toolbar_custom_actionbuttons_container);
            for (int index = 0; index < len; index++) {
                linearLayoutButtons.addView(getToolBarCustomView(index));
            }
        }
    }
    /**
     * Custom buttons are removed before setUpToolBar adds them again, so repeated rebuilds do not
     * stack duplicate views.
     */
    private void findAndSetupToolBar() {
        Toolbar toolbar = findViewById(R.id.pdfvieweractivity_toolbar);
        LinearLayout linearLayoutButtons = toolbar.findViewById(R.id.pdfvieweractivity_toolbar_custom_actionbuttons_container);
        linearLayoutButtons.removeAllViews();
        setUpToolBar(toolbar);
    }
    /**
     * Hooks for extra toolbar content. getToolBarCustomView is called for each index from 0 to the
     * count minus 1, and each returned view is added to the toolbar's button container.
     */
    protected int getToolBarCustomViewsCount() {
        return 0;
    }
    protected View getToolBarCustomView(int index) {
        return null;
    }
    protected int getToolBarLogo() {
        return NO_ID;
    }
    private void setUpBottomBar() {
        // The counter is shown only for documents with more than one page, and it displays the
        // fragment's current page index unchanged. It is called from fragment callbacks, so the
        // fragment is present at that point.
        LinearLayout linearLayout = findViewById(R.id.pdfvieweractivity_bottombar_pagecounter);
        int pageCount = getFragment().getPageCount();
        int currentPape = getFragment().getCurrentPageIndex();
        if (pageCount > 1) {
            linearLayout.setVisibility(View.VISIBLE);
            TextView totalTextView = findViewById(R.id.pdfvieweractivity_bottombar_page_total);
            TextView currentPageTextView = findViewById(R.id.pdfvieweractivity_bottombar_page_current);
            totalTextView.setText(String.format(Locale.getDefault(), "%d", pageCount));
            currentPageTextView.setText(String.format(Locale.getDefault(), "%d", currentPape));
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
    /*
    * FAB
    * */
    protected boolean getActionVisible() {
        // Hooks for the main action. The start button runs startAction, which by default starts
        // the wizard for the whole document. The end button runs endAction, which closes the
        // activity. Auto-save is consulted in onDocumentStatusChange.
        return true;
    }
    protected boolean getAutoSaveModeEnabled() { return false; }
    public void startAction() {
        startWizard();
    }
    protected void endAction() {
        finish();
    }
    /**
     * The action counts as finished once the document is read-only or every signature field is
     * signed, and setUpActionFAB then shows the end button.
     */
    protected boolean isActionTerminated() {
        return isReadOnly() || allSignatureSigned();
    }
    public String getStartLabel() { return getString(R.string.pdfvieweractivity_startaction_label); }
    private void setUpActionFAB() {
        // There are three states. Both buttons are hidden during an overlay mode or when the
        // action is hidden. The end button is shown once the action is terminated. The start
        // button is shown otherwise. Each visible button is hidden, restyled, shown and given a
        // new click listener on every refresh.
        FloatingActionButton start = findViewById(R.id.pdfvieweractivity_start_fab);
        FloatingActionButton end = findViewById(R.id.pdfvieweractivity_end_fab);
        if (getIsInSignAreaMode() || getIsInImageAreaMode() || !getActionVisible()) {
            start.hide();
            end.hide();
        } else if (isActionTerminated()) {
            end.hide();
            int id = getEndIconID();
            if (id != -1) {
                end.setImageResource(id);
            }
            end.setBackgroundTintList(ColorStateList.valueOf(getEndColor()));
            start.hide();
            end.show();
            end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    endAction();
                }
            });
        } else {
            start.hide();
            int id = getStartIconID();
            if (id != -1) {
                start.setImageResource(id);
            }
            start.setBackgroundTintList(ColorStateList.valueOf(getStartColor()));
            end.hide();
            start.show();
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAction();
                }
            });
        }
    }

    /*
    * Fragment
    * */
    public final PDFViewerFragment getFragment() {
        // Looked up by tag each time, so it returns null until showViewerFragment has committed.
        // The wrappers in the interface section below call it without a null check.
        return (PDFViewerFragment) getSupportFragmentManager().findFragmentByTag(TAG_PDFVIEWERFRAGMENT);
    }
    /**
     * Forwards both flags to the fragment unchanged. Callers pass (true, true) after flattening or
     * new wizard signatures, (false, true) after an area signature, and (false, false) after
     * adding photos.
     */
    protected void asyncRefresh(boolean doRefresh, boolean isDataStructureModified) {
        PDFViewerFragment fragment = getFragment();
        if (fragment != null) {
            fragment.asyncRefresh(doRefresh, isDataStructureModified);
        }
    }
    /**
     * Returns false both when no fragment exists and when saving fails.
     */
    protected final boolean save() {
        PDFViewerFragment fragment = getFragment();
        return fragment != null && fragment.savePDF();
    }
    public final void goToPage(int pageIndex) {
        PDFViewerFragment fragment = getFragment();
        if (fragment != null) {
            fragment.goToPage(pageIndex);
        }
    }
    /*
    * Modes
    * */
    private void setIsInSignAreaMode(boolean mode) {
        mIsInSignAreaMode = mode;
    }
    private void setIsInImageAreaMode(boolean mode) {
        mIsInImageAreaMode = mode;
    }
    private boolean getIsInSignAreaMode() {
        return mIsInSignAreaMode;
    }
    private boolean getIsInImageAreaMode() {
        return mIsInImageAreaMode;
    }
    /*
    * Interface
    * */
    public boolean isInImageAreaMode() {
        return getIsInImageAreaMode();
    }
    /*
    *
    * Good method to build namings (if needed)
    *
    * */
    public String getUnivocalSignAreaNameFromPrefix(String prefix, int startingIndexName) {
        // Builds prefix_index and moves to the next index while any empty or signed field already
        // uses that name. For example, with prefix "Sign" and fields "Sign_0" and "Sign_1", it
        // returns "Sign_2". A null or empty prefix, or a negative index, gives "". The recursion
        // depth equals the number of consecutive names already taken.
        if (prefix != null && !prefix.equals("") && startingIndexName >= 0) {
            List<DalnedorFEAData.SignatureFieldEmpty> emptyFields = getEmptySignatureFields();
            List<DalnedorFEAData.SignatureFieldSigned> signedFields = getSignedSignatureFields();
            String name = prefix + "_" + startingIndexName;
            if (emptyFields != null) {
                for (DalnedorFEAData.SignatureFieldEmpty field : emptyFields) {
                    if (field.name.equals(name)) {
                        return getUnivocalSignAreaNameFromPrefix(prefix, ++startingIndexName);
                    }
                }
            }
            if (signedFields != null) {
                for (DalnedorFEAData.SignatureFieldSigned field : signedFields) {
                    if (field.name.equals(name)) {
                        return getUnivocalSignAreaNameFromPrefix(prefix, ++startingIndexName);
                    }
                }
            }
            return name;
        }
        return "";
    }
    /*
    * SIGN AREA
    * */
    private void setUpSignAreaActionButton() {
        // The three area buttons are tinted and are enabled and shown only in an overlay mode,
        // where the listeners for that mode are attached. If both flags were set, the sign-area
        // handlers would win.
        mAreaDoFab = findViewById(R.id.pdfvieweractivity_signarea_sign_fab);
        mAreaUndoFab = findViewById(R.id.pdfvieweractivity_signarea_undo_fab);
        mAreaCancelFab = findViewById(R.id.pdfvieweractivity_signarea_cancel_fab);
        mAreaUndoFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.holo_blue_light)));
        mAreaCancelFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_light)));
        mAreaDoFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.holo_green_light)));
        if (!getIsInSignAreaMode() && !getIsInImageAreaMode()) {
            mAreaDoFab.setEnabled(false);
            mAreaUndoFab.setEnabled(false);
            mAreaCancelFab.setEnabled(false);
            mAreaDoFab.hide();
            mAreaUndoFab.hide();
            mAreaCancelFab.hide();
        } else {
            mAreaDoFab.setEnabled(true);
            mAreaUndoFab.setEnabled(true);
            mAreaCancelFab.setEnabled(true);
            mAreaDoFab.show();
            mAreaUndoFab.show();
            mAreaCancelFab.show();
            if (getIsInSignAreaMode()) {
                mAreaCancelFab.setOnClickListener(onSignAreaCancel);
                mAreaUndoFab.setOnClickListener(onSignAreaUndo);
                mAreaDoFab.setOnClickListener(onSignAreaSign);
            } else if (getIsInImageAreaMode()) {
                mAreaCancelFab.setOnClickListener(onImageAreaCancel);
                mAreaUndoFab.setOnClickListener(onImageAreaUndo);
                mAreaDoFab.setOnClickListener(onImageAreaSign);
            }
        }
    }
    View.OnClickListener onSignAreaCancel = v -> cancelSignArea();
    /**
     * Undo clears only the strokes drawn so far. The sign area stays open.
     */
    View.OnClickListener onSignAreaUndo = v -> { if (mSignAreaView != null) mSignAreaView.clearAll(); };
    View.OnClickListener onSignAreaSign = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty drawing is ignored. An inconsistent signature, as judged by the view, is
            // cleared and reported unless the configuration allows it.
            if (mSignAreaView != null && !mSignAreaView.isEmpty()) {
                SignAreaConfiguration configuration = getSignAreaConfiguration();
                if (mSignAreaView.isInconsistent() && !configuration.allowSignatureInconsistency) {
                    mSignAreaView.clearAll();
                    MessageDialog.show(PDFViewerActivity.this,
                                        -1,
                                        getString(R.string.signactivity_message_inconsistent_title),
                                        getString(R.string.signactivity_message_inconsistent_message));
                } else {
                    PageDisplayParameters params = getPageDisplayParameters();
                    if (params == null) {
                        Toast.makeText(PDFViewerActivity.this, "Invalid display parameters!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The buttons are disabled so that a second tap cannot submit again while
                        // the asynchronous signing runs. cancelSignArea resets them through
                        // refreshActionButton.
                        mAreaDoFab.setEnabled(false);
                        mAreaUndoFab.setEnabled(false);
                        mAreaCancelFab.setEnabled(false);
                        // If the page height cannot be read, a toast is shown and height stays 0
                        // for the computation below.
                        float height = 0f;
                        try {
                            height = getPageHeight(params.getPage());
                        } catch (InvalidPageNumberException ex) {
                            Toast.makeText(PDFViewerActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Converts the view rectangle into page units by dividing by the display
                        // scale. Y is flipped, since PDF coordinates start at the page bottom. For
                        // example, with top -100, left -40, scale 2, a view 200 px high and page
                        // height 842: x0 = 20, y0 = 50, field height = 100, field.y0 = 842 - 50 -
                        // 100 = 692.
                        float x0 = - (params.getLeft() / params.getScale());
                        float y0 = - (params.getTop() / params.getScale());
                        float width = (mSignAreaView).getWidth() / params.getScale();
                        float signAreaHeight = (mSignAreaView).getHeight() / params.getScale();
                        // An auto-cropping area field on the displayed page, with a unique name
                        // derived from the configured prefix starting at index 0.
                        SignatureAreaField field = new SignatureAreaField();
                        field.type = SignatureFieldType.AREA_AUTOCROP;
                        field.includeBiometricData = configuration.includeBiometricData;
                        field.name = getUnivocalSignAreaNameFromPrefix(configuration.prefix, 0);
                        field.fileName = mPdf;
                        field.password = mPassword;
                        field.x0 = x0;
                        field.y0 = height - y0 - signAreaHeight;
                        field.width = width;
                        field.height = signAreaHeight;
                        field.page = params.getPage();
                        // The drawn signature is given the current signature attributes and the
                        // configured ink color before it is sent to signing.
                        DalnedorFEAData.SignatureData signature = (mSignAreaView).getSignature();
                        signature.setSignatureInfoAttributes(getSignatureInfoAttributes());
                        signature.setInkColor(configuration.signatureInkColor);
                        showProgressDialog();
                        // The callback always leaves sign-area mode and hides the progress dialog
                        // first. On success the fragment refreshes with the structure marked as
                        // modified. On failure two toasts report the error code and the message,
                        // or generic texts when they are missing.
                        new SignTasksImpl().sign(field, signature, (result) -> {
                            cancelSignArea();

                            hideProgressDialog();

                            if (result.success) {
                                asyncRefresh(false, true);
                            } else {
                                if (result.error != null) {
                                    Toast.makeText(PDFViewerActivity.this, "Error code :" + result.error.getValue(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(PDFViewerActivity.this, "Error code generic", Toast.LENGTH_SHORT).show();
                                }

                                if (result.errorMessage != null) {
                                    Toast.makeText(PDFViewerActivity.this, "Error message :" + result.errorMessage, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(PDFViewerActivity.this, "Error message generic", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            }
        }
    };
    protected void onSignAreaShow() {}
    protected void onSignAreaHide() {}
    /*
    * IMAGE AREA
    * */
    View.OnClickListener onImageAreaCancel = v -> {
        // In exclusive mode, cancelling ends the activity with RESULT_CANCELED. Otherwise only
        // image-area mode is left.
        if (mExclusiveMode) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            cancelImageArea();
        }
    };
    View.OnClickListener onImageAreaUndo = v -> { if (mOverlayImageView != null) mOverlayImageView.clearAll(); };
    /**
     * Maps the overlay position to page units and flips Y. For example, dx 300, marginLeft 100,
     * scale 2 gives x = 100, and with page height 842, dy 500, marginTop 100 it gives y = 842 -
     * 200 = 642. Negative values are clamped to 0. In exclusive mode the logo gets the integer
     * position and page and is returned with RESULT_OK. Otherwise only the mode is left.
     */
    View.OnClickListener onImageAreaSign = v -> {
        if (mOverlayImageView != null) {
            try {
                OverlayImageView.Result result = mOverlayImageView.getResult();
                float x = (result.dx - result.marginLeft) / result.scale;
                float y = getPageHeight(getCurrentPageIndex()) - ((result.dy - result.marginTop) / result.scale);
                if (x < 0) x = 0;
                if (y < 0) y = 0;
                int pageIndex = getCurrentPageIndex();
                if (mExclusiveMode) {
                    Intent data = new Intent();
                    mLogo.setX((int) x);
                    mLogo.setY((int) y);
                    mLogo.setPage(pageIndex);
                    data.putExtra(KEY_LOGO, mLogo);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    cancelImageArea();
                }
            } catch (InvalidPageNumberException ex){
                Toast.makeText(PDFViewerActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };
    protected void onImageAreaShow() {}
    protected void onImageAreaHide() {}
    /*
    * SIGNATURE
    * */
    private boolean canSignOrShowError() {
        // A modified document shows the save dialog and returns false; since no continuation is
        // passed, the user has to start signing again after saving. A demo license blocks signing
        // when canSignInDemoMode is false. isLicenseDemo reads the license with a blocking call.
        if (needSaveAndShowDialogIfNeeded()) {
            return false;
        }
        if (!canSignInDemoMode() && isLicenseDemo()) {
            MessageDialog.show(this,
                                -1,
                                getString(R.string.pdfvieweractivity_message_error_demo_title),
                                getString(R.string.pdfvieweractivity_message_error_demo_message));
        } else {
            return true;
        }
        return false;
    }
    public final void signArea() {
        // With unsaved changes, sign-area mode starts only after the user saves, and the checks
        // run again at that point. Otherwise the checks run at once. The mode flag is set before
        // the toolbar and buttons are rebuilt, because both read it.
        closePdfMenu();
        if (!needSaveAndShowDialogIfNeeded(new OnSaveDialogResult() {
            @Override
            public void onSave() {
                if (canSignOrShowError()) {
                    setIsInSignAreaMode(true);
                    invalidateOptionsMenu();
                    findAndSetupToolBar();
                    refreshActionButton();
                    showSignArea();
                }
            }
            @Override
            public void onCancel() {}
        }) && canSignOrShowError()) {
            setIsInSignAreaMode(true);
            invalidateOptionsMenu();
            findAndSetupToolBar();
            refreshActionButton();
            showSignArea();
        }
    }
    /**
     * Image-area mode starts without the save or license checks that signArea performs.
     */
    public final void imageArea() {
        closePdfMenu();
        setIsInImageAreaMode(true);
        invalidateOptionsMenu();
        findAndSetupToolBar();
        refreshActionButton();
        showImageArea();
    }
    /**
     * The flag is cleared before the rebuild so the toolbar, menu and buttons return to the normal
     * state, and then the overlay is removed.
     */
    protected final void cancelSignArea() {
        setIsInSignAreaMode(false);
        invalidateOptionsMenu();
        findAndSetupToolBar();
        refreshActionButton();
        hideSignArea();
    }
    protected final void cancelImageArea() {
        setIsInImageAreaMode(false);
        invalidateOptionsMenu();
        findAndSetupToolBar();
        refreshActionButton();
        hideImageArea();
    }
    /**
     * A stylus view is used when a Bluetooth stylus is selected. Otherwise the finger view is used
     * and honors fingerEnabled. The view reports stylus touches to this activity, uses the
     * configured ink color, and is added to the main container over the page.
     */
    @SuppressLint("WrongConstant")
    private void showSignArea() {
        RelativeLayout mainContainer = findViewById(R.id.pdfvieweractivity_maincontainer);
        if (!isStylusConnected()) {
            mSignAreaView = new DalnedorFEASignatureView(this, fingerEnabled);
        } else {
            mSignAreaView = new DalnedorFEAStylusSignatureView(this);
        }
        (mSignAreaView).setOnStylusTouchedListener(this);
        SignAreaConfiguration configuration = getSignAreaConfiguration();
        mSignAreaView.setPenColor(configuration.signatureInkColor);
        mainContainer.addView(mSignAreaView);
        onSignAreaShow();
    }
    /**
     * Removes everything in the main container, including any image overlay, and destroys the sign
     * view. The hide hook is skipped while the activity is dying, for example when onDestroy calls
     * this method.
     */
    private void hideSignArea() {
        RelativeLayout mainContainer = findViewById(R.id.pdfvieweractivity_maincontainer);
        mainContainer.removeAllViews();
        if (!ActivityUtils.isDying(this)) {
            onSignAreaHide();
        }
        if (mSignAreaView != null) {
            ((mSignAreaView)).destroy();
        }
    }
    /**
     * Any previous overlay is detached and removed before a new one replaces it. A horizontal
     * fling faster than 1000 in either direction changes page: a negative delta moves to the next
     * page and a positive one to the previous page.
     */
    private void showImageArea() {
        RelativeLayout container = findViewById(R.id.pdfvieweractivity_maincontainer);
        if (mOverlayImageView != null) {
            mOverlayImageView.setOnOverlayImageViewListener(null);
            mOverlayImageView.clearAll();
            container.removeAllViews();
        }
        mOverlayImageView = new OverlayImageView(this);
        container.addView(mOverlayImageView);
        mOverlayImageView.setOnOverlayImageViewListener(new OverlayImageView.OnOverlayImageViewListener() {
            @Override
            public void onFling(float xDelta, float yDelta) {
                Log.e("velocityXdp", "velocityXdp = " + xDelta);
                if (xDelta < -1000) {
                    goToPage(getCurrentPageIndex() + 1);
                }
                if (xDelta > 1000) {
                    goToPage(getCurrentPageIndex() - 1);
                }
            }
        });
        onImageAreaShow();
    }
    private void hideImageArea() {
        RelativeLayout container = findViewById(R.id.pdfvieweractivity_maincontainer);
        container.removeAllViews();
        onImageAreaHide();
    }
    @Override
    public void onStylusTouched() {}
    /*
    * SIGNATURE FIELD
    * */
    protected final void signField(PDFViewerFragment.SignatureField field) {
        // Only an unsigned field is signed. The wizard gets the per-field configuration, with the
        // activity's finger setting overriding its own, and a single PDF entry listing just this
        // field. The JSON then goes to signJSON.
        if (field != null && !field.signed) {
            try {
                Wizard.WizardConfiguration configuration = getWizardConfigurationBySignatureField(field);
                configuration.setFingerEnabled(fingerEnabled);
                Wizard wizard = new Wizard();
                wizard.setWizardConfiguration(configuration);
                Wizard.WizardPDF wizardPDF = new Wizard.WizardPDF(mPdf, mPassword);
                wizardPDF.setHandleSignatureFields(true);
                wizardPDF.setIncludeBiometricData(configuration.includeBiometricData);
                wizardPDF.setFieldsAspectRatio(configuration.fieldsAspectRatio);
                wizardPDF.addSignatureField(new Wizard.WizardSignatureField(field.getName(), wizardPDF.isIncludeBiometricData()));
                wizardPDF.setParseSignatureFieldName(configuration.parseSignatureFieldName);
                wizard.addWizardPDF(wizardPDF);
                signJSON(wizard.toJSONString());
            } catch (JSONException ex) {
            }
        }
    }
    protected final void showSignedFieldInfo(PDFViewerFragment.SignatureField field) {
        // Opens the details of a signed field, passing the path, password, field name and the
        // names of all signed fields.
        if (field != null && field.signed) {
            Intent intent = new Intent(this, SignedSignatureActivity.class);
            intent.putExtra("key_pdf", getPDFPath());
            intent.putExtra("key_password", getPDFPassword());
            intent.putExtra("key_signaturename", field.name);
            intent.putStringArrayListExtra("signedSignatureFields", getSignedSignatureFieldsString());
            startActivity(intent);
        }
    }
    /*
    * SIGNING
    * */
    public final void startWizard() {
        // Without field names, the wizard PDF is sent with no explicit field list.
        startWizard(null,null);
    }
    public final void startWizard(String[] fieldNames){
        startWizard(fieldNames, null, null);
    }
    public final void startWizard(String[] fieldNames, boolean[] biometricList){
        startWizard(fieldNames, biometricList, null);
    }
    public final void startWizard(String[] fieldNames, boolean[] biometricList, boolean [] requiredList){
        try {
            Wizard.WizardConfiguration configuration = getWizardConfiguration();
            configuration.setFingerEnabled(fingerEnabled);
            Wizard wizard = new Wizard();
            wizard.setWizardConfiguration(configuration);
            Wizard.WizardPDF wizardPDF = new Wizard.WizardPDF(mPdf, mPassword);
            wizardPDF.setHandleSignatureFields(true);
            wizardPDF.setIncludeBiometricData(configuration.includeBiometricData);
            wizardPDF.setFieldsAspectRatio(configuration.fieldsAspectRatio);
            wizardPDF.setParseSignatureFieldName(configuration.parseSignatureFieldName);
            // The biometric and required arrays are applied only when their length matches
            // fieldNames, index by index. For example, names [A, B] with biometric [true, false]
            // and required null give A with biometric data and B without, with required left at
            // its default.
            if(fieldNames!=null){
                int indexOfCbio=0;
                for(String fieldName:fieldNames){
                    Wizard.WizardSignatureField wizardSignatureField=new Wizard.WizardSignatureField(fieldName,wizardPDF.isIncludeBiometricData());
                    if(biometricList!=null && biometricList.length==fieldNames.length){
                        wizardSignatureField.setIncludeBiometricData(biometricList[indexOfCbio]);
                    }
                    if(requiredList !=null && requiredList.length==fieldNames.length){
                        wizardSignatureField.required = requiredList[indexOfCbio];
                    }
                    wizardPDF.addSignatureField(wizardSignatureField);
                    indexOfCbio++;
                }
            }
            wizard.addWizardPDF(wizardPDF);
            signJSON(wizard.toJSONString());
        } catch (JSONException ex) {
        }
    }
    protected final void signJSON(String jsonFields) {
        // The signing guard runs first. The sign activity receives the JSON, and its result
        // returns through REQUEST_CODE_SIGNACTIVITY to onSignActivityResult.
        if (canSignOrShowError()) {
            Intent intent = new Intent(this, getSignActivity());
            intent.putExtra("jsonFields", jsonFields);
            intent.putExtra("noFieldListReturn", true);
            startActivityForResult(intent, REQUEST_CODE_SIGNACTIVITY);
        }
    }
    /*
    * INTERFACE
    * */
    public final PageDisplayParameters getPageDisplayParameters() {
        // Unlike the helpers above, these wrappers assume the fragment is already added, because
        // they call it without a null check.
        return getFragment().getPageDisplayParameters();
    }
    public final boolean insertBlankPage(boolean append) throws SignedDocumentException {
        return getFragment().insertBlankPage(append);
    }
    public final boolean insertBlankPage(int pageIndex, boolean append) throws SignedDocumentException, InvalidPageNumberException {
        return getFragment().insertBlankPage(pageIndex, append);
    }
    public final int getCurrentPageIndex() {
        return getFragment().getCurrentPageIndex();
    }
    public final float getCurrentPageWidth() throws InvalidPageNumberException {
        return getFragment().getCurrentPageWidth();
    }
    public final float getCurrentPageHeight() throws InvalidPageNumberException {
        return getFragment().getCurrentPageHeight();
    }
    public final float getPageWidth(int pageIndex) throws InvalidPageNumberException {
        return getFragment().getPageWidth(pageIndex);
    }
    public final float getPageHeight(int pageIndex) throws InvalidPageNumberException {
        return getFragment().getPageHeight(pageIndex);
    }
    public final int getPageCount() {
        return getFragment().getPageCount();
    }
    public final boolean addImage(Bitmap bitmap, int page, double x0, double y0, double width, double height) throws SignedDocumentException, InvalidPageNumberException {
        return getFragment().addImageToPage(bitmap, page, x0, y0, width, height);
    }
    public final boolean addImagesOnNewPages(ArrayList<String> list) throws SignedDocumentException {
        return getFragment().addImagesOnNewPages(list);
    }
    public final String getPDFPath() {
        return mPdf;
    }
    public final String getPDFPassword() {
        return mPassword;
    }
    protected final boolean isLicenseDemo() {
        // Blocks the calling thread until the license data is available.
        return LicenseDependencyHolder.getFeaLicense().blockingGetLicenseData().isDemo();
    }

    protected final void startCameraActivity(String json) {
        Intent intent = new Intent(this, CameraXActivity.class);
        intent.putExtra("jsonFields", json);
        startActivityForResult(intent, REQUEST_CODE_CAMERAACTIVITY);
    }

    public final void addPhotosFromCamera(int mandatoryPhotosCount, ArrayList<String> photoDescByIndex) throws IOException, SignedDocumentException {
        // Refused with SignedDocumentException once the document has a signed signature. One
        // temporary JPEG file is created per mandatory photo and its path is recorded in
        // photoPaths, so onAddPhotoFromCameraResult can insert and later delete it.
        closePdfMenu();
        if (hasSignedSignature()) {
            throw new SignedDocumentException();
        }
        com.dalnedor.android.namirialcamera.Wizard wizard = new com.dalnedor.android.namirialcamera.Wizard();
        com.dalnedor.android.namirialcamera.Wizard.WizardConfiguration wizardConfiguration = new com.dalnedor.android.namirialcamera.Wizard.WizardConfiguration();
        wizardConfiguration.navigationBarLabel = getString(R.string.fragment_informative_photo_pick);
        wizard.setWizardConfiguration(wizardConfiguration);
        for (int a = 0; a < mandatoryPhotosCount; a++) {
            com.dalnedor.android.namirialcamera.Wizard.WizardPhoto photo = new com.dalnedor.android.namirialcamera.Wizard.WizardPhoto();
            File file = File.createTempFile("photo" + a, "jpg", null);
            String path = file.getAbsolutePath();
            photoPaths.add(path);
            photo.setOutputPath(path);
            photo.setCompressFormat(Bitmap.CompressFormat.JPEG);
            // Descriptions are matched by index. For example, 3 photos with 2 descriptions leave
            // the third photo without one.
            if (photoDescByIndex != null && photoDescByIndex.size() > a) {
                photo.setDescription(photoDescByIndex.get(a));
            }
            wizard.addWizardPhoto(photo);
        }
        try {
            wizard.startWizard(this, REQUEST_CODE_ADD_PHOTOS_FROM_CAMERA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
    * Events
    * */
    protected void onAfterRefresh(boolean doAnnotationRefresh) {
        // Shows the sliding menu only when an annotation refresh was requested, and hides it
        // otherwise. It relies on the menu layout set up by onRefresh just before.
        mSlidingPaneLayout.setVisibility(doAnnotationRefresh ? View.VISIBLE : View.GONE);
    }
    public final void onRefresh(boolean doAnnotationRefresh) {
        // Called by the fragment after a refresh. The toolbar rebuild comes first so that the menu
        // layout exists when onAfterRefresh uses it.
        invalidateOptionsMenu();
        findAndSetupToolBar();
        setUpBottomBar();
        refreshActionButton();
        onAfterRefresh(doAnnotationRefresh);
    }
    public void onAttachFragment() {}
    public void onSignatureTapListener(PDFViewerFragment.SignatureField field) {
        // A tap on an unsigned field starts signing it, and a tap on a signed field opens its
        // details.
        if (field != null) {
            if (!field.signed) {
                signField(field);
            } else {
                showSignedFieldInfo(field);
            }
        }
    }
    public final PDFViewerFragment.SignatureField getSignatureFieldByName(String name) {
        return getFragment().getSignatureFieldByName(name);
    }
    public final void onDocumentStatusChange(PDFViewerFragment.Status status) {
        // Saves right away when auto-save is enabled and the document changed. The toolbar is
        // rebuilt either way so the menu reflects the new status.
        if (status.modified && getAutoSaveModeEnabled()) {
            save();
        }
        invalidateOptionsMenu();
        findAndSetupToolBar();
    }
    public final void onPageChanged(int pageIndex) {
        setUpBottomBar();
    }
    public int getSignatureFieldColor(PDFViewerFragment.SignatureField field) {
        return Color.RED;
    }
    public int getSignatureFieldSignedColor(PDFViewerFragment.SignatureField field) {
        return Color.GREEN;
    }

    /*
    * Progress Dialog methods
    * */
    public final void showProgressDialog() {
        // Orientation stays locked while the dialog is visible, and hideProgressDialog releases
        // it. The two calls therefore have to be paired.
        Android.lockOrientation(this);
        mDialog.show();
    }
    public final void hideProgressDialog() {
        mDialog.hide();
        Android.unlockOrientation(this);
    }

    /*
    * Stylus
    * */
    private boolean isStylusConnected () {
        // Without the Bluetooth stylus feature this is always false, whatever device the manager
        // holds.
        if (FCUtils.isBlueToothStylusEnabled())
            return Manager.getInstance().isADeviceSelected();
        else
            return false;
    }
    public Device getConnectedStylus () {
        return Manager.getInstance().getSelectedDevice();
    }
    public void startDiscoveryStylus() {
        // A non-zero result from discovery leads to a request to enable Bluetooth, whose result
        // restarts discovery in onBluetoothResult. Devices without Bluetooth LE get a temporary
        // message instead.
        if (Bluetooth.isBLEAvailable(this)) {
            int result = Manager.getInstance().startDeviceDiscovery(this);
            if (result != 0) {
                Bluetooth.enableBT(this, REQUEST_CODE_BLUETOOTH);
            }
        } else {
            showMessageTmp(-48060, getString(R.string.btle_not_supported));
        }
    }
    public void setDeviceDiscoveredListener(DeviceDiscoveredListener listener) {
        // The listener is stored as well, so discovery can be resumed with it after Bluetooth is
        // enabled.
        Manager.getInstance().setDeviceDiscoveredListener(listener);
        this.mDeviceDiscoverylistener = listener;
    }
    public void stopDiscoveryStylus() {
        Manager.getInstance().stopDeviceDiscovery();
        mDeviceDiscoverylistener = null;
    }
    private void showMessageTmp(int type, String showMessage) {
        // The message is anchored to the end button when it is visible, and to the start button
        // otherwise.
        FloatingActionButton fab = findViewById(R.id.pdfvieweractivity_start_fab);
        FloatingActionButton fab2 = findViewById(R.id.pdfvieweractivity_end_fab);
        if (fab2.getVisibility() == View.VISIBLE) {
            fab = fab2;
        }
        Message.createTmp(fab, showMessage)
                .setType(type)
                .show();
    }
    public void connectStylus(Device device) {
        Manager manager = Manager.getInstance();
        if (manager != null) {
            // A device is selected only when none is selected yet, and discovery stops once one is
            // chosen.
            if (manager.getSelectedDevice() == null) {
                manager.selectDevice(this,device);
                manager.stopDeviceDiscovery();
            }
        }
    }
    public void disconnectStylus() {
        mDeviceDiscoverylistener = null;
        Manager manager = Manager.getInstance();
        if (manager != null) {
            Device device = manager.getSelectedDevice();
            if (manager.isADeviceSelected()) {
                manager.deselectDevice(device);
            }
        }
    }

    /*
    * GO BACK/ARROW MANAGEMENT
    * */
        @Override
    public void finish() {
        // Disconnects the stylus and resets a session-only license first. An edited document from
        // a content Uri is then written back to its source when that source is writable. Otherwise
        // the user can pick a folder, handled in handleSelectedFolder, or ignore it and close. In
        // the write-back cases the activity closes later, from the asynchronous copy or the
        // dialog.
        if (isStylusConnected())
            disconnectStylus();
        if (licenseSelectedForCurrentSessionOnly) {
            LicenseDependencyHolder.getFeaLicense().resetSelectedLicense();
        }
        if (uriData.fromContentUri() //file from ContentProviderUri
                && !isReadOnly()        //activity not readOnly (writing something)
        ) {
            if (uriData.getWritableSourceUri()) {
                Uri sourceUri = getIntent().getData();
                writeToUriAndFinish(sourceUri);
            } else {
                MessageDialog.show(
                        PDFViewerActivity.this,
                        0,
                        getString(R.string.file_saving),
                        getString(R.string.file_saving_msg),
                        getString(R.string.ok),
                        getString(R.string.ignore),
                        (dialog, which) -> {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                                startActivityForResult(intent, REQUEST_CODE_SELECT_FOLDER);
                            } else {
                                super.finish();
                            }
                        }
                );

            }
        } else {
            super.finish();
        }
    }
    @Override
    public void onBackPressed() {
        // Back first closes an open menu. With unsaved changes, both dialog answers end in finish,
        // after saving on the positive one. Otherwise the default back handling runs.
        if (isPdfMenuVisible() && closePdfMenu()){ //Close the pdfmenu
            return;
        }
        if (!needSaveAndShowDialogIfNeeded(new OnSaveDialogResult() {
            @Override
            public void onSave() {
                PDFViewerActivity.this.finish();
            }
            @Override
            public void onCancel() {
                PDFViewerActivity.this.finish();
            }
        })) {
            super.onBackPressed();
        }
    }
    private boolean needSaveAndShowDialogIfNeeded() {
        return needSaveAndShowDialogIfNeeded(null);
    }
    /**
     * Returns true when the unsaved-changes dialog was shown, so the caller must stop and rely on
     * the listener. Returns false when there is no fragment or nothing changed. The positive
     * button saves before onSave, and with a null listener it only saves.
     */
    private boolean needSaveAndShowDialogIfNeeded(OnSaveDialogResult listener) {
        PDFViewerFragment fragment = getFragment();
        if (fragment != null) {
            if (fragment.getStatus().modified) {
                MessageDialog.show(PDFViewerActivity.this,
                                    0,
                                    getString(R.string.pdfvieweractivity_save_dialog_title),
                                    getString(R.string.pdfvieweractivity_save_dialog_message),
                                    getString(R.string.save).toUpperCase(Locale.getDefault()),
                                    getString(R.string.cancel).toUpperCase(Locale.getDefault())
                                    , (dialog, which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        save();
                        if (listener != null) {
                            listener.onSave();
                        }
                    } else {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        // The progress dialog is hidden before teardown and both overlays are removed.
        // hideSignArea skips its hook here because the activity is dying, while hideImageArea
        // still calls its hook.
        mDialog.hide();
        hideImageArea();
        hideSignArea();
        super.onDestroy();
    }
}
