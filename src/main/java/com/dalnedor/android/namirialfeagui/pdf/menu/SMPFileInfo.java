/*
 * Fills a menu page with the name, folder, dimensions and last-modified text of the opened PDF.
 * setUpView binds the four TextViews from the page layout, and refresh, reached through SMPFile's
 * Bundle handling, writes into them, so setUpView must have run first. The folder shown prefers
 * the directory of the source Uri and falls back to the local file's own directory.
 */
package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.utils.Files;
import com.dalnedor.android.utils.Uris;

import java.io.File;

public class SMPFileInfo extends SMPFile
{
    // ##################################################
    //                    ATTRIBUTES
    // ##################################################
    private TextView tvName;
    private TextView tvPath;
    private TextView tvDimensions;
    private TextView tvLastModified;



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    public SMPFileInfo()
    {
    }



    // ##################################################
    //                  OVERRIDED
    // ##################################################

    @Override
    protected int getLayoutID()
    {
        return R.layout.com_dalnedor_android_namirialfeagui_menu_slidingmenupage_file;
    }

    @Override
    protected void setUpView(View v)
    {
        tvName = (TextView)v.findViewById(R.id.pdfvieweractivity_menu_fileinfo_name);
        tvPath = (TextView)v.findViewById(R.id.pdfvieweractivity_menu_fileinfo_path);
        tvDimensions = (TextView)v.findViewById(R.id.pdfvieweractivity_menu_fileinfo_dimensions);
        tvLastModified = (TextView)v.findViewById(R.id.pdfvieweractivity_menu_fileinfo_lastmodified);
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.pdfvieweractivity_menu_fileinfo_title);
    }

    @Override
    protected void refresh(String file, String password, Uri uri_src)
    {
        File f = new File(file);
        // When the file does not exist, the views are left as they were, with no error shown.
        if(f.exists())
        {
            String name = f.getName();

            String path = "";

            // The source Uri's directory is used first, so the page can show where the document
            // came from rather than where the working file is.
            if(uri_src != null)
                path = Uris.getDirectory(uri_src);

            // Falls back to the file's directory when there was no source Uri or Uris.getDirectory
            // gave an empty string.
            if(path.isEmpty())
                path = Files.getDirectoryString(f);

            String dimensions = Files.getDimensionsString(f);
            String last_modified = Files.getLastModifiedString(f);

            tvName.setText(name);
            tvPath.setText(path);
            tvDimensions.setText(dimensions);
            tvLastModified.setText(last_modified);
        }
    }
}
