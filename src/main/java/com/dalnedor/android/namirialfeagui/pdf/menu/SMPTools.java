package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerActivity;

import java.io.File;

/**
 * Menu page listing tools by section: each section is a header followed by its tools, a tool is an
 * icon and a name that runs its action when clicked, or is greyed out when disabled. Subclasses
 * say which sections and tools there are.
 */
public abstract class SMPTools extends SMPPDFViewerActivity
{
    // ##################################################
    //                      STATIC
    // ##################################################
    private static final float DISABLED_ALPHA = 0.4f;



    // ##################################################
    //                    ATTRIBUTES
    // ##################################################
    private ViewGroup mContainer;
    private String mPdfPath = null;



    // ##################################################
    //                      TOOL
    // ##################################################

    /**
     * One tool of a section: its name, its icon, what a click does and whether it can be used.
     */
    public static class Tool
    {
        private final String name;
        private final int icon;
        private final View.OnClickListener onClickListener;
        private final boolean enabled;

        public Tool(String name, int icon, View.OnClickListener onClickListener, boolean enabled)
        {
            this.name = name;
            this.icon = icon;
            this.onClickListener = onClickListener;
            this.enabled = enabled;
        }
    }



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    public SMPTools()
    {
    }



    // ##################################################
    //                    OVERRIDED
    // ##################################################

    @Override
    protected int getLayoutID()
    {
        return R.layout.namirialfeagui_smp_tools;
    }

    @Override
    protected void setUpView(View v)
    {
        mContainer = (ViewGroup)v.findViewById(R.id.namirialfeagui_smp_tools_container);
    }

    @Override
    protected void refresh(Bundle args)
    {
        // The PDF path comes from the page arguments when given; getPDF falls back to the
        // activity's path otherwise.
        if(args != null && args.containsKey(SMPFile.KEY_PDF))
            mPdfPath = args.getString(SMPFile.KEY_PDF);

        // Without its view or its activity the page has nothing to show yet.
        if(mContainer == null || getPDFViewerActivity() == null)
            return;

        // The tools are built again on each refresh, so they follow the document's state.
        init();
        showSections();
    }



    // ##################################################
    //                     SECTIONS
    // ##################################################

    /** Builds the sections and their tools; called before they are read, on every refresh. */
    public abstract void init();

    public abstract int getSectionCount();

    public abstract String getSectionName(int position);

    public abstract int getSectionToolsCount(int section);

    public abstract Tool getSectionTool(int section, int position);

    private void showSections()
    {
        mContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(mContainer.getContext());

        int sections = getSectionCount();
        for(int section = 0; section < sections; section++)
        {
            // A section without tools is left out, header included.
            int count = getSectionToolsCount(section);
            if(count <= 0)
                continue;

            TextView header = (TextView)inflater.inflate(R.layout.namirialfeagui_smp_tools_section, mContainer, false);
            header.setText(getSectionName(section));
            mContainer.addView(header);

            for(int position = 0; position < count; position++)
            {
                Tool tool = getSectionTool(section, position);
                if(tool != null)
                    mContainer.addView(createToolView(inflater, tool));
            }
        }
    }

    private View createToolView(LayoutInflater inflater, Tool tool)
    {
        View row = inflater.inflate(R.layout.namirialfeagui_smp_tools_item, mContainer, false);

        ImageView ivIcon = (ImageView)row.findViewById(R.id.namirialfeagui_smp_tools_item_icon);
        TextView tvName = (TextView)row.findViewById(R.id.namirialfeagui_smp_tools_item_name);

        ivIcon.setImageResource(tool.icon);
        tvName.setText(tool.name);

        // A disabled tool stays in the list, greyed out and not clickable.
        row.setEnabled(tool.enabled);
        tvName.setEnabled(tool.enabled);
        ivIcon.setEnabled(tool.enabled);
        if(tool.enabled)
        {
            row.setOnClickListener(tool.onClickListener);
        }
        else
        {
            row.setAlpha(DISABLED_ALPHA);
            row.setClickable(false);
        }

        return row;
    }



    // ##################################################
    //                       PDF
    // ##################################################

    /** The open PDF file, or null when there is none on disk. */
    protected File getPDF()
    {
        String path = mPdfPath;

        PDFViewerActivity activity = getPDFViewerActivity();
        if((path == null || path.isEmpty()) && activity != null)
            path = activity.getPDFPath();

        if(path == null || path.isEmpty())
            return null;

        File file = new File(path);
        return file.exists() ? file : null;
    }
}
