/*
 * Declares the native PDF activation call and loads its native library once, when the class is
 * first initialized.
 */
package com.dalnedor.android.namirialpdf;

import android.content.Context;

class NamPdfNative {
    static native boolean activate(Context context, String s, String licenseFileName, String appsIds);

    static {
        System.loadLibrary("nampdfnative");
    }
}
