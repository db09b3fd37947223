/*
 * Shows the document's empty signature fields as a list with a single action button below.
 * setUpView attaches an adapter holding an empty array, and refresh replaces that array with a
 * copy of the viewer's current empty-field list and redraws. Refresh also relabels the button and
 * hides it when the list is empty. Tapping a row jumps to the field's page and, if the field is
 * still enabled, hands it to the viewer's signature tap handling; the button starts the viewer's
 * action.
 */
package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedor.android.namirialds.DalnedorFEAData;
import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerFragment;

import java.util.List;

public class SMPSignaturesEmpty extends SMPFile implements View.OnClickListener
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
    private Button bAction;



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    public SMPSignaturesEmpty()
    {
    }



    // ##################################################
    //                    OVERRIDED
    // ##################################################

    @Override
    protected int getLayoutID()
    {
        return R.layout.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_empty;
    }

    @Override
    protected void setUpView(View v)
    {
        rvSignatures = (RecyclerView)v.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_empty_rv);
        bAction = (Button)v.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_empty_button);

        // The list's own size does not depend on its items, which lets RecyclerView skip relayout
        // of the container on item changes.
        rvSignatures.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvSignatures.setLayoutManager(mLayoutManager);

        // Starting with an empty array keeps getItemCount at zero, and the button hidden, until
        // the first refresh.
        DalnedorFEAData.SignatureFieldEmpty[] dataset = new DalnedorFEAData.SignatureFieldEmpty[0];
        mAdapter = new SignatureAdapter(dataset);
        rvSignatures.setAdapter(mAdapter);

        bAction.setOnClickListener(this);
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.pdfvieweractivity_menu_signatures_empty);
    }

    @Override
    protected void refresh(String file, String password, Uri uri_src)
    {
        // When the viewer returns null, the previous dataset is kept and not redrawn.
        List<DalnedorFEAData.SignatureFieldEmpty> fields = getPDFViewerActivity().getEmptySignatureFields();

        if(fields != null)
        {
            int size = fields.size();

            // Copying into an array means later additions or removals in the viewer's list do not
            // reach the adapter until the next refresh.
            DalnedorFEAData.SignatureFieldEmpty[] dataset = new DalnedorFEAData.SignatureFieldEmpty[size];

            for(int i = 0 ; i < size ; i++)
                dataset[i] = fields.get(i);

            mAdapter.mDataset = dataset;
            mAdapter.notifyDataSetChanged();
        }

        // The label is reread on every refresh, so it follows changes in the viewer.
        bAction.setText(getStartLabel());

        int visibility = View.VISIBLE;
        // The button is hidden whenever the list is empty, for example when no empty fields
        // remain, or when the viewer returned null before any list had been loaded.
        if(mAdapter.getItemCount() <= 0)
            visibility = View.GONE;

        bAction.setVisibility(visibility);
    }



    // ##################################################
    //                  ON CLICK
    // ##################################################

    @Override
    public void onClick(View v)
    {
        startAction();
    }



    // ##################################################
    //                  ACTION
    // ##################################################

    private void startAction()
    {
        getPDFViewerActivity().startAction();
    }



    // ##################################################
    //                  LABELS
    // ##################################################

    private String getStartLabel()
    {
        // A null label becomes an empty string so setText always receives text.
        String label = getPDFViewerActivity().getStartLabel();

        if(label == null)
            label = "";

        return label;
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
            public TextView tvSignatureDescription;
            public ImageView ivSignatureRequired;


            // ##################################################
            //                    CONSTRUCTORS
            // ##################################################

            public ViewHolder(View v)
            {
                super(v);

                root = v;

                tvSignatureName = (TextView)root.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_blank_name);
                tvSignatureDescription = (TextView)root.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_blank_description);
                ivSignatureRequired = (ImageView)root.findViewById(R.id.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_blank_required);
            }
        }



        // ##################################################
        //                    ATTRIBUTES
        // ##################################################
        private DalnedorFEAData.SignatureFieldEmpty[] mDataset;



        // ##################################################
        //                    CONSTRUCTORS
        // ##################################################

        public SignatureAdapter(DalnedorFEAData.SignatureFieldEmpty[] objects)
        {
            // The array itself is kept; refresh later swaps it directly through this field and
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
            View root = inflater.inflate(R.layout.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_signatures_item_blank, parent, false);

            ViewHolder vh = new ViewHolder(root);

            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder vh, int i)
        {
            DalnedorFEAData.SignatureFieldEmpty item = mDataset[i];

            vh.tvSignatureName.setText(item.name);
            vh.tvSignatureDescription.setText(item.description);

            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // the field is required.
            int mRequiredVisibility = View.VISIBLE;
            if(!item.required)
                mRequiredVisibility = View.INVISIBLE;

            vh.ivSignatureRequired.setVisibility(mRequiredVisibility);


            final DalnedorFEAData.SignatureFieldEmpty signatureField = mDataset[i];

            // The field is looked up by name in the viewer; rows whose field is not found or not
            // enabled get a null listener, which also clears any listener left on a recycled row.
            final PDFViewerFragment.SignatureField sf = getPDFViewerActivity().getSignatureFieldByName(signatureField.name);
            if(sf == null || !getPDFViewerActivity().getSignatureFieldEnabled(sf))
                vh.root.setOnClickListener(null);

            else
            {
                vh.root.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        getPDFViewerActivity().goToPage(signatureField.page);

                        // The enabled state is checked again at tap time, since it may change
                        // after the row was bound.
                        if(getPDFViewerActivity().getSignatureFieldEnabled(sf))
                            getPDFViewerActivity().onSignatureTapListener(sf);
                    }
                });
            }
        }

        @Override
        public int getItemCount()
        {
            return mDataset.length;
        }
    }
}
