/*
 * Shows either a licence request form or a viewer for an existing licence, chosen by the data
 * returned from LicenseDependencyHolder.getFeaLicense(). loadLicenseData fetches that data, and
 * setUpData rebuilds the screen from it: null or empty data gets the tabbed form, anything else
 * gets a LicenseViewerFragment and a recovery button. The form is a tab for user fields, an
 * optional invoice tab and a footer with agreement and invoice checkboxes and a licence-file
 * picker. Every asynchronous call (load, require, recovery) runs between showProgress and
 * hideProgress, and the require and recovery callbacks end with loadLicenseData, so the screen is
 * rebuilt after each operation. The promo code read from a picked file is stored only as the
 * string mPromoCode; it is saved in the instance bundle and reparsed into a fresh
 * RequireLicenseData each time it is used. The nested pager adapter tracks its live pages so it
 * can read their fields into a RequireLicenseData and push parsed promo data back into them.
 */
package com.dalnedor.android.namirialfeagui.license;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.dalnedor.android.license.LicenseData;
import com.dalnedor.android.license.RequireLicenseData;
import com.dalnedor.android.license.di.LicenseDependencyHolder;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.message.Message;
import com.dalnedor.android.namirialfeagui.progress.ProgressDialog;
import com.dalnedor.android.utils.ActivityUtils;
import com.dalnedor.android.utils.Android;
import com.dalnedor.android.utils.Strings;

import java.util.ArrayList;

public class LicenseActivity extends AppCompatActivity
{
    //<editor-fold desc="Fields">
    //Const
    private static final String TAG_MAINFRAGMENT = "main_fragment";

    /**
     * Passed to Android.pickFile by the pick listener; onActivityResult reads a file only when the
     * result carries this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_PICKFILE = 123;

    //Fields
    private ProgressDialog mDialog;
    private ViewPager mViewPager;
    /**
     * Created once in onCreate and set on the pager again each time setUpData runs for empty data;
     * its public pageCount decides whether the invoice page exists.
     */
    private LicensePagerAdapter mLicensePagerAdapter;

    private Toolbar mToolbar;
    private TabLayout mTabLayout;

    /**
     * Besides starting a request, this button anchors every temporary message the activity shows,
     * recovery results included.
     */
    private FloatingActionButton mFabRequire;
    private FloatingActionButton mFabRecovery;
    private View mMainContainer;

    //Footer
    private CheckBox mCbInvoice;
    private CheckBox mCbAgree;
    private Button mButtonPick;
    private TextView mTvPromoCode;
    /**
     * Holds the agreement and invoice checkboxes and the promo-code picker; setUpData shows it
     * only together with the request form.
     */
    private View mLicenseFooter;
    private View mPromoCodeFooterContainer;

    //Temp
    private String mPromoCode = "";
    //</editor-fold>

    //<editor-fold desc="onCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Every view is looked up before loadLicenseData runs, because its callback calls
        // setUpData, which touches all of them.
        super.onCreate(savedInstanceState);

        //Layout
        setContentView(R.layout.activity_license);

        //Dialog
        mDialog = ProgressDialog.newInstance(this);

        //Toolbar
        setSupportActionBar(mToolbar = (Toolbar) findViewById(R.id.license_toolbar));

        //SetUp Main components
        mViewPager = (ViewPager) findViewById(R.id.license_container);

        mTabLayout = (TabLayout) findViewById(R.id.license_tabs);

        mFabRequire = (FloatingActionButton) findViewById(R.id.license_fab_require);
        mFabRecovery = (FloatingActionButton) findViewById(R.id.license_fab_recovery);

        mMainContainer = findViewById(R.id.main_container);

        mCbInvoice = (CheckBox) findViewById(R.id.fragment_license_require_footer_enabled_invoice);
        mCbAgree = (CheckBox) findViewById(R.id.fragment_license_require_footer_privacy);
        mButtonPick = (Button) findViewById(R.id.fragment_license_require_footer_promocode_button);
        mTvPromoCode = (TextView) findViewById(R.id.fragment_license_require_footer_promocode);
        mLicenseFooter = findViewById(R.id.license_footer);
        mPromoCodeFooterContainer = findViewById(R.id.fragment_license_require_footer_promocode_container);

        //SetUp Pager adapter
        mLicensePagerAdapter = new LicensePagerAdapter(this, getSupportFragmentManager());

        //Instance state
        if (savedInstanceState != null)
        {
            // The restored code is not applied to any view here; setUpPromoCode reads it later,
            // when setUpData handles empty licence data.
            mPromoCode = savedInstanceState.getString("mPromoCode", "");
        }

        // Until the callback arrives, view visibility is whatever the layout declares, and the
        // progress dialog covers the screen.
        loadLicenseData();//load license data from component
    }
    //</editor-fold>

    //<editor-fold desc="setUpData">
    private void setUpData(LicenseData data)
    {
        //No license data yet: show the require form, otherwise show the viewer
        final boolean isDataValid = data == null || data.isEmpty();

        //Change visibility
        mTabLayout.setVisibility(isDataValid?View.VISIBLE:View.GONE);
        // Exactly one of two layouts is visible: for null or empty data the tabs, pager and
        // footer are shown and the main container is hidden; for a licence it is the reverse.
        // Exactly one of the two fabs is shown as well.
        mViewPager.setVisibility(isDataValid?View.VISIBLE:View.GONE);
        mLicenseFooter.setVisibility(isDataValid?View.VISIBLE:View.GONE);

        mMainContainer.setVisibility(isDataValid?View.GONE:View.VISIBLE);

        //Switch fabs
        if (isDataValid)
        {
            mFabRequire.show();
            mFabRecovery.hide();
        }
        else
        {
            mFabRequire.hide();
            mFabRecovery.show();
        }

        //Switch data
        if (isDataValid)
        {
            //Reset pager adapter
            mLicensePagerAdapter.pageCount = 1;

            //Add pager adapter
            mViewPager.setAdapter(mLicensePagerAdapter);
            // pageCount is reset to 1 before the adapter is attached, so a fresh form starts with
            // the user page only. The tabs are linked after setAdapter so their titles come from
            // getPageTitle.
            mTabLayout.setupWithViewPager(mViewPager);

            //Add listener
            mFabRequire.setOnClickListener(onClickRequireLicense);
            // Toggling the invoice box switches the pager between one and two pages; see
            // onInvoiceCheckedChangeListener.
            mCbInvoice.setOnCheckedChangeListener(onInvoiceCheckedChangeListener);
            mButtonPick.setOnClickListener(onClickPickLicenseFile);

            //SetUp promo code data
            setUpPromoCode();

            //Promo code picker visibility
            mPromoCodeFooterContainer.setVisibility(isPromoCodePickerVisible()?View.VISIBLE:View.GONE);
        }
        else
        {
            //Viewer
            final LicenseViewerFragment fragment = new LicenseViewerFragment();
            // The data is handed to the fragment before the transaction, so the viewer has it once
            // it is attached.
            fragment.setData(data);

            // The tag lets the recovery listener find this fragment later. commitAllowingStateLoss
            // is used because this runs from an asynchronous callback that may arrive after the
            // state has been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_container, fragment, TAG_MAINFRAGMENT)
                    .commitAllowingStateLoss();

            //Add listener
            mFabRecovery.setOnClickListener(onClickRecoveryLicense);
        }
    }
    //</editor-fold>

    //<editor-fold desc="isDataUserInvoiceValid">
    //Return true if user and invoice data are valid, else return false
    protected final boolean isDataUserInvoiceValid(RequireLicenseData data)
    {
        //Test promocode
        if(mPromoCode == null || mPromoCode.equals(""))
            mButtonPick.setError(getString(R.string.required));
        else
            mButtonPick.setError(null);

        //Test agree
        final boolean agree = mCbAgree.isChecked();
        // The promo-code check above only sets or clears an error on the pick button and does not
        // affect the result. Only the agreement box and the data's own check for the current
        // invoice state decide it.
        final boolean enableInvoice = mCbInvoice.isChecked();
        if (!agree)
            mCbAgree.setError(getString(R.string.required));
        else
            mCbAgree.setError(null);

        // Example: every field is filled but the agreement box is unchecked, so the result is
        // false and the box shows the required error.
        return data.isDataUserInvoiceValid(enableInvoice) && agree;
    }
    //</editor-fold>

    //<editor-fold desc="getRequireLicenseData">
    protected final RequireLicenseData getRequireLicenseData()
    {
        // Reading the data also sets or clears the error state of every required field on the
        // pages that exist, so this call changes the UI.
        return mLicensePagerAdapter.getRequireLicenseData();
    }
    //</editor-fold>

    //<editor-fold desc="onClickRequireAction">
    protected void onClickRequireAction(View view)
    {
        //Get data
        final RequireLicenseData data = getRequireLicenseData();

        //Test user and invoice data
        if(isDataUserInvoiceValid(data))
        {
            // The promo code is applied only after the user and invoice fields pass, and before
            // isDataValid, so the final check covers the promo code too.
            final boolean enableInvoice = mCbInvoice.isChecked();

            //SetUp promocode
            data.setPromoCodeFromLicenseString(mPromoCode);

            //Test data
            if(data.isDataValid(enableInvoice))
            {
                //Add Data
                requireLicense(data);

                // A started request skips the snackbar; its outcome is reported later by the
                // requireLicense callback.
                return;
            }
        }

        // Reached when either check fails; the field errors set during validation show what is
        // wrong.
        Snackbar.make(view, "Not valid", Snackbar.LENGTH_LONG).show();
    }
    //</editor-fold>

    //<editor-fold desc="showProgress">
    //Show loading dialog and keep awake device
    protected final void showProgress()
    {
        //Keep Awake
        Android.setKeepScreenOn(this);

        //Lock orientation
        Android.lockOrientation(this);

        //Show dialog
        mDialog.show();
    }
    //</editor-fold>

    //<editor-fold desc="hideProgress">
    //Hide dialog and release awake device
    protected final void hideProgress()
    {
        //Skip if activity is dying
        if(ActivityUtils.isDying(this))
            return;

        //Hide dialog
        mDialog.hide();

        //Unlock orientation
        Android.unlockOrientation(this);

        //Release Awake
        Android.clearKeepScreenOn(this);

    }
    //</editor-fold>

    //<editor-fold desc="requireLicense">
    protected void requireLicense(RequireLicenseData data)
    {
        //Show loading dialog
        showProgress();

        //Require license
        LicenseDependencyHolder.getFeaLicense()
                .requireLicense(data, status ->
                {
                    //Hide loading dialog
                    hideProgress();

                    //Create msg dispatcher
                    final Message.MessageDispatcher dispatcher = Message.createTmp(mFabRequire, "("+status.getValue()+") "+status.getMessage());

                    //Change type
                    switch (status)
                    {
                        // Any status other than OK or LICENSE_RECOVERED keeps the "(value)
                        // message" text and gets type -48060.
                        default:
                            dispatcher.setType(-48060);
                            break;
                        case OK:
                        case LICENSE_RECOVERED:
                            // On success the numeric prefix is dropped and only the status message
                            // is shown, with type -16737844.
                            dispatcher.setMessage(status.getMessage());
                            dispatcher.setType(-16737844);
                            break;
                    }

                    //Show msg
                    dispatcher.show();

                    //Reload license data
                    loadLicenseData();

                });


    }
    //</editor-fold>

    //<editor-fold desc="recoveryLicense">
    protected void recoveryLicense(String promoCode)
    {
        //Show loading dialog
        showProgress();

        //Recovery
        LicenseDependencyHolder.getFeaLicense()
                .recoveryLicense(promoCode, status ->
                {
                    //Hide loading dialog
                    hideProgress();

                    //Create msg dispatcher
                    final Message.MessageDispatcher dispatcher = Message.createTmp(mFabRequire, "("+status.getValue()+") "+status.getMessage());

                    //Change type
                    switch (status)
                    {
                        // Status handling matches requireLicense: failures keep the "(value)
                        // message" text and type -48060; success shows only the message with type
                        // -16737844.
                        default:
                            dispatcher.setType(-48060);
                            break;
                        case OK:
                        case LICENSE_RECOVERED:
                            dispatcher.setMessage(status.getMessage());
                            dispatcher.setType(-16737844);
                            break;
                    }

                    //Show msg
                    dispatcher.show();

                    //Reload license data
                    loadLicenseData();


                });
    }
    //</editor-fold>

    //<editor-fold desc="onSaveInstanceState">
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        //Save promo code
        outState.putString("mPromoCode", mPromoCode);

        //Super
        super.onSaveInstanceState(outState);
    }
    //</editor-fold>

    //<editor-fold desc="setPromoCode">
    protected void setPromoCode(String promoCode)
    {
        //Test if valid
        if(promoCode == null || promoCode.equals(""))
            return;

        //Create require object and test promo code
        final RequireLicenseData data = new RequireLicenseData();
        // The string is parsed into a throwaway object. The invoice box is checked whenever the
        // parsed data has invoice data, even if the result is not OK. When that changes the box,
        // the listener raises pageCount to 2 and adds the invoice page.
        RequireLicenseData.PromoCodeFromLicenseResult result = data.setPromoCodeFromLicenseString(promoCode);

        //Test if invoice needed
        if(data.hasInvoiceData())
        {
            //Check invoice checkbox
            mCbInvoice.setChecked(true);
        }

        //Test result
        if(result == RequireLicenseData.PromoCodeFromLicenseResult.OK)
        {
            //Only a string, for instancestate
            mPromoCode = promoCode;

            //Send data to adapter
            mLicensePagerAdapter.setRequireLicenseData(data);

            //SetUp promoCode
            setUpPromoCode();
        }
        else
        {
            //Show error msg
            Message.createTmp(mFabRequire, result.getMessage())
                    .setType(-48060)
                    .show();
        }
    }
    //</editor-fold>

    //<editor-fold desc="onActivityResult">
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        //Check if need file
        if(REQUEST_CODE_PICKFILE == requestCode && resultCode == Activity.RESULT_OK)
        {
            //Read file
            byte[] bytes = Android.pickFileHandleResult(this, data, 200);

            //Test file
            if(bytes == null || bytes.length <= 0)
            {
                //Error
                Message.createTmp(mFabRequire, getString(R.string.invalid_license_file))
                        .setType(-48060)
                        .show();
            }
            else
            {
                //Create string
                final String promoCode = new String(bytes);

                //Set promo code
                setPromoCode(promoCode);
            }
        }

        //Super
        super.onActivityResult(requestCode, resultCode, data);
    }
    //</editor-fold>

    //<editor-fold desc="setUpPromoCode">
    //SetUp promo code view
    private void setUpPromoCode()
    {
        //Test promo code
        RequireLicenseData data = new RequireLicenseData();
        // The code is reparsed on each call. The label gets getPromoCode() of the parsed object
        // whatever the result, but the label is shown only when parsing returns OK.
        final boolean isValidPromo = data.setPromoCodeFromLicenseString(mPromoCode) == RequireLicenseData.PromoCodeFromLicenseResult.OK;

        //Set text
        mTvPromoCode.setText(data.getPromoCode());

        //Set visibility
        mTvPromoCode.setVisibility(isValidPromo?View.VISIBLE:View.GONE);
        // INVISIBLE rather than GONE keeps the button's space in the footer, so the footer layout
        // does not shift when a valid code replaces it.
        mButtonPick.setVisibility(isValidPromo?View.INVISIBLE:View.VISIBLE);
    }
    //</editor-fold>

    //<editor-fold desc="loadLicenseData">
    //Load user license data
    void loadLicenseData()
    {
        //Show loading dialog
        showProgress();

        //Get license data
        LicenseDependencyHolder.getFeaLicense()
                .getLicenseData(licenseData ->
                {
                    //Hide dialog
                    hideProgress();

                    //SetUp data
                    setUpData(licenseData);
                });
    }
    //</editor-fold>

    //<editor-fold desc="isPromoCodePickerVisible">
    protected boolean isPromoCodePickerVisible()
    {
        // A hook that subclasses can override; setUpData reads it only when building the request
        // form, to show or hide the promo-code container.
        return true;
    }
    //</editor-fold>

    //<editor-fold desc="Listeners">
    private View.OnClickListener onClickRequireLicense = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Routed through the protected onClickRequireAction, so an override there changes what
            // the require button does.
            onClickRequireAction(v);
        }
    };

    /**
     * Installed only when a licence is shown. It reads the promo code from the tagged viewer
     * fragment; if no fragment has that tag, or it has another type, the click does nothing.
     */
    private View.OnClickListener onClickRecoveryLicense = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            //Get viewer fragment
            final Fragment fragment
                    = getSupportFragmentManager().findFragmentByTag(TAG_MAINFRAGMENT);

            //Test instance
            if(fragment != null && fragment instanceof LicenseViewerFragment)
            {
                final String promoCode = ((LicenseViewerFragment)fragment).getPromoCode();

                //recovery
                recoveryLicense(promoCode);
            }
        }
    };

    //<editor-fold desc="onClickPickLicenseFile">
    private View.OnClickListener onClickPickLicenseFile = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The chosen file comes back through onActivityResult, which rejects null or empty
            // content. Other content is decoded with the platform default charset and passed to
            // setPromoCode.
            Android.pickFile(LicenseActivity.this, REQUEST_CODE_PICKFILE, null, "License file");
        }
    };
    //</editor-fold>

    //<editor-fold desc="onInvoiceCheckedChangeListener">
    CompoundButton.OnCheckedChangeListener onInvoiceCheckedChangeListener = new CompoundButton.OnCheckedChangeListener()
    {
        // Checked means two pages, unchecked means one. notifyDataSetChanged makes the pager call
        // getItemPosition, which removes the invoice page when pageCount is 1; the tabs are then
        // rebuilt so they match the new count.
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b)
        {
            //Set invoice visible
            mLicensePagerAdapter.pageCount = b?2:1;

            //Notify data changed
            mLicensePagerAdapter.notifyDataSetChanged();

            //Notify tab
            mTabLayout.setupWithViewPager(mViewPager);
        }
    };
    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="LicensePagerAdapter">
    public static class LicensePagerAdapter extends FragmentStatePagerAdapter
    {
        //Fields
        private Context mContext;
        /**
         * 1 means the user page only, 2 means user and invoice pages. The activity writes it
         * directly, and getCount and getItemPosition read it.
         */
        public int pageCount = 1;
        /**
         * Live pages indexed by position, kept by instantiateItem and destroyItem. Only pages the
         * pager currently holds are listed here, so reading or writing form data reaches only
         * those pages.
         */
        ArrayList<Fragment> fragments = new ArrayList<>(2);

        //Constructor
        public LicensePagerAdapter(Context context, FragmentManager fm)
        {
            super(fm);
            mContext = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            // The cast requires every page returned by getItem to be a LicenseFragment.
            LicenseFragment fragment = (LicenseFragment) super.instantiateItem(container, position);
            // add(position, ...) inserts and shifts later entries. Pages 0 and 1 created in order
            // give the list [user, invoice].
            fragments.add(position, fragment);
            return fragment;
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            // Positions past the end of the list are skipped instead of removed. Example:
            // destroying the invoice page at position 1 in [user, invoice] leaves [user].
            if(fragments.size() > position)
            {
                fragments.remove(position);
            }
            super.destroyItem(container, position, object);
        }
        //Set data to all pager
        public void setRequireLicenseData(RequireLicenseData data)
        {
            //test if instances avail
            if(fragments == null)
                return;

            //Foreach fragments
            for(Fragment fragment : fragments)
            {
                //Test fragment
                if (fragment instanceof LicenseRequireFragment)
                {
                    ((LicenseRequireFragment) fragment).setRequireLicenseData(data);
                }
            }
        }
        /**
         * Builds a new RequireLicenseData on each call, so values from earlier calls are not
         * carried over. With no live pages the object comes back with no fields set.
         */
        public RequireLicenseData getRequireLicenseData()
        {
            //Create data
            final RequireLicenseData data = new RequireLicenseData();

            //Test instances
            if(fragments == null)
                return data;

            //Update error and get infos

            for(Fragment fragment: fragments)
            {
                if(fragment instanceof LicenseRequireUserFragment)
                {
                    final LicenseRequireUserFragment userFragment = ((LicenseRequireUserFragment) fragment);

                    // Name and surname are the only user fields marked required here; the address,
                    // contact and company fields are copied without their own check.
                    final String userName = userFragment.tiUserName.getEditText().getText().toString();
                    if(userName == null || userName.equals(""))
                        userFragment.tiUserName.setError(mContext.getResources().getString(R.string.required));
                    else
                        userFragment.tiUserName.setError(null);

                    final String userSurname = userFragment.tiUserSurname.getEditText().getText().toString();
                    if(userSurname == null || userSurname.equals(""))
                        userFragment.tiUserSurname.setError(mContext.getResources().getString(R.string.required));
                    else
                        userFragment.tiUserSurname.setError(null);

                    final String userResAddr = userFragment.tiUserResidenceAddress.getEditText().getText().toString();

                    final String userResCity = userFragment.tiUserResidenceCity.getEditText().getText().toString();

                    final String userResProv = userFragment.tiUserResidenceProvince.getEditText().getText().toString();

                    final String userResCountry = userFragment.tiUserResidenceCountry.getEditText().getText().toString();

                    final String userZipCode = userFragment.tiUserResidenceZipCode.getEditText().getText().toString();

                    final String userSocial = userFragment.tiUserSocialNumber.getEditText().getText().toString();

                    final String userPhoneNumber = userFragment.tiUserPhoneNumber.getEditText().getText().toString();

                    final String userCompany = userFragment.tiUserCompany.getEditText().getText().toString();

                    final String userCompanyVat = userFragment.tiUserCompanyVat.getEditText().getText().toString();

                    final String userEmail = userFragment.tiUserEmail.getEditText().getText().toString();

                    final String userEmailPec = userFragment.tiUserPec.getEditText().getText().toString();

                    //At least one of email and PEC is required
                    if(userEmail.isEmpty() && userEmailPec.isEmpty())
                    {
                        // Inside this branch both strings are empty, so both fields get the
                        // required_once error.
                        if(userEmail.equals(""))
                            userFragment.tiUserEmail.setError(mContext.getResources().getString(R.string.required_once));

                        if(userEmailPec.equals(""))
                            userFragment.tiUserPec.setError(mContext.getResources().getString(R.string.required_once));
                    }
                    else
                    {
                        // If either address is filled, both errors are cleared, since one of the
                        // two is enough.
                        userFragment.tiUserEmail.setError(null);
                        userFragment.tiUserPec.setError(null);
                    }

                    //Set data
                    if(Strings.isNotNullOrEmptyAND(userName, userSurname))
                        data.setUserName(userName+" "+userSurname);
                    // The user name is stored only when both parts pass
                    // Strings.isNotNullOrEmptyAND, joined by one space: "A" and "B" become "A B".
                    // The other fields below are stored even when empty.
                    data.setUserResidenceAddress(userResAddr);
                    data.setUserResidenceCity(userResCity);
                    data.setUserResidenceProvince(userResProv);
                    data.setUserResidenceCountry(userResCountry);
                    data.setUserResidenceZipCode(userZipCode);
                    data.setUserSocialNumber(userSocial);
                    data.setUserTels(userPhoneNumber);
                    data.setUserCompanyName(userCompany);
                    data.setUserCompanyVAT(userCompanyVat);
                    data.setUserMailAddress(userEmail);
                    data.setUserMailPECAddress(userEmailPec);
                }
                else if(fragment instanceof LicenseRequireInvoiceFragment)
                {
                    final LicenseRequireInvoiceFragment invoiceFragment = ((LicenseRequireInvoiceFragment) fragment);

                    final String invoiceName = invoiceFragment.tiInvoiceName.getEditText().getText().toString();
                    // Each invoice field gets the required error when it fails
                    // Strings.isNotNullOrEmptyAND.
                    if(!Strings.isNotNullOrEmptyAND(invoiceName))
                        invoiceFragment.tiInvoiceName.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceName.setError(null);
                    // Each value is stored even when it failed the check; isDataUserInvoiceValid
                    // and isDataValid on the data decide whether it is accepted.
                    data.setInvoiceName(invoiceName);

                    final String invoiceVAT = invoiceFragment.tiInvoiceVat.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoiceVAT))
                        invoiceFragment.tiInvoiceVat.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceVat.setError(null);
                    data.setInvoiceVAT(invoiceVAT);

                    final String invoiceAddress = invoiceFragment.tiInvoiceAddress.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoiceAddress))
                        invoiceFragment.tiInvoiceAddress.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceAddress.setError(null);
                    data.setInvoiceAddress(invoiceAddress);

                    final String invoiceZipCode = invoiceFragment.tiInvoiceZipCode.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoiceZipCode))
                        invoiceFragment.tiInvoiceZipCode.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceZipCode.setError(null);
                    data.setInvoiceZipCode(invoiceZipCode);

                    final String invoiceCountry = invoiceFragment.tiInvoiceCountry.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoiceCountry))
                        invoiceFragment.tiInvoiceCountry.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceCountry.setError(null);
                    data.setInvoiceCountry(invoiceCountry);

                    final String invoiceInvoiceProvince = invoiceFragment.tiInvoiceProvince.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoiceInvoiceProvince))
                        invoiceFragment.tiInvoiceProvince.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceProvince.setError(null);
                    data.setInvoiceProvince(invoiceInvoiceProvince);

                    final String invoiceInvoiceCity = invoiceFragment.tiInvoiceCity.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoiceInvoiceCity))
                        invoiceFragment.tiInvoiceCity.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceCity.setError(null);
                    data.setInvoiceCity(invoiceInvoiceCity);

                    // This field's text is stored as the invoice PEC address.
                    final String invoiceInvoiceEmail = invoiceFragment.tiInvoiceEmailPec.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoiceInvoiceEmail))
                        invoiceFragment.tiInvoiceEmailPec.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoiceEmailPec.setError(null);

                    data.setInvoiceMailPEC(invoiceInvoiceEmail);

                    final String invoicePhoneNumber = invoiceFragment.tiInvoicePhoneNumber.getEditText().getText().toString();
                    if(!Strings.isNotNullOrEmptyAND(invoicePhoneNumber))
                        invoiceFragment.tiInvoicePhoneNumber.setError(mContext.getResources().getString(R.string.required));
                    else
                        invoiceFragment.tiInvoicePhoneNumber.setError(null);

                    data.setInvoiceTels(invoicePhoneNumber);
                }
            }

            // Invoice fields are set only when the invoice page is in the list, so with pageCount
            // 1 the result has no invoice data.
            return data;
        }

        @Override
        public Fragment getItem(int position)
        {
            // Position 0 is the user page and every other position the invoice page; since
            // pageCount is at most 2, only positions 0 and 1 are requested.
            if(position == 0)
                return new LicenseRequireUserFragment();

            return new LicenseRequireInvoiceFragment();
        }



        @Override
        public int getCount()
        {
            return pageCount;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position)
        {
            // Titles follow the same rule as getItem, so tab 0 is the user page and tab 1 the
            // invoice page.
            if(position == 0)
                return mContext.getResources().getString(R.string.fragment_license_require_user_title);

            return mContext.getResources().getString(R.string.fragment_license_require_invoice_title);
        }

        @Override
        public int getItemPosition(@NonNull Object object)
        {
            // Only an invoice page left over after pageCount drops to 1 is marked for removal; the
            // pager then destroys it and destroyItem removes it from the list. Every other page
            // keeps its position.
            if(object instanceof LicenseRequireInvoiceFragment && pageCount == 1)
                return POSITION_NONE;//Force regenerate page

            return POSITION_UNCHANGED;
        }
    }
    //</editor-fold>
}
