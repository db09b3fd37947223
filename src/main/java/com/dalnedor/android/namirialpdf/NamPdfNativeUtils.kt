/*
 * Exposes the raw resource id of the pdfnet file to Java callers as a static method.
 */
package com.dalnedor.android.namirialpdf

class NamPdfNativeUtils {

    companion object {
        @JvmStatic
        fun getPdfNetRes(): Int {
            return R.raw.pdfnet
        }
    }
}
