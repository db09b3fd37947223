/*
 * Turns a Bundle of arguments into the three-argument refresh that subclasses implement: the PDF
 * file path, an optional password and an optional source Uri. The Bundle-taking refresh is final,
 * so subclasses receive data only through the abstract refresh. That call happens only when the
 * Bundle is non-null and holds the file key; otherwise nothing is refreshed.
 */
package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.net.Uri;
import android.os.Bundle;

public abstract class SMPFile extends SMPPDFViewerActivity
{
    // ##################################################
    //                     STATIC
    // ##################################################
    public static final String KEY_PDF = "file";
    /**
     * Bundle keys read by refresh(Bundle); whoever builds the page arguments must use these same
     * names.
     */
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_SRC_URI = "file_src_uri";



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    public SMPFile()
    {

    }



    // ##################################################
    //                    OVERRIDED
    // ##################################################

    @Override
    protected final void refresh(Bundle data)
    {
        if(data != null)
        {
            if(data.containsKey(KEY_PDF))
            {
                // The path is passed on as stored, so it may be null if the key maps to null.
                String file = data.getString(KEY_PDF);

                // An absent password key gives an empty string rather than null.
                String password = "";
                if(data.containsKey(KEY_PASSWORD))
                    password = data.getString(KEY_PASSWORD);


                // An absent source key leaves the Uri null, so implementations of the abstract
                // refresh must accept a null uri_src.
                Uri src_uri = null;
                if(data.containsKey(KEY_SRC_URI))
                    src_uri = data.getParcelable(KEY_SRC_URI);

                refresh(file, password, src_uri);
            }
        }
    }



    // ##################################################
    //                      FILE
    // ##################################################

    protected abstract void refresh(String file, String password, Uri uri_src);
}
