/*
 * Shows alert-style message dialogs with an error, info or warning icon. The shorter show
 * overloads fill the missing arguments with null and forward to the eight-argument one. That one
 * skips dying activities, sets the title, message, buttons and icon, and returns the dialog it
 * shows.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalnedor.android.namirialfeastyles.R;
import com.dalnedor.android.utils.ActivityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageDialog {

    /**
     * These three values are checked only at compile time through the Type annotation, since its
     * retention is SOURCE.
     */
    public static final int TYPE_ERROR = -1;
    public static final int TYPE_INFO = 0;
    public static final int TYPE_WARN = 1;
    @IntDef({TYPE_ERROR, TYPE_INFO, TYPE_WARN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static AlertDialog show(Context context, @Type final int type, String title, String text) {
        return show(context, type, title, text, null);
    }

    public static AlertDialog show(Context context, @Type final int type, String title, String text, DialogInterface.OnClickListener listener) {
        return show(context, type, title, text, null, null, listener);
    }

    /**
     * This overload takes a dismiss listener but no click listener, so a button press just closes
     * the dialog.
     */
    public static AlertDialog show(Context context, @Type final int type, String title, String text, String positiveText, DialogInterface.OnDismissListener dismissListener) {
        return show(context, type, title, text, positiveText, null, null, dismissListener);
    }

    public static AlertDialog show(Context context, @Type final int type, String title, String text, String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        return show(context, type, title, text, positiveText, negativeText, listener, null);
    }

    public static AlertDialog show(Context context, @Type final int type, String title, String text, String positiveText, String negativeText, DialogInterface.OnClickListener listener, DialogInterface.OnDismissListener dismissListener) {

        // Returns null instead of a dialog when the context is an activity being torn down, so
        // callers must allow a null result. A context that is not an activity always goes on to
        // build the dialog.
        if (context instanceof Activity && ActivityUtils.isDying((Activity) context))
            return null;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DalnedorFEAGUIMessageDialogStyle);

        builder.setTitle(title);
        builder.setMessage(text);

        // A null or empty positive label becomes "OK", so the positive button is always present.
        positiveText = (positiveText == null || positiveText.equals("")) ? "OK" : positiveText;
        builder.setPositiveButton(positiveText, listener);

        // The negative button appears only with a non-empty label. It shares the one click
        // listener, which tells the buttons apart by its which argument (BUTTON_POSITIVE or
        // BUTTON_NEGATIVE).
        if (negativeText != null && !negativeText.equals("")) {
            builder.setNegativeButton(negativeText, listener);
        }

        // Info is the default, so a type value outside the three constants still shows the info
        // icon.
        @DrawableRes int iconResource = com.dalnedor.android.utils.R.drawable.ic_namirialfeagui_message_info;

        switch (type) {
            case TYPE_ERROR:
                iconResource = com.dalnedor.android.utils.R.drawable.ic_namirialfeagui_message_error;
                break;
            case TYPE_INFO:
                iconResource = com.dalnedor.android.utils.R.drawable.ic_namirialfeagui_message_info;
                break;
            case TYPE_WARN:
                iconResource = com.dalnedor.android.utils.R.drawable.ic_namirialfeagui_message_warn;
                break;
        }
        if (dismissListener != null)
            builder.setOnDismissListener(dismissListener);

        builder.setIcon(iconResource);

        return builder.show();
    }

}
