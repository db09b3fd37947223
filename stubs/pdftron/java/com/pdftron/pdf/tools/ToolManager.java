// Stand-in for the PDF library's viewer tools (see com.pdftron.pdf.PDFDoc): passes a tap on an
// annotation to the listener; there are no editing tools.
package com.pdftron.pdf.tools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.PDFViewCtrl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ToolManager {
    public enum ToolMode { PAN, TEXT_ANNOT_CREATE, TEXT_CREATE, TEXT_SQUIGGLY, INK_ERASER, FORM_CHECKBOX_CREATE,
        RECT_CREATE, TEXT_LINK_CREATE, SIGNATURE }

    public interface Tool { ToolMode getToolMode(); }

    public interface BasicAnnotationListener {
        boolean onInterceptAnnotationHandling(Annot annot, Bundle extra, ToolMode mode);
        boolean onInterceptDialog(AlertDialog dialog);
        void onAnnotationSelected(Annot annot, int page);
        void onAnnotationUnselected();
    }

    public interface AnnotationModificationListener { void onAnnotationsModified(Map<Annot, Integer> annots, Bundle extra); }

    public interface PreToolManagerListener {
        boolean onMove(MotionEvent e1, MotionEvent e2, float dx, float dy);
        boolean onDown(MotionEvent e);
        boolean onUp(MotionEvent e, PDFViewCtrl.PriorEventMode mode);
        boolean onSingleTapConfirmed(MotionEvent e);
        boolean onDoubleTap(MotionEvent e);
        boolean onLongPress(MotionEvent e);
        boolean onScale(float x, float y);
        boolean onScaleBegin(float x, float y);
        boolean onScaleEnd(float x, float y);
        void onScrollChanged(int l, int t, int oldl, int oldt);
        boolean onKeyUp(int keyCode, KeyEvent e);
    }

    private Tool tool = () -> ToolMode.PAN;
    private BasicAnnotationListener basic;
    private final List<AnnotationModificationListener> modification = new ArrayList<>();
    private PreToolManagerListener pre;

    public ToolManager(PDFViewCtrl ctrl) { ctrl.toolManager = this; }

    public Tool getTool() { return tool; }
    public void setTool(Tool tool) { this.tool = tool; }
    /**
     * The tool made here only reports its mode and ignores previous; the library's createTool
     * builds the working tool for that mode.
     */
    public Tool createTool(ToolMode mode, Tool previous) { return () -> mode; }
    public void setBasicAnnotationListener(BasicAnnotationListener l) { basic = l; }
    public void addAnnotationModificationListener(AnnotationModificationListener l) { modification.add(l); }
    public void setPreToolManagerListener(PreToolManagerListener l) { pre = l; }

    /** A tap on an annotation: the listener may take it. */
    public boolean tap(Annot annot) {
        return basic != null && basic.onInterceptAnnotationHandling(annot, new Bundle(), tool.getToolMode());
    }
}
