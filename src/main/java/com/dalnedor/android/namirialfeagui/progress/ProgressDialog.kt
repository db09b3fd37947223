/*
 * Declares a show/hide progress dialog whose newInstance factory returns the internal
 * ProgressDialogImpl.
 */
package com.dalnedor.android.namirialfeagui.progress

import android.content.Context

import kotlin.jvm.JvmStatic

interface ProgressDialog {
    fun show()
    fun hide()

    companion object {
        @JvmStatic
        fun newInstance(context: Context): ProgressDialog {
            return ProgressDialogImpl(context)
        }
    }
}
