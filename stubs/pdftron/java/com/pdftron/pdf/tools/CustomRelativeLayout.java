// Stand-in for the PDF library's viewer (see com.pdftron.pdf.PDFDoc): a layout placed over an
// annotation's rectangle in a PDFViewCtrl.
package com.pdftron.pdf.tools;

import android.content.Context;
import android.widget.RelativeLayout;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.Rect;

public class CustomRelativeLayout extends RelativeLayout {
    private Rect rect;
    private int page;

    public CustomRelativeLayout(Context context) { super(context); }

    public void setAnnot(PDFViewCtrl ctrl, Annot annot, int page) {
        this.rect = annot.getRect();
        this.page = page;
    }

    public void setZoomWithParent(boolean zoom) {}

    /** left, top, right, bottom in the viewer, or null when not on its current page. */
    public int[] screenBox(PDFViewCtrl ctrl) {
        if (rect == null || ctrl.getCurrentPage() != page) return null;
        double[] a = ctrl.convPagePtToScreenPt(rect.getX1(), rect.getY2(), page);
        double[] b = ctrl.convPagePtToScreenPt(rect.getX2(), rect.getY1(), page);
        return new int[]{(int) a[0], (int) a[1], (int) b[0], (int) b[1]};
    }
}
