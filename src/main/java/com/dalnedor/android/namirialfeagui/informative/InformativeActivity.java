/*
 * Keeps eight form fields in an insertion-ordered map that drives prefill, validation and the form
 * Bundle. Confirm validates every field, then either starts a two-photo camera wizard or goes
 * straight to generation. The photo paths are chosen before the wizard starts and kept in the
 * instance state, so the result can still be checked after recreation. Generation disables
 * confirm, shows the dialog and finishes with the helper's Intent only when that Intent is
 * non-null. Cancel finishes with RESULT_CANCELED and no data.
 */
package com.dalnedor.android.namirialfeagui.informative;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.namirialcamera.Wizard;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.di.GUIDependencyHolder;
import com.dalnedor.android.namirialfeagui.progress.ProgressDialog;
import com.dalnedor.android.utils.ActivityUtils;

import org.json.JSONException;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Form for the FEA informative document, started by SignActivity for a result. It is prefilled
 * from the extras of the same names, takes the ID document photos when "documentPhoto" asks for
 * them, generates the document through InformativeHelper and returns its Intent: the document uri
 * as data, the "resultForm" and "resultPhoto" Bundles as extras.
 */
public class InformativeActivity extends AppCompatActivity
{
    //<editor-fold desc="Fields">
    //Const
    private static final int REQUEST_CODE_PHOTOS = 1;
    private static final String KEY_DOCUMENT_PHOTO = "documentPhoto";
    /**
     * These two keys serve both as instance-state keys and as the keys of the photo Bundle handed
     * to the helper.
     */
    private static final String KEY_FRONT_PATH = "frontPath";
    private static final String KEY_REAR_PATH = "rearPath";
    private static final String DIR_INFORMATIVE = "informative";
    /**
     * isDate parses this pattern non-leniently, so out-of-range parts such as month 13 or day 32
     * are rejected instead of rolled over.
     */
    private static final String DATE_PATTERN = "dd/MM/yyyy";

    //Form keys, as InformativeHelperImpl and SignActivity read them
    private static final String KEY_DEVICE_OWNER = "deviceOwner";
    private static final String KEY_DEVICE_OWNER_SHORT = "deviceOwnerShort";
    private static final String KEY_DEVICE_OWNER_EMAIL = "deviceOwnerEmail";
    private static final String KEY_DEVICE_OWNER_WEB = "deviceOwnerWeb";
    private static final String KEY_SOCIAL_NUMBER = "socialNumber";
    private static final String KEY_SURNAME_NAME = "surnameName";
    private static final String KEY_BIRTH_PLACE = "birthPlace";
    private static final String KEY_BIRTH_DATE = "birthDate";

    //Fields
    private final LinkedHashMap<String, TextInputLayout> mFields = new LinkedHashMap<>();
    /**
     * Created once in onCreate; shown while the helper generates the document and hidden in its
     * callback.
     */
    private ProgressDialog mDialog;
    private Button mButtonConfirm;
    /**
     * False only when the caller passes "documentPhoto" as false; decides whether confirm goes
     * through the wizard.
     */
    private boolean mDocumentPhoto;

    //Photo files of the running camera wizard, kept across recreation
    private String mFrontPath;
    private String mRearPath;
    //</editor-fold>

    //<editor-fold desc="onCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Layout
        setContentView(R.layout.activity_informative);
        setTitle(R.string.activity_informative_title);

        //Dialog
        mDialog = ProgressDialog.newInstance(this);

        //Form, in the order of the layout
        mFields.put(KEY_DEVICE_OWNER, (TextInputLayout) findViewById(R.id.activity_informative_deviceowner));
        // Every key is used both as the extra name read for prefill and as the key in the form
        // Bundle, so renaming one changes what the caller must pass and read.
        mFields.put(KEY_DEVICE_OWNER_SHORT, (TextInputLayout) findViewById(R.id.activity_informative_deviceownershort));
        mFields.put(KEY_DEVICE_OWNER_EMAIL, (TextInputLayout) findViewById(R.id.activity_informative_deviceowneremail));
        mFields.put(KEY_DEVICE_OWNER_WEB, (TextInputLayout) findViewById(R.id.activity_informative_deviceownerweb));
        mFields.put(KEY_SURNAME_NAME, (TextInputLayout) findViewById(R.id.activity_informative_surnamename));
        mFields.put(KEY_SOCIAL_NUMBER, (TextInputLayout) findViewById(R.id.activity_informative_socialnumber));
        mFields.put(KEY_BIRTH_PLACE, (TextInputLayout) findViewById(R.id.activity_informative_birthplace));
        mFields.put(KEY_BIRTH_DATE, (TextInputLayout) findViewById(R.id.activity_informative_birthdate));

        //Photos are taken unless the caller says otherwise
        final Bundle extras = getIntent().getExtras();
        // No extras or no "documentPhoto" key both give true, and the photo section is hidden only
        // in the false case.
        mDocumentPhoto = extras == null || extras.getBoolean(KEY_DOCUMENT_PHOTO, true);
        findViewById(R.id.activity_informative_photo).setVisibility(mDocumentPhoto ? View.VISIBLE : View.GONE);

        // On recreation the extras are not applied again, so text the user edited is not
        // overwritten by the caller's values.
        if (savedInstanceState != null)
        {
            // The fields restore their own text.
            mFrontPath = savedInstanceState.getString(KEY_FRONT_PATH);
            mRearPath = savedInstanceState.getString(KEY_REAR_PATH);
        }
        else if (extras != null)
        {
            //Prefill with the values the caller passes
            for (Map.Entry<String, TextInputLayout> field : mFields.entrySet())
            {
                // A missing extra leaves that field as the layout defines it.
                final String value = extras.getString(field.getKey());
                final EditText editText = field.getValue().getEditText();
                if (value != null && editText != null)
                    editText.setText(value);
            }
        }

        //Buttons
        mButtonConfirm = findViewById(R.id.activity_informative_confirm);
        mButtonConfirm.setOnClickListener(v -> onClickConfirm());
        findViewById(R.id.activity_informative_cancel).setOnClickListener(v ->
        {
            // Cancel returns no Intent, so the caller gets RESULT_CANCELED with null data.
            setResult(RESULT_CANCELED);
            finish();
        });
    }
    //</editor-fold>

    //<editor-fold desc="onSaveInstanceState">
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Needed because the wizard result can arrive in a recreated activity, and
        // onActivityResult reads these fields to find the files.
        outState.putString(KEY_FRONT_PATH, mFrontPath);
        outState.putString(KEY_REAR_PATH, mRearPath);
        super.onSaveInstanceState(outState);
    }
    //</editor-fold>

    //<editor-fold desc="onClickConfirm">
    private void onClickConfirm()
    {
        // isFormValid has already marked each failing field, so returning is enough.
        if (!isFormValid())
            return;

        //Photos first, the document when they arrive
        if (mDocumentPhoto)
            startPhotoWizard();
        else
            createInformative(null);
    }
    //</editor-fold>

    //<editor-fold desc="isFormValid">
    //Marks every invalid field in one pass; only the web address is optional
    private boolean isFormValid()
    {
        // The loop never stops early, so every field gets its error set or cleared with null in a
        // single confirm.
        boolean valid = true;
        for (Map.Entry<String, TextInputLayout> field : mFields.entrySet())
        {
            final String key = field.getKey();
            final TextInputLayout layout = field.getValue();
            final String value = getValue(layout);

            String error = null;
            // Values are trimmed, so a field of spaces only counts as empty. An empty web address
            // is accepted, while any other empty field is marked required.
            if (value.isEmpty())
            {
                if (!KEY_DEVICE_OWNER_WEB.equals(key))
                    error = getString(R.string.required);
            }
            else if (KEY_DEVICE_OWNER_EMAIL.equals(key) && !Patterns.EMAIL_ADDRESS.matcher(value).matches())
                error = getString(R.string.activity_informative_invalid_email);
            else if (KEY_BIRTH_DATE.equals(key) && !isDate(value))
                error = getString(R.string.activity_informative_invalid_date);

            layout.setError(error);
            if (error != null)
                valid = false;
        }
        return valid;
    }

    private static boolean isDate(String value)
    {
        // A new format on each call, since SimpleDateFormat keeps state while parsing.
        final SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.ITALY);
        format.setLenient(false);
        try
        {
            // Failure is reported by ParseException, which maps to false.
            return format.parse(value) != null;
        }
        catch (ParseException e)
        {
            return false;
        }
    }

    private static String getValue(TextInputLayout layout)
    {
        final EditText editText = layout.getEditText();
        // A layout without an EditText reads as empty, which makes a required field fail
        // validation.
        return editText == null ? "" : editText.getText().toString().trim();
    }
    //</editor-fold>

    //<editor-fold desc="startPhotoWizard">
    //Front and rear of the ID document through the camera wizard
    private void startPhotoWizard()
    {
        // Both names share one timestamp, so the front and rear files of a run form a pair.
        final File dir = getInformativeDir();
        final long time = System.currentTimeMillis();
        mFrontPath = new File(dir, "front_" + time + ".jpg").getAbsolutePath();
        mRearPath = new File(dir, "rear_" + time + ".jpg").getAbsolutePath();

        final Wizard wizard = new Wizard();
        final Wizard.WizardConfiguration configuration = new Wizard.WizardConfiguration();
        configuration.navigationBarLabel = getString(R.string.activity_informative_title);
        wizard.setWizardConfiguration(configuration);
        wizard.addWizardPhoto(createPhoto(mFrontPath, getString(R.string.activity_informative_photo_front)));
        wizard.addWizardPhoto(createPhoto(mRearPath, getString(R.string.activity_informative_photo_rear)));

        try
        {
            // A JSONException while building the Intent shows the cancelled toast. The paths stay
            // set but no result arrives, so nothing is generated.
            startActivityForResult(wizard.getStartWizardIntent(this, null), REQUEST_CODE_PHOTOS);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(this, R.string.activity_informative_photo_cancelled, Toast.LENGTH_LONG).show();
        }
    }

    private static Wizard.WizardPhoto createPhoto(String path, String description)
    {
        final Wizard.WizardPhoto photo = new Wizard.WizardPhoto();
        photo.setOutputPath(path);
        photo.setDescription(description);
        photo.setCompressFormat(Bitmap.CompressFormat.JPEG);
        // Both photos are JPEG files written at quality 90 to the paths the wizard is given.
        photo.setQuality(90);
        return photo;
    }
    //</editor-fold>

    //<editor-fold desc="onActivityResult">
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are left to the superclass.
        if (requestCode != REQUEST_CODE_PHOTOS)
            return;

        //Both photos are needed; otherwise the form stays open to try again
        if (resultCode == RESULT_OK && isPhoto(mFrontPath) && isPhoto(mRearPath))
        {
            // Reached only when the wizard returns RESULT_OK and both files have data.
            // File.length() is 0 for a missing file, so an OK result without both photos still
            // ends at the toast.
            final Bundle photo = new Bundle();
            photo.putString(KEY_FRONT_PATH, mFrontPath);
            photo.putString(KEY_REAR_PATH, mRearPath);
            createInformative(photo);
        }
        else
        {
            // The form stays open with confirm enabled. Confirming again starts a new wizard with
            // new paths.
            Toast.makeText(this, R.string.activity_informative_photo_cancelled, Toast.LENGTH_LONG).show();
        }
    }

    private static boolean isPhoto(String path)
    {
        return path != null && new File(path).length() > 0;
    }
    //</editor-fold>

    //<editor-fold desc="createInformative">
    //Generates the document and returns the helper's Intent to the caller
    private void createInformative(Bundle photo)
    {
        //Form values under the keys the caller reads
        final Bundle form = new Bundle();
        // Trimmed values are put under every key, so an empty web address arrives as an empty
        // string, not as a missing key.
        for (Map.Entry<String, TextInputLayout> field : mFields.entrySet())
            form.putString(field.getKey(), getValue(field.getValue()));

        //Kept with the app's files: the caller writes the signed copy back to this uri
        final File file = new File(getInformativeDir(), "informative_" + System.currentTimeMillis() + ".pdf");
        // Only the path is built here; the file itself is written by the helper.
        final Uri uri = Uri.fromFile(file);

        // Disabled so that a second tap cannot start another generation while one is running.
        mButtonConfirm.setEnabled(false);
        mDialog.show();

        // The boolean passed is true exactly when a photo Bundle exists, that is, after a
        // successful wizard run.
        GUIDependencyHolder.getInformativeHelper()
                .createInformativeAndSave(uri, form, photo, photo != null, result ->
                {
                    //Skip if activity is dying
                    if (ActivityUtils.isDying(this))
                        return;

                    // Dialog and button are restored before the result check, so a failure leaves
                    // the form ready to retry.
                    mDialog.hide();
                    mButtonConfirm.setEnabled(true);

                    // A null result means generation failed: the activity shows an error toast and
                    // stays open.
                    if (result == null)
                    {
                        Toast.makeText(this, R.string.activity_informative_error, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // The helper's Intent is returned as it is, carrying the document uri and the
                    // Bundles the caller reads.
                    setResult(RESULT_OK, result);
                    finish();
                });
    }

    private File getInformativeDir()
    {
        // Created on each use because the wizard and the generation can both come first; mkdirs
        // returns false when the directory already exists, which is harmless here.
        final File dir = new File(getFilesDir(), DIR_INFORMATIVE);
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir;
    }
    //</editor-fold>
}
