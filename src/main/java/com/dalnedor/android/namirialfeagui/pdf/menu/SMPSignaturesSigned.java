/*
 * Lists the document's signed signature fields, each with name, date and either a valid or an
 * invalid label. The adapter starts empty; refresh swaps in a copy of the viewer's current
 * signed-field list and redraws, keeping the old list when the viewer returns null. Tapping a row
 * moves to the field's page and, when the field is found and enabled, passes it to the viewer's
 * signature tap handling.
 */
package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedor.android.namirialds.DalnedorFEAData;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerFragment;
import com.dalnedor.android.utils.Dates;

import java.util.Calendar;
import java.util.List;

public class SMPSignaturesSigned extends SMPFile
{
    // ##################################################
    //                      STATIC
    // ##################################################
    public static final String KEY_PDF = "file";
    /**
     * These hide SMPFile's keys of the same name with the same values, so either name reads the
     * same Bundle entries.
     */
    public static final String KEY_PASSWORD = "password";



    // ##################################################
    //                    ATTRIBUTES
    // ##################################################
    private RecyclerView rvSignatures;
    private SignatureAdapter mAdapter;



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    public SMPSignaturesSigned()
    {
    }



    // ##################################################
    //                    OVERRIDED
    // ##################################################

    @Override
    protected int getLayoutID()
    {
        return R.layout.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_signed;
    }

    @Override
    protected void setUpView(View v)
    {
        rvSignatures = (RecyclerView)v.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_signed_rv);

        // The list's own size does not depend on its items, so RecyclerView can skip relayout of
        // the container on item changes.
        rvSignatures.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvSignatures.setLayoutManager(mLayoutManager);

        // An empty array keeps the list blank until the first refresh delivers fields.
        DalnedorFEAData.SignatureFieldSigned[] dataset = new DalnedorFEAData.SignatureFieldSigned[0];
        mAdapter = new SignatureAdapter(dataset);
        rvSignatures.setAdapter(mAdapter);
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.pdfvieweractivity_menu_signatures_signed);
    }

    @Override
    protected void refresh(String file, String password, Uri uri_src)
    {
        // A null result leaves the current dataset untouched.
        List<DalnedorFEAData.SignatureFieldSigned> fields = getPDFViewerActivity().getSignedSignatureFields();

        if(fields != null)
        {
            int size = fields.size();

            // Copying into an array means later additions or removals in the viewer's list do not
            // reach the adapter until the next refresh.
            DalnedorFEAData.SignatureFieldSigned[] dataset = new DalnedorFEAData.SignatureFieldSigned[size];

            for(int i = 0 ; i < size ; i++)
                dataset[i] = fields.get(i);

            mAdapter.mDataset = dataset;
            mAdapter.notifyDataSetChanged();
        }
    }



    // ##################################################
    //                  ADAPTER
    // ##################################################

    public class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.ViewHolder>
    {

        // ##################################################
        //                  VIEW HOLDER
        // ##################################################

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            public View root;
            public TextView tvSignatureName;
            public TextView tvSignatureDate;
            public TextView tvSignatureValid;
            public TextView tvSignatureInvalid;


            // ##################################################
            //                    CONSTRUCTORS
            // ##################################################

            public ViewHolder(View v)
            {
                super(v);

                root = v;

                tvSignatureName = (TextView)root.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_signed_name);
                tvSignatureDate = (TextView)root.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_signed_date);
                tvSignatureValid = (TextView)root.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_signed_valid);
                tvSignatureInvalid = (TextView)root.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_signed_invalid);
            }
        }



        // ##################################################
        //                    ATTRIBUTES
        // ##################################################
        private DalnedorFEAData.SignatureFieldSigned[] mDataset;



        // ##################################################
        //                    CONSTRUCTORS
        // ##################################################

        public SignatureAdapter(DalnedorFEAData.SignatureFieldSigned[] objects)
        {
            // The array itself is kept; refresh later replaces it directly through this field and
            // calls notifyDataSetChanged.
            this.mDataset = objects;
        }



        // ##################################################
        //                    OVERRIDED
        // ##################################################

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View root = inflater.inflate(R.layout.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_signed, parent, false);

            ViewHolder vh = new ViewHolder(root);

            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder vh, int i)
        {
            DalnedorFEAData.SignatureFieldSigned item = mDataset[i];

            vh.tvSignatureName.setText(item.name);

            Calendar calendar = item.date;
            // The date is formatted with the pattern day/month/year followed by hour and minute on
            // a 24-hour clock.
            String date = Dates.getStringFromCalendar(calendar, "dd/MM/yyyy - HH:mm", false);

            // A null or empty formatted date is replaced by the unavailable date-time text, so the
            // row never shows a blank date.
            if(date == null || date.isEmpty())
                date = getString(R.string.unavailable_date_time);

            vh.tvSignatureDate.setText(date);

            // Exactly one label ends up visible: valid when item.valid is true, invalid otherwise,
            // with the hidden one set GONE so it takes no space.
            int valid_visibility = View.GONE;
            int invalid_visibility = View.VISIBLE;
            if(item.valid)
            {
                valid_visibility = View.VISIBLE;
                invalid_visibility = View.GONE;
            }

            vh.tvSignatureValid.setVisibility(valid_visibility);
            vh.tvSignatureInvalid.setVisibility(invalid_visibility);


            final DalnedorFEAData.SignatureFieldSigned signatureField = mDataset[i];

            // Unlike the empty-field list, every row gets a listener, and the lookup and enabled
            // check run at tap time; the page change therefore happens even when the tap handler
            // is not called.
            vh.root.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    getPDFViewerActivity().goToPage(signatureField.page);

                    PDFViewerFragment.SignatureField sf = getPDFViewerActivity().getSignatureFieldByName(signatureField.name);

                    if(sf != null && getPDFViewerActivity().getSignatureFieldEnabled(sf))
                        getPDFViewerActivity().onSignatureTapListener(sf);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // The count follows whichever array refresh last stored, zero before the first
            // refresh.
            return mDataset.length;
        }
    }
}
