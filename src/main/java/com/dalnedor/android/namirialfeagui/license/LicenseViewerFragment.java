/*
 * Shows one licence record in a form. setData keeps the record in memory and also writes it into
 * the fragment arguments as JSON, and getData rebuilds it from that JSON when the in-memory copy
 * is gone, so setUpView can fill every field after the fragment is recreated. Most fields show
 * "not available" when the record is missing or empty. getPromoCode is the one value read back: it
 * comes from the editable field once the view exists.
 */
package com.dalnedor.android.namirialfeagui.license;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.license.LicenseData;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.utils.Dates;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Shows the licence record kept on the device (codes, machine ID, dates, state) in the main
 * container of LicenseActivity. The promo code stays editable: it is what the recovery button
 * sends.
 */
public class LicenseViewerFragment extends LicenseFragment
{
    //<editor-fold desc="Fields">
    //Const
    private static final String ARG_DATA = "license_data";
    /**
     * Used by getDate for both the licence expiry and the signing certificate end date.
     */
    private static final String DATE_PATTERN = "dd/MM/yyyy";

    //Fields
    private LicenseData mData;
    /**
     * Set by setUpView and null before the view exists, in which case getPromoCode falls back to
     * the record.
     */
    private EditText mEtPromoCode;
    //</editor-fold>

    //<editor-fold desc="setData">
    //Kept in the arguments as JSON so the record survives recreation
    public void setData(@Nullable LicenseData data)
    {
        // getData uses this in-memory copy first; the arguments copy only matters once a recreated
        // fragment starts with mData null again.
        mData = data;

        // A fresh Bundle replaces any earlier arguments, so passing null clears the stored record
        // as well.
        final Bundle args = new Bundle();
        if (data != null)
        {
            try
            {
                args.putString(ARG_DATA, data.toJsonString());
            }
            catch (JSONException e)
            {
                // If serialisation fails the arguments stay empty: this instance still shows the
                // record through mData, but a recreated one would show no record.
                e.printStackTrace();
            }
        }
        setArguments(args);
    }
    //</editor-fold>

    //<editor-fold desc="getPromoCode">
    //Promo code for recovery: as edited in the view, else the record's
    public String getPromoCode()
    {
        // Once the view exists the field wins even if the person emptied it, so an emptied field
        // gives "" rather than the record's code.
        if (mEtPromoCode != null)
            return mEtPromoCode.getText().toString().trim();

        final LicenseData data = getData();
        // With no record at all the result is an empty string.
        return data != null ? data.getPromoCode() : "";
    }
    //</editor-fold>

    //<editor-fold desc="getData">
    @Nullable
    private LicenseData getData()
    {
        // The record is rebuilt only when there is no in-memory copy; JSON that fails to parse
        // leaves mData null, so the parse is tried again on each call.
        if (mData == null && getArguments() != null)
        {
            final String json = getArguments().getString(ARG_DATA);
            if (json != null)
            {
                try
                {
                    mData = new LicenseData(json);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return mData;
    }
    //</editor-fold>

    //<editor-fold desc="setUpView">
    @Override
    protected void setUpView(View view, @Nullable Bundle savedInstanceState)
    {
        final LicenseData data = getData();
        // An empty record is treated like a missing one for most fields, but the machine ID is
        // shown whenever a record object exists, even an empty one.
        final boolean hasData = data != null && !data.isEmpty();

        //Promo code, editable for recovery
        final TextInputLayout tiPromoCode = view.findViewById(R.id.fragment_license_viewer_promocode);
        mEtPromoCode = tiPromoCode.getEditText();
        // After recreation the EditText restores what the user typed itself.
        if (mEtPromoCode != null && savedInstanceState == null && data != null)
            mEtPromoCode.setText(data.getPromoCode());

        //Record
        setText(view, R.id.fragment_license_viewer_licensecode, hasData ? data.getLicenseCode() : null);
        setText(view, R.id.fragment_license_viewer_machineid, data != null ? data.getMachineID() : null);
        setText(view, R.id.fragment_license_viewer_username, hasData ? data.getUserName() : null);
        setText(view, R.id.fragment_license_viewer_socialnumber, hasData ? data.getUserSocialNumber() : null);
        setText(view, R.id.fragment_license_viewer_module, hasData ? getModuleName(data) : null);
        setText(view, R.id.fragment_license_viewer_brand, hasData ? data.getBrand() : null);
        // getExpireDate gives a date object while the certificate end date is already in
        // milliseconds; getDate turns zero or negative milliseconds into null, so an unset date
        // reads "not available".
        setText(view, R.id.fragment_license_viewer_expire, hasData ? getDate(data.getExpireDate().getTime()) : null);
        setText(view, R.id.fragment_license_viewer_certificate_expire, hasData ? getDate(data.getSigningCertificateEndDate()) : null);
        // The state is always computed, because getState has its own text for a missing or empty
        // record.
        setText(view, R.id.fragment_license_viewer_state, getState(data));
        setText(view, R.id.fragment_license_viewer_usernote, hasData ? data.getUserNote() : null);
    }
    //</editor-fold>

    //<editor-fold desc="getLayoutId">
    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_license_viewer;
    }
    //</editor-fold>

    //<editor-fold desc="Helpers">
    //Empty values show "not available"
    private void setText(View view, int id, @Nullable String value)
    {
        final TextView textView = view.findViewById(id);
        // TextUtils.isEmpty is true for both null and "", so any missing value reads as the
        // not-available string.
        textView.setText(TextUtils.isEmpty(value) ? getString(R.string.not_available) : value);
    }

    @Nullable
    private static String getDate(long millis)
    {
        return millis > 0 ? Dates.getStringFromDate(millis, DATE_PATTERN) : null;
    }

    @Nullable
    private static String getModuleName(LicenseData data)
    {
        try
        {
            // name() is the enum constant's name, shown as is; an IllegalArgumentException from
            // getLicenseModule gives null, which then reads as "not available".
            return data.getLicenseModule().name();
        }
        catch (IllegalArgumentException e)
        {
            //Module not known to this SDK
            return null;
        }
    }

    //Every condition that applies, or "valid"
    private String getState(@Nullable LicenseData data)
    {
        // The conditions below are not exclusive. For example, an expired test licence gives the
        // expired and test strings joined by ", " in the order checked. The valid text is returned
        // only when none applies.
        if (data == null || data.isEmpty())
            return getString(R.string.fragment_license_viewer_state_empty);

        final ArrayList<String> states = new ArrayList<>();
        if (data.isExpired())
            states.add(getString(R.string.fragment_license_viewer_state_expired));
        if (data.isFrozen())
            states.add(getString(R.string.fragment_license_viewer_state_frozen));
        if (data.isTest())
            states.add(getString(R.string.fragment_license_viewer_state_test));
        if (data.isSigningCertificateExpired())
            states.add(getString(R.string.fragment_license_viewer_state_certificate_expired));

        if (states.isEmpty())
            return getString(R.string.fragment_license_viewer_state_valid);

        return TextUtils.join(", ", states);
    }
    //</editor-fold>
}
