package com.dalnedor.android.namirialfeagui.license;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.license.RequireLicenseData;
import com.dalnedor.android.namirialfeagui.R;

/**
 * Second page of the licence request form, shown when the invoice checkbox is ticked: the invoice
 * data, all required. The pager adapter of LicenseActivity reads the fields and marks them.
 */
public class LicenseRequireInvoiceFragment extends LicenseRequireFragment
{
    //<editor-fold desc="Fields">
    TextInputLayout tiInvoiceName;
    TextInputLayout tiInvoiceVat;
    TextInputLayout tiInvoiceAddress;
    TextInputLayout tiInvoiceCity;
    TextInputLayout tiInvoiceProvince;
    TextInputLayout tiInvoiceZipCode;
    TextInputLayout tiInvoiceCountry;
    TextInputLayout tiInvoiceEmailPec;
    TextInputLayout tiInvoicePhoneNumber;

    /**
     * Data received before the view exists; applied by setUpView.
     */
    private RequireLicenseData mPendingData;
    //</editor-fold>

    //<editor-fold desc="setUpView">
    @Override
    protected void setUpView(View view, @Nullable Bundle savedInstanceState)
    {
        tiInvoiceName = view.findViewById(R.id.fragment_license_require_invoice_name);
        tiInvoiceVat = view.findViewById(R.id.fragment_license_require_invoice_vat);
        tiInvoiceAddress = view.findViewById(R.id.fragment_license_require_invoice_address);
        tiInvoiceCity = view.findViewById(R.id.fragment_license_require_invoice_city);
        tiInvoiceProvince = view.findViewById(R.id.fragment_license_require_invoice_province);
        tiInvoiceZipCode = view.findViewById(R.id.fragment_license_require_invoice_zipcode);
        tiInvoiceCountry = view.findViewById(R.id.fragment_license_require_invoice_country);
        tiInvoiceEmailPec = view.findViewById(R.id.fragment_license_require_invoice_emailpec);
        tiInvoicePhoneNumber = view.findViewById(R.id.fragment_license_require_invoice_phone);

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
        return R.layout.fragment_license_require_invoice;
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
        if (tiInvoiceName == null)
        {
            mPendingData = data;
            return;
        }

        setText(tiInvoiceName, data.getInvoiceName());
        setText(tiInvoiceVat, data.getInvoiceVAT());
        setText(tiInvoiceAddress, data.getInvoiceAddress());
        setText(tiInvoiceCity, data.getInvoiceCity());
        setText(tiInvoiceProvince, data.getInvoiceProvince());
        setText(tiInvoiceZipCode, data.getInvoiceZipCode());
        setText(tiInvoiceCountry, data.getInvoiceCountry());
        setText(tiInvoiceEmailPec, data.getInvoiceMailPEC());
        setText(tiInvoicePhoneNumber, data.getInvoiceTels());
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
