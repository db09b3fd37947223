/*
 * Shows the details of one signed signature field from a PDF in a dialog-like screen with four
 * tabs. The activity's incoming extras, or its saved state after recreation, carry the PDF path,
 * its password, the signature name and a list of serialized signed fields. onCreate picks the
 * field whose name matches and stores it in a static field. The static nested fragments read that
 * static field, plus the static PDF path and password, when they build their views. So the
 * selection must happen in onCreate before the pager creates any tab.
 */
package com.dalnedor.android.namirialfeagui.pdf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnedor.android.namirialds.CertificateInfo;
import com.dalnedor.android.namirialds.DalnedorFEAData;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialpdf.PDFEditing;
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException;
import com.dalnedor.android.namirialpdf.exceptions.InvalidPageNumberException;
import com.dalnedor.android.utils.Dates;
import com.dalnedor.android.utils.Dimension;

import java.util.ArrayList;

public class SignedSignatureActivity extends AppCompatActivity {

    /**
     * Each key is read from the launching Intent's extras and also written to and read from the
     * saved-state Bundle, so callers must use these same keys when starting the activity.
     */
    public static final String KEY_PDF = "key_pdf";
    public static final String KEY_PASSWORD = "key_password";
    public static final String KEY_SIGNATURENAME = "key_signaturename";
    /**
     * This is static because the tab fragments are static nested classes and cannot reach activity
     * instance fields. It is cleared in onCreate and written only when a matching field is found.
     */
    private static DalnedorFEAData.SignatureFieldSigned mSignedSignature = null;
    /**
     * The fragments also read this and mPassword directly, to reopen the PDF when rendering the
     * signature appearance.
     */
    private static String mPdf = "";
    private static String mPassword = "";

    /**
     * Signed fields of the document, rebuilt from JSON strings in setData; stays null when no
     * Bundle was available.
     */
    private ArrayList<DalnedorFEAData.SignatureFieldSigned> mSignedSignatureFields;
    private String mSignatureName="";


    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link androidx.fragment.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * Writes the same keys setData reads, so a recreated activity rebuilds the same selection from
     * the Bundle instead of the Intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_PDF, mPdf);
        outState.putString(KEY_PASSWORD, mPassword);
        outState.putString(KEY_SIGNATURENAME, mSignatureName);

        // Each field is stored as its serialize() string, because the list is saved as a plain
        // string ArrayList. A null list is saved as an empty list.
        ArrayList<String> signedSignatureFields = new ArrayList<>();
        if( mSignedSignatureFields != null ){
            for( final DalnedorFEAData.SignatureFieldSigned field : mSignedSignatureFields ){
                final String json = field.serialize();
                signedSignatureFields.add(json);
            }
        }
        // The literal key "signedSignatureFields" must match the one read in setData and the one
        // used by whoever builds the launching Intent.
        outState.putStringArrayList("signedSignatureFields", signedSignatureFields);

        super.onSaveInstanceState(outState);
    }

    /**
     * Loads all state from either the Intent extras or a saved Bundle, which share one layout. A
     * null Bundle leaves every field unchanged, so the later null checks in onCreate skip the
     * lookup.
     */
    private void setData(final Bundle savedInstanceState){

        if( savedInstanceState != null ){
            // Missing string keys fall back to "" rather than null, so the empty-string checks in
            // onCreate are what reject absent values.
            mPdf = savedInstanceState.getString(KEY_PDF, "");
            mPassword = savedInstanceState.getString(KEY_PASSWORD, "");
            mSignatureName = savedInstanceState.getString(KEY_SIGNATURENAME, "");

            final ArrayList<DalnedorFEAData.SignatureFieldSigned> signedSignatureFields = new ArrayList<>();
            final ArrayList<String> signedSignatureFieldsJSON = savedInstanceState.getStringArrayList("signedSignatureFields");
            if( signedSignatureFieldsJSON != null ){
                for( final String json : signedSignatureFieldsJSON ){
                    // Entries whose deserialize returns null are dropped, so the rebuilt list may
                    // be shorter than the saved one.
                    final DalnedorFEAData.SignatureFieldSigned field = new DalnedorFEAData.SignatureFieldSigned().deserialize(json);
                    if( field != null ){
                        signedSignatureFields.add(field);
                    }
                }
            }

            // The list is replaced wholesale, even when empty, so a Bundle without the list key
            // yields an empty list rather than null.
            mSignedSignatureFields = signedSignatureFields;
        }

    }

    /**
     * Resolves the selected signature, then wires the pager, tabs and close button, and sizes the
     * window on tablets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signed_signature);

        // A fresh start reads the Intent extras; after recreation the saved Bundle wins and the
        // Intent is ignored.
        if( savedInstanceState == null ){
            final Intent i = getIntent();
            if( i != null ) {
                setData(i.getExtras());
            }
        }else{
            setData(savedInstanceState);
        }

        // The PDF path and signature name must be non-empty, while the password only has to be
        // non-null, so an empty password is accepted.
        mSignedSignature = null;
        if(mPdf != null && !mPdf.equals("") && mPassword != null && mSignatureName != null && !mSignatureName.equals("") && mSignedSignatureFields != null){
            for( DalnedorFEAData.SignatureFieldSigned field : mSignedSignatureFields ){
                // The first field whose name equals the requested name is taken; later duplicates
                // with the same name are ignored.
                if( field.name.equals(mSignatureName) ){
                    mSignedSignature = field;
                    break;
                }
            }
        }
        // The title is set only when a signature is selected; otherwise the tabs render their
        // layouts with no data filled in.
        if(mSignedSignature != null){
            setTitle(mSignedSignature.name);
        }

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // Closing the screen is the button's only action; nothing is returned to the caller.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On tablets the window is fixed to 575dp in height, converted to pixels, with width
        // wrapping the content.
        if( Dimension.isTablet(this) ){
            final int height = Dimension.getPixelFromDP(this, 575);
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
    }


    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The adapter keeps every created tab fragment in memory, as described above, so each
         * fragment builds its view from the static state only when that view is created.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 to 3 map to info, signer, authority chain and graphic. Any other
            // position returns null, which getCount keeps from happening.
            switch(position){
                case 0:
                    return SignatureSignedFragmentInfo.newInstance();
                case 1:
                    return SignatureSignedFragmentUser.newInstance();
                case 2:
                    return SignatureSignedFragmentAuthority.newInstance();
                case 3:
                    return SignatureSignedFragmentGraphic.newInstance();
                default:
                    return null;

            }
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of cases handled in getItem and getPageTitle.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem, so the two switches must be
            // changed together.
            switch(position){
                case 0:
                    return getString(R.string.activity_signedsignature_section_info);
                case 1:
                    return getString(R.string.activity_signedsignature_section_user);
                case 2:
                    return getString(R.string.activity_signedsignature_section_root);
                case 3:
                    return getString(R.string.activity_signedsignature_section_graphic);
                default:
                    return null;
            }
        }
    }

    /**
     * First tab: general signature data, certificate validity range and status flags.
     */
    public static class SignatureSignedFragmentInfo extends Fragment{

        public SignatureSignedFragmentInfo() {
        }

        public static SignatureSignedFragmentInfo newInstance() {
            SignatureSignedFragmentInfo fragment = new SignatureSignedFragmentInfo();
            return fragment;
        }


        /**
         * Fills every label from the static selected signature. When no signature is selected, the
         * inflated layout is returned untouched.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_signed_signature_info, container, false);

            final TextView name = (TextView) view.findViewById(R.id.activity_signedsignature_info_name);
            final TextView date = (TextView) view.findViewById(R.id.activity_signedsignature_info_date);
            final TextView contactInfo = (TextView) view.findViewById(R.id.activity_signedsignature_info_contactinfo);
            final TextView reason = (TextView) view.findViewById(R.id.activity_signedsignature_info_reason);
            final TextView location = (TextView) view.findViewById(R.id.activity_signedsignature_info_location);
            final TextView hashAlgoritm = (TextView) view.findViewById(R.id.activity_signedsignature_info_hashalgoritm);
            final TextView coverWholeDocument = (TextView) view.findViewById(R.id.activity_signedsignature_info_coverwholedocument);
            final TextView coverPartialDocument = (TextView) view.findViewById(R.id.activity_signedsignature_info_coverpartdocument);
            final TextView certAlgorithm = (TextView) view.findViewById(R.id.activity_signedsignature_info_cert_algorithm);
            final TextView certDateValidity = (TextView) view.findViewById(R.id.activity_signedsignature_info_cert_date_validity);
            final TextView valid = (TextView) view.findViewById(R.id.activity_signedsignature_info_valid);
            final TextView notValid = (TextView) view.findViewById(R.id.activity_signedsignature_info_notvalid);

            if(mSignedSignature != null){
                name.setText(mSignedSignature.name);
                // If the formatter returns null or an empty string, the view shows the resource
                // text for an unavailable date instead of leaving the view blank.
                final String dateS = Dates.getStringFromCalendar(mSignedSignature.date,"dd/MM/yyyy - HH:mm", false);
                if(dateS != null && !dateS.isEmpty()){
                    date.setText(dateS);
                }else{
                    date.setText(getString(R.string.unavailable_date_time));
                }
                contactInfo.setText(mSignedSignature.getSignatureInfoAttributes().getContactInfo());
                reason.setText(mSignedSignature.getSignatureInfoAttributes().getReason());
                location.setText(mSignedSignature.getSignatureInfoAttributes().getLocation());
                hashAlgoritm.setText(mSignedSignature.hashAlgorithm);
                certAlgorithm.setText(mSignedSignature.certAlgorithm);
                // Both certificate bounds are formatted as day/month/year and inserted into a
                // single string resource that takes two arguments.
                final String validity = getString(R.string.activity_signedsignature_info_cert_date_validity_from_to, Dates.getStringFromDate(mSignedSignature.certNotBefore,"dd/MM/yyyy"),Dates.getStringFromDate(mSignedSignature.certNotAfter,"dd/MM/yyyy") );
                certDateValidity.setText(validity);
                // Each pair of views is driven by one boolean, so exactly one of whole or partial
                // coverage is visible, and one of valid or not valid.
                coverWholeDocument.setVisibility(mSignedSignature.coverWholeDocument ? View.VISIBLE : View.GONE);
                coverPartialDocument.setVisibility( mSignedSignature.coverWholeDocument ? View.GONE : View.VISIBLE);
                valid.setVisibility(mSignedSignature.valid ? View.VISIBLE : View.GONE);
                notValid.setVisibility(mSignedSignature.valid ? View.GONE: View.VISIBLE);
            }

            return view;
        }
    }


    /**
     * Second tab: the signer's certificate subject fields copied directly into four labels.
     */
    public static class SignatureSignedFragmentUser extends Fragment{

        public SignatureSignedFragmentUser() {
        }

        public static SignatureSignedFragmentUser newInstance() {
            SignatureSignedFragmentUser fragment = new SignatureSignedFragmentUser();
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            final View view = inflater.inflate(R.layout.fragment_signed_signature_user, container, false);

            final TextView name = (TextView) view.findViewById(R.id.activity_signedsignature_user_name);
            final TextView organization = (TextView) view.findViewById(R.id.activity_signedsignature_user_organization);
            final TextView serialNumber = (TextView) view.findViewById(R.id.activity_signedsignature_user_serialnumber);
            final TextView state = (TextView) view.findViewById(R.id.activity_signedsignature_user_state);

            if(mSignedSignature != null){
                name.setText(mSignedSignature.certUserName);
                organization.setText(mSignedSignature.certUserOrganization);
                serialNumber.setText(mSignedSignature.certUserSerialNumber);
                state.setText(mSignedSignature.certUserState);
            }

            return view;
        }
    }

    /**
     * Third tab: the certificate chain rendered as one block of simple HTML.
     */
    public static class SignatureSignedFragmentAuthority extends Fragment{

        public SignatureSignedFragmentAuthority() {
        }

        public static SignatureSignedFragmentAuthority newInstance() {
            SignatureSignedFragmentAuthority fragment = new SignatureSignedFragmentAuthority();
            return fragment;
        }

        /**
         * Builds bold label lines followed by values for each chain entry, skipping empty values,
         * and separates entries with a blank line.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            final View view = inflater.inflate(R.layout.fragment_signed_signature_authority, container, false);

            final TextView organization = (TextView) view.findViewById(R.id.activity_signedsignature_authority_chain);

            if (mSignedSignature != null) {
                StringBuilder sb = new StringBuilder();
                // certChainInfos must be non-null and its getters must return non-null strings,
                // since isEmpty is called on each result.
                for (int i = 0; i < mSignedSignature.certChainInfos.size(); i++) {
                    final CertificateInfo info = mSignedSignature.certChainInfos.get(i);

                    // Certificate values are escaped before being rendered as HTML.
                    if (!info.getSubjectNameCommonName().isEmpty() && (i < mSignedSignature.certChainInfos.size() - 1)) {
                        // The bold labels come from string resources and are appended as they are;
                        // only the certificate values pass through htmlEncode.
                        sb.append("<b>").append(getString(R.string.activity_signedsignature_authority_name)).append("</b><br>");
                        sb.append(TextUtils.htmlEncode(info.getSubjectNameCommonName())).append("<br>");
                    }
                    if (!info.getSubjectUnity().isEmpty()) {
                        sb.append("<b>").append(getString(R.string.activity_signedsignature_user_unity)).append("</b><br>");
                        sb.append(TextUtils.htmlEncode(info.getSubjectUnity())).append("<br>");
                    }
                    if (!info.getSubjectOrganization().isEmpty()) {
                        sb.append("<b>").append(getString(R.string.activity_signedsignature_user_organization)).append("</b><br>");
                        sb.append(TextUtils.htmlEncode(info.getSubjectOrganization())).append("<br>");
                    }
                    if (!info.getIssuerOrganization().isEmpty()) {
                        sb.append("<b>").append(getString(R.string.activity_signedsignature_authority_organization)).append("</b><br>");
                        sb.append(TextUtils.htmlEncode(info.getIssuerOrganization())).append("<br>");
                    }
                    if (!info.getIssuerUnity().isEmpty()) {
                        sb.append("<b>").append(getString(R.string.activity_signedsignature_authority_unity)).append("</b><br>");
                        sb.append(TextUtils.htmlEncode(info.getIssuerUnity())).append("<br>");
                    }
                    if (!info.getSubjectState().isEmpty()) {
                        sb.append("<b>").append(getString(R.string.activity_signedsignature_user_state)).append("</b><br>");
                        sb.append(TextUtils.htmlEncode(info.getSubjectState())).append("<br>");
                    }
                    sb.append("<br>");
                }

                // Html.fromHtml turns the bold and line-break tags into styled text, so the
                // TextView shows formatting rather than raw tags.
                organization.setText(Html.fromHtml(sb.toString()));

            }

            return view;
        }
    }

    /**
     * Fourth tab: the signature's visible appearance, extracted from the PDF as a bitmap.
     */
    public static class SignatureSignedFragmentGraphic extends Fragment{

        /**
         * Holds the extracted bitmap so onDestroy can recycle it; it stays null when extraction
         * fails or no signature is selected.
         */
        Bitmap signatureImg = null;

        public SignatureSignedFragmentGraphic() {
        }

        public static SignatureSignedFragmentGraphic newInstance() {
            SignatureSignedFragmentGraphic fragment = new SignatureSignedFragmentGraphic();
            return fragment;
        }

        /**
         * Releases the bitmap's pixel memory before the fragment goes away, then requests a
         * garbage collection.
         */
        @Override
        public void onDestroy() {
            if(signatureImg != null ){
                signatureImg.recycle();
            }
            System.gc();
            super.onDestroy();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            final View view = inflater.inflate(R.layout.fragment_signed_signature_graphic, container, false);

            final ImageView imageView = (ImageView) view.findViewById(R.id.activity_signedsignature_graphic_imageview);
            final TextView errorMessage = (TextView) view.findViewById(R.id.activity_signedsignature_graphic_no_appearace_text);

            // The PDF is reopened from the static path and password, and the image is requested
            // for the selected field's name with 800 and 800 as the size arguments.
            if(mSignedSignature != null){
                final PDFEditing.Builder builder = new PDFEditing.Builder(mPdf,mPassword);
                PDFEditing edit = null;
                try {
                     edit = builder.build();
                     signatureImg = edit.getSignatureImageFromPDF(mSignedSignature.name,800,800);
                } catch (FCInvalidDocumentException e) {
                    e.printStackTrace();
                } catch (InvalidPageNumberException e) {
                    e.printStackTrace();
                } finally {
                    if (edit != null) edit.close();
                }
                // A successful extraction fills the image view; otherwise the image view is
                // removed from layout and the no-appearance message is shown instead.
                if(signatureImg != null){
                    int w = imageView.getWidth();
                    int h = imageView.getHeight();

                    imageView.setImageBitmap(signatureImg);
                }else{
                    imageView.setVisibility(View.GONE);
                    errorMessage.setVisibility(View.VISIBLE);
                }

            }

            return view;
        }
    }

}
