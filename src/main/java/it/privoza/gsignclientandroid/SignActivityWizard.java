/*
 * Wraps the library signing wizard with a signing-license gate. On every resume, and before each
 * "next" step, the license is checked while touches are blocked, and the step runs only if the
 * policy allows signing. A denied check marks the activity as blocked, sets a cancelled result
 * flagged as license-blocked, and shows a dialog that closes the activity. licenseConfirmed
 * survives recreation through the saved state, and together with blocked it decides the authorized
 * flag added to the result intent. A generation counter, bumped in onPause, discards callbacks
 * from checks started before the pause.
 */
package it.privoza.gsignclientandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dalnedor.android.namirialfeagui.pdf.SignActivity;

import it.privoza.gsignclientandroid.license.SigningLicenseManager;
import it.privoza.gsignclientandroid.license.SigningLicensePolicy;
import it.privoza.gsignclientandroid.license.SigningLicenseUi;

public class SignActivityWizard extends SignActivity {
    /**
     * This key serves as the result extra reporting a signature that finished OK and passed the
     * license check. It is also the saved-state key for licenseConfirmed.
     */
    public static final String EXTRA_LICENSE_AUTHORIZED_SIGNED =
            "gsign_license_authorized_signed";
    public static final String EXTRA_LICENSE_BLOCKED = "gsign_license_blocked";
    /**
     * Set once an allowed check has let the user advance a step, and cleared when a later check
     * denies signing.
     */
    private boolean licenseConfirmed;
    /**
     * True while a check is in flight, so calls to verifyBefore made in the meantime are ignored.
     */
    private boolean checking;
    /**
     * Once true, no further checks start in this instance. Unlike licenseConfirmed, it is not
     * written to the saved state.
     */
    private boolean blocked;
    private int lifecycleGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            licenseConfirmed =
                    savedInstanceState.getBoolean(EXTRA_LICENSE_AUTHORIZED_SIGNED, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_LICENSE_AUTHORIZED_SIGNED, licenseConfirmed);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing null runs a check with no follow-up operation, but a denial still blocks the
        // activity and closes it.
        verifyBefore(null);
    }

    @Override
    protected void onPause() {
        // Invalidate any pending license check callback
        lifecycleGeneration++;
        checking = false;
        // The pending callback will be discarded as stale, so the touch block must be lifted here;
        // otherwise it would never be cleared.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        super.onPause();
    }

    @Override
    public void onClickNext(View view) {
        // licenseConfirmed is set just before delegating, so only a step taken after an allowed
        // check counts as confirmed.
        verifyBefore(() -> {
            licenseConfirmed = true;
            super.onClickNext(view);
        });
    }

    // Checks the signing license (blocking touches meanwhile) and runs the operation only if signing is allowed
    private void verifyBefore(Runnable operation) {
        if (checking || blocked || isFinishing()) return;
        checking = true;
        final int lifecycle = lifecycleGeneration;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        SigningLicenseManager license = SigningLicenseManager.getInstance();
        // Without permission, the activity ends at once with the blocked result, and the blocked
        // field stays unset.
        if (!license.hasPermission(this)) {
            checking = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            license.permissionRequired();
            setResult(Activity.RESULT_CANCELED, new Intent().putExtra(EXTRA_LICENSE_BLOCKED, true));
            finish();
            return;
        }

        license.check(state -> {
            // Stale callbacks are dropped. For example, a check starts at generation 2, a pause
            // bumps the counter to 3, and the callback sees 2 != 3 and returns.
            if (isFinishing() || isDestroyed() || lifecycle != lifecycleGeneration) return;
            checking = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (SigningLicensePolicy.canSign(state)) {
                if (operation != null) operation.run();
                return;
            }
            blocked = true;
            licenseConfirmed = false;
            setResult(Activity.RESULT_CANCELED,
                    new Intent().putExtra(EXTRA_LICENSE_BLOCKED, true));
            new AlertDialog.Builder(this)
                    .setTitle(R.string.license_signing_unavailable)
                    .setMessage(getString(SigningLicenseUi.message(state)) + "\n\n"
                            + getString(R.string.license_other_features))
                    .setCancelable(false)
                    .setPositiveButton(R.string.license_continue, (d, w) -> finish())
                    .show();
        });
    }

    @Override
    protected void setCustomResult(int resultCode, Intent data) {
        super.setCustomResult(resultCode, data);
        // For example, RESULT_OK with blocked true yields false. The data argument must be
        // non-null because putExtra is called on it.
        boolean verified = resultCode == Activity.RESULT_OK && licenseConfirmed && !blocked;
        data.putExtra(EXTRA_LICENSE_AUTHORIZED_SIGNED, verified);
    }

}
