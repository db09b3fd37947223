/*
 * Robolectric test of LicenseActivity on a device with no licence, against BackendStub. It waits
 * for the licence pager to appear, then checks the require form's rules: name and surname
 * required, one of e-mail and PEC, an invoice page whose fields are all required, and privacy
 * consent. It loads a promo code from a licence file picked through a FileProvider content Uri. It
 * then checks that the require and recovery requests, both refused, leave the form on screen and
 * no FEA licence code stored. Whether a request is running is read from the window's
 * keep-screen-on flag.
 */
package com.dalnedor.android.namirialfeagui.license;

import static it.privoza.gsignclientandroid.testing.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.dalnedor.android.license.LicenseModule;
import com.dalnedor.android.license.di.LicenseDependencyHolder;
import com.dalnedor.android.namirialds.PAdESSigningTest;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.utils.api.DalnedorSdk;
import com.google.android.material.textfield.TextInputLayout;

import it.privoza.gsignclientandroid.testing.BackendStub;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The licence screen with no licence on the device: its require form, the form's rules, require and recovery refused by the licence side. */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns null when the layout has no error, so assertNull can be used without calling
     * toString on null.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    /** While a request runs the screen is kept on. */
    private static boolean busy(Activity activity) {
        // Masks the window flags with FLAG_KEEP_SCREEN_ON; any non-zero result means the bit is
        // set.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static String snackbar(Activity activity) {
        // Looks up the text view of the shown Material snackbar by the library's own id.
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void requireFormIsValidatedAndTheRefusingLicenceSideLeavesNoLicence() throws Exception {
        // BackendStub is started before the SDK and the activity, which is what answers, and
        // refuses, the two requests made below.
        BackendStub.start();
        DalnedorSdk.Companion.initialize(app);
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.license_container);
        // The pager is shown and given its adapter later than setup, so the test waits for both.
        until(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter() != null);
        // While the licence form is shown the main content stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.main_container).getVisibility());
        View require = activity.findViewById(R.id.license_fab_require);

        // empty form: name and surname required, one of e-mail and PEC
        require.performClick();
        String required = app.getString(R.string.required);
        assertEquals(required, error(activity, R.id.fragment_license_require_user_name));
        assertEquals(required, error(activity, R.id.fragment_license_require_user_surname));
        // The "required once" error is placed on the PEC field, which stands for the e-mail or PEC
        // pair.
        assertEquals(app.getString(R.string.required_once), error(activity, R.id.fragment_license_require_user_pec));
        type(activity, R.id.fragment_license_require_user_name, "Mario");
        type(activity, R.id.fragment_license_require_user_surname, "Rossi");
        type(activity, R.id.fragment_license_require_user_pec, "mario.rossi@pec.example.it");

        // the invoice adds its page, whose fields are all required; unticked it goes again
        CheckBox invoice = activity.findViewById(R.id.fragment_license_require_footer_enabled_invoice);
        invoice.setChecked(true);
        // Ticking the invoice box adds a second page to the pager's adapter.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Running the main looper's pending work lets the page change finish before require is
        // clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        require.performClick();
        assertNull(error(activity, R.id.fragment_license_require_user_name));
        // A PEC address alone satisfies the e-mail or PEC rule, so the e-mail field now has no
        // error.
        assertNull(error(activity, R.id.fragment_license_require_user_email));
        assertEquals(required, error(activity, R.id.fragment_license_require_invoice_name));
        assertEquals(required, error(activity, R.id.fragment_license_require_invoice_phone));
        invoice.setChecked(false);
        // Unticking the box drops the invoice page again, leaving one.
        assertEquals(1, pager.getAdapter().getCount());

        // the licence file, picked through a content Uri; its 300 KB are well within the 200 MB the screen allows
        File file = new File(app.getFilesDir(), "licenza.lic");
        // NO_WRAP keeps the Base64 certificate on one line so it can sit inside a JSON string.
        String certificate = Base64.encodeToString(PAdESSigningTest.Companion.getSignerCert().getEncoded(), Base64.NO_WRAP);
        // The JSON is followed by 300 × 1024 = 307,200 newline bytes, so the file is about 300 KB
        // while its content stays a single JSON object.
        Files.write(file.toPath(), ("{\"promoCode\":\"ACME-FEA-000123\",\"certificate\":\"" + certificate + "\"}" + "\n".repeat(300 * 1024)).getBytes(StandardCharsets.UTF_8));
        // Reads the FileProvider entry with its meta-data and creates the provider, so the content
        // Uri from getUriForFile can be opened when the screen reads the file.
        ProviderInfo info = app.getPackageManager().getProviderInfo(new ComponentName(app, FileProvider.class), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(info);
        activity.findViewById(R.id.fragment_license_require_footer_promocode_button).performClick();
        // Takes the pick intent the screen started for a result and answers it with the licence
        // file's content Uri.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(app, info.authority, file)));
        TextView promoCode = activity.findViewById(R.id.fragment_license_require_footer_promocode);
        // The promo code read from the file is shown in its own visible field.
        assertEquals("ACME-FEA-000123", promoCode.getText().toString());
        assertEquals(View.VISIBLE, promoCode.getVisibility());

        // without the privacy consent nothing is sent
        CheckBox agree = activity.findViewById(R.id.fragment_license_require_footer_privacy);
        require.performClick();
        // Without consent the error is set on the privacy checkbox itself.
        assertEquals(required, agree.getError().toString());

        agree.setChecked(true);
        require.performClick();
        // refused: the status is shown, the data reloaded and the form stays, with no licence kept
        until(() -> !busy(activity));
        // The refusal is reported in a snackbar whose text starts with "(".
        assertTrue(snackbar(activity).startsWith("("));
        assertEquals(View.VISIBLE, pager.getVisibility());
        // No FEA licence code is stored after the refusal.
        assertTrue(LicenseDependencyHolder.getLicenseEngine().getLicenseCodes(LicenseModule.FEA).isEmpty());

        activity.recoveryLicense("ACME-FEA-000123");
        // The busy flag is already set when recoveryLicense returns, before its request ends.
        assertTrue(busy(activity));
        until(() -> !busy(activity));
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertTrue(LicenseDependencyHolder.getLicenseEngine().getLicenseCodes(LicenseModule.FEA).isEmpty());
    }
}
