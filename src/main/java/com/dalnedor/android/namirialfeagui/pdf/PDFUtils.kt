package com.dalnedor.android.namirialfeagui.pdf

import androidx.appcompat.app.AppCompatDelegate

import com.dalnedor.android.namirialpdf.NamPdfHelper

object PDFUtils {

    /**
     * Activate SDK at the start of the source code
     * @param company custom name of the company that is using this sdk
     * @param mail company's mail
     * @param serial serial number of the license
     * @return true if SDK is activated with this license
     */
    @JvmStatic
    fun activateSDK(company: String, mail: String, serial: String): Boolean {
        // Sets a process-wide AppCompat flag so vector drawables load from resources; it must run
        // before views are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        return NamPdfHelper.initializeLicense(company, mail, serial)
    }
}
