package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.os.Bundle;
import android.view.View;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.pdf.PDFThumbnails.DalnedorPDFThumbView;
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerActivity;
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerFragment;

/**
 * Menu page with a thumbnail of every page of the open document; clicking a thumbnail shows that
 * page in the viewer. The thumbnails come from the viewer fragment, not from the page arguments.
 */
public class SMPThumbs extends SMPPDFViewerActivity
{
    // ##################################################
    //                    ATTRIBUTES
    // ##################################################
    private DalnedorPDFThumbView mThumbView;



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    public SMPThumbs()
    {
    }



    // ##################################################
    //                    OVERRIDED
    // ##################################################

    @Override
    protected int getLayoutID()
    {
        return R.layout.namirialfeagui_smp_thumbs;
    }

    @Override
    protected void setUpView(View v)
    {
        mThumbView = (DalnedorPDFThumbView)v.findViewById(R.id.namirialfeagui_smp_thumbs_view);
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.namirialfeagui_smp_thumbs_title);
    }

    @Override
    protected void refresh(Bundle args)
    {
        PDFViewerActivity activity = getPDFViewerActivity();
        if(mThumbView == null || activity == null)
            return;

        // Before the document is loaded there is no fragment and so nothing to show.
        PDFViewerFragment fragment = activity.getFragment();
        if(fragment == null)
            return;

        // The fragment renders a thumbnail of every page into the view and, on a click, moves
        // the viewer to the clicked page. Doing it on each refresh keeps the thumbnails in step
        // with pages added to the document.
        fragment.setUpThumb(mThumbView);

        // The current page is one-based; 0 means no page is shown yet.
        int currentPage = activity.getCurrentPageIndex();
        if(currentPage >= 1)
            mThumbView.setCurrentThumbPage(currentPage);
    }

    @Override
    public void onDestroyView()
    {
        // The fragment keeps no more thumbnails for a view that is gone.
        PDFViewerActivity activity = getPDFViewerActivity();
        if(activity != null && activity.getFragment() != null)
            activity.getFragment().tearDownThumb();

        mThumbView = null;
        super.onDestroyView();
    }
}
