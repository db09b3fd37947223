// Stand-in for the PDF library's viewer tools (see com.pdftron.pdf.PDFDoc).
package com.pdftron.pdf.config;

import android.content.Context;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.tools.ToolManager;

public class ToolManagerBuilder {
    public static ToolManagerBuilder from() { return new ToolManagerBuilder(); }

    /**
     * This stub ignores the modes and leaves every tool enabled, while the library disables them.
     */
    public ToolManagerBuilder disableToolModes(ToolManager.ToolMode[] modes) { return this; }

    public ToolManager build(Context context, PDFViewCtrl ctrl) { return new ToolManager(ctrl); }
}
