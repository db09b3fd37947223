package com.dalnedor.android.namirialfeagui.pdf.menu;

import com.dalnedor.android.namirialfeagui.menu.SlidingMenuPage;
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerActivity;

/**
 * A sliding menu page of the PDF viewer: it reaches the viewer activity that hosts it.
 */
public abstract class SMPPDFViewerActivity extends SlidingMenuPage
{
    protected PDFViewerActivity getPDFViewerActivity()
    {
        return (PDFViewerActivity) getActivity();
    }
}
