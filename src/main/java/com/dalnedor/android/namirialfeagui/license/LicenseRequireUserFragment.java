package com.dalnedor.android.namirialfeagui.license;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.license.RequireLicenseData;
import com.dalnedor.android.namirialfeagui.R;

/**
 * First page of the licence request form: the data of the person who requires the licence. The
 * pager adapter of LicenseActivity reads the fields and marks the required ones.
 */
public class LicenseRequireUserFragment extends LicenseRequireFragment
{
    //<editor-fold desc="Fields">
    TextInputLayout tiUserName;
    TextInputLayout tiUserSurname;
    TextInputLayout tiUserEmail;
    TextInputLayout tiUserPec;
    TextInputLayout tiUserPhoneNumber;
    TextInputLayout tiUserSocialNumber;
    TextInputLayout tiUserResidenceAddress;
    TextInputLayout tiUserResidenceCity;
    TextInputLayout tiUserResidenceProvince;
    TextInputLayout tiUserResidenceZipCode;
    TextInputLayout tiUserResidenceCountry;
    TextInputLayout tiUserCompany;
    TextInputLayout tiUserCompanyVat;

    /**
     * Data received before the view exists; applied by setUpView.
     */
    private RequireLicenseData mPendingData;
    //</editor-fold>

    //<editor-fold desc="setUpView">
    @Override
    protected void setUpView(View view, @Nullable Bundle savedInstanceState)
    {
        tiUserName = view.findViewById(R.id.fragment_license_require_user_name);
        tiUserSurname = view.findViewById(R.id.fragment_license_require_user_surname);
        tiUserEmail = view.findViewById(R.id.fragment_license_require_user_email);
        tiUserPec = view.findViewById(R.id.fragment_license_require_user_pec);
        tiUserPhoneNumber = view.findViewById(R.id.fragment_license_require_user_phone);
        tiUserSocialNumber = view.findViewById(R.id.fragment_license_require_user_socialnumber);
        tiUserResidenceAddress = view.findViewById(R.id.fragment_license_require_user_address);
        tiUserResidenceCity = view.findViewById(R.id.fragment_license_require_user_city);
        tiUserResidenceProvince = view.findViewById(R.id.fragment_license_require_user_province);
        tiUserResidenceZipCode = view.findViewById(R.id.fragment_license_require_user_zipcode);
        tiUserResidenceCountry = view.findViewById(R.id.fragment_license_require_user_country);
        tiUserCompany = view.findViewById(R.id.fragment_license_require_user_company);
        tiUserCompanyVat = view.findViewById(R.id.fragment_license_require_user_companyvat);

        //Apply data received before the view was created
        if (mPendingData != null)
        {
            setRequireLicenseData(mPendingData);
            mPendingData = null;
        }
    }
    //</editor-fold>

    //<editor-fold desc="getLayoutId">
    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_license_require_user;
    }
    //</editor-fold>

    //<editor-fold desc="setRequireLicenseData">
    //Fill the fields the data carries, leaving the others as typed
    @Override
    public void setRequireLicenseData(RequireLicenseData data)
    {
        if (data == null)
            return;

        //View not created yet
        if (tiUserName == null)
        {
            mPendingData = data;
            return;
        }

        //The activity joins name and surname with one space
        final String userName = data.getUserName().trim();
        if (!userName.isEmpty())
        {
            final int space = userName.indexOf(' ');
            setText(tiUserName, space < 0 ? userName : userName.substring(0, space));
            setText(tiUserSurname, space < 0 ? "" : userName.substring(space + 1).trim());
        }
        setText(tiUserEmail, data.getUserMailAddress());
        setText(tiUserPec, data.getUserMailPECAddress());
        setText(tiUserPhoneNumber, data.getUserTels());
        setText(tiUserSocialNumber, data.getUserSocialNumber());
        setText(tiUserResidenceAddress, data.getUserResidenceAddress());
        setText(tiUserResidenceCity, data.getUserResidenceCity());
        setText(tiUserResidenceProvince, data.getUserResidenceProvince());
        setText(tiUserResidenceZipCode, data.getUserResidenceZipCode());
        setText(tiUserResidenceCountry, data.getUserResidenceCountry());
        setText(tiUserCompany, data.getUserCompanyName());
        setText(tiUserCompanyVat, data.getUserCompanyVAT());
    }
    //</editor-fold>

    //<editor-fold desc="setText">
    //Empty values keep what the user typed
    private static void setText(TextInputLayout layout, String value)
    {
        final EditText editText = layout.getEditText();
        if (editText != null && value != null && !value.isEmpty())
            editText.setText(value);
    }
    //</editor-fold>
}
