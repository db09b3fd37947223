// Stand-in for the PDF library's viewer (see PDFDoc): a View that holds the document and the
// current page and draws the page bitmap pdfbox renders (nothing where the host can't render),
// fitted to its width. Taps on an annotation go to the ToolManager; a horizontal swipe turns the page.
package com.pdftron.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.tools.CustomRelativeLayout;
import com.pdftron.pdf.tools.ToolManager;
import java.util.ArrayList;
import java.util.List;

public class PDFViewCtrl extends ViewGroup {
    public enum PageChangeState { BEGIN, ONGOING, END }
    public enum PageViewMode { FIT_PAGE, FIT_WIDTH, FIT_HEIGHT, ZOOM }
    public enum PriorEventMode { OTHER, SCROLLING, PINCH, FLING, DOUBLE_TAP, PAGE_SLIDING }

    public interface PageChangeListener { void onPageChange(int oldPage, int curPage, PageChangeState state); }

    public interface ThumbAsyncListener { void onThumbReceived(int page, int[] pixels, int width, int height); }

    private PDFDoc doc;
    private int page = 1;
    private Bitmap bitmap;
    private final List<PageChangeListener> pageListeners = new ArrayList<>();
    private final List<ThumbAsyncListener> thumbListeners = new ArrayList<>();
    public ToolManager toolManager;
    private float downX;

    public PDFViewCtrl(Context context) { this(context, null); }

    public PDFViewCtrl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setDoc(PDFDoc doc) throws PDFNetException {
        this.doc = doc;
        page = 1;
        render();
        for (PageChangeListener l : new ArrayList<>(pageListeners)) l.onPageChange(0, page, PageChangeState.END);
    }

    public PDFDoc getDoc() { return doc; }

    public void closeDoc() throws PDFNetException { doc = null; bitmap = null; }

    public int getPageCount() { return doc == null ? 0 : doc.pd().getNumberOfPages(); }

    public int getCurrentPage() { return page; }

    public boolean setCurrentPage(int number) {
        if (doc == null || number < 1 || number > doc.pd().getNumberOfPages()) return false;
        int old = page;
        page = number;
        render();
        for (PageChangeListener l : new ArrayList<>(pageListeners)) l.onPageChange(old, page, PageChangeState.END);
        return true;
    }

    private Page current() {
        try { return doc.getPage(page); } catch (PDFNetException e) { return null; }
    }

    private void render() {
        Page p = current();
        bitmap = p == null ? null : new PDFDraw().getBitmap(p, Bitmap.Config.ARGB_8888);
        requestLayout();
        invalidate();
    }

    /** Screen pixels per page point: the page fits the view's width. */
    public double getZoom() {
        Page p = current();
        return p == null || getWidth() == 0 ? 1 : getWidth() / p.getPageWidth();
    }

    /**
     * pageNumber is ignored in this stub and the current page is used, unlike the library, which
     * converts for the page named.
     */
    public double[] convPagePtToScreenPt(double x, double y, int pageNumber) {
        Page p = current();
        double z = getZoom(), h = p == null ? 0 : p.getPageHeight();
        return new double[]{x * z, (h - y) * z};
    }

    /**
     * Here too pageNumber is ignored.
     */
    public double[] convScreenPtToPagePt(double x, double y, int pageNumber) {
        Page p = current();
        double z = getZoom(), h = p == null ? 0 : p.getPageHeight();
        return new double[]{x / z, h - y / z};
    }

    /**
     * Ignored: the page always fits the view's width, unlike the library, which applies the mode.
     */
    public void setPageViewMode(PageViewMode mode) {}
    public void docLockRead() throws PDFNetException { if (doc != null) doc.lockRead(); }
    public void docUnlockRead() { if (doc != null) doc.unlockRead(); }
    public void setRequiredFieldBorderColor(ColorPt color) throws PDFNetException {}
    public void addPageChangeListener(PageChangeListener l) { pageListeners.add(l); }
    public void addThumbAsyncListener(ThumbAsyncListener l) { thumbListeners.add(l); }

    /**
     * Runs on the calling thread and calls the listeners before returning, unlike the library,
     * which renders thumbnails in the background and reports later; a page that can't be rendered
     * gives no call.
     */
    public void getThumbAsync(int pageNumber) throws PDFNetException {
        Bitmap b = null;
        try {
            PDFDraw draw = new PDFDraw();
            draw.setDPI(18);
            b = draw.getBitmap(doc.getPage(pageNumber), Bitmap.Config.ARGB_8888);
        } catch (PDFNetException ignored) {
        }
        if (b == null) return;
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        for (ThumbAsyncListener l : thumbListeners) l.onThumbReceived(pageNumber, px, b.getWidth(), b.getHeight());
    }

    public void cancelAllThumbRequests() throws PDFNetException {}
    public void clearThumbCache() throws PDFNetException {}
    public void cancelRendering() {}
    public void pause() {}
    public void resume() {}
    public void purgeMemory() {}
    public void destroy() { doc = null; bitmap = null; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getWidth() * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int[] box = c instanceof CustomRelativeLayout ? ((CustomRelativeLayout) c).screenBox(this) : null;
            if (box != null) c.layout(box[0], box[1], box[2], box[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downX = e.getX();
        float dx = e.getX() - downX;
        if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) return setCurrentPage(dx < 0 ? page + 1 : page - 1);
        if (e.getAction() == MotionEvent.ACTION_UP && toolManager != null && current() != null) {
            double[] pt = convScreenPtToPagePt(e.getX(), e.getY(), page);
            Page p = current();
            for (int i = 0; i < p.getNumAnnots(); i++) {
                Annot a = p.getAnnot(i);
                if (a.getRect().contains(pt[0], pt[1])) return toolManager.tap(a);
            }
        }
        return true;
    }
}
