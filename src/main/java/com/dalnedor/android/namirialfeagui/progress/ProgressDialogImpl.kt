/*
 * Wraps one non-cancelable Material alert dialog with a transparent background, built once at
 * construction and reused by every show and hide call.
 */
package com.dalnedor.android.namirialfeagui.progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnedor.android.utils.R

internal class ProgressDialogImpl(
    private val context: Context
) : ProgressDialog {

    private val dialog: AlertDialog

    init {
        dialog = MaterialAlertDialogBuilder(context, R.style.BaseThemeDialog).apply {
            setView(R.layout.progress_dialog_content_view)
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }.create()
    }

    override fun show() {
        // Shows only when the context is an AppCompatActivity that is not finishing; any other
        // context leaves the dialog hidden.
        val isActivityAlive = context is AppCompatActivity && !(context as AppCompatActivity).isFinishing
        if (isActivityAlive) dialog.show()
    }

    override fun hide() {
        dialog.dismiss()
    }
}
