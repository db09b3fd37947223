/*
 * Keeps one shared progress dialog bound to an owning activity; the dialog cannot be cancelled and
 * has a transparent background. getInstance reuses the held instance for the same activity and
 * builds a new one otherwise. setMessage and setProgress both write the layout's single label, and
 * show and dismiss do nothing when the owner is dying.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.dalnedor.android.utils.ActivityUtils;
import com.dalnedor.android.utils.R;

public class ProgressDialog {

    /**
     * Process-wide instance, replaced by getInstance whenever the owner changes or show has
     * dropped the dialog.
     */
    private static ProgressDialog progressDialog;
    private AppCompatDialog dialog;

    private ProgressDialog(Context context) {
        dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.progress_dialog_content_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    private ProgressDialog(Activity activity) {
        this((Context) activity);
        dialog.setOwnerActivity(activity);
    }

    public static ProgressDialog getInstance(Activity activity) {
        // Rebuilds when there is no instance, when show has set the dialog to null, or when the
        // owner differs, so each activity gets a dialog bound to itself.
        if (progressDialog == null || progressDialog.dialog == null || activity != progressDialog.dialog.getOwnerActivity())
            progressDialog = new ProgressDialog(activity);

        return progressDialog;
    }

    public void setProgress(int progress) {
        TextView textView = dialog.findViewById(R.id.progress_dialog_content_view_message);

        // Negative values hide the label: for example -1 hides it, while 42 shows "42%". The label
        // is shared with setMessage, so whichever call runs last wins.
        if (progress >= 0) {
            textView.setText(progress + "%");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        if (dialog == null)
            return;

        // For a dying owner the dialog is dropped, which makes isShowing false and makes the next
        // getInstance build a fresh instance.
        if (ActivityUtils.isDying(dialog.getOwnerActivity())) {
            dialog = null;
            return;
        }

        dialog.show();
    }

    public boolean isShowing() {
        return (dialog != null) && dialog.isShowing();
    }

    public void setMessage(String message) {
        TextView textView = dialog.findViewById(R.id.progress_dialog_content_view_message);

        if (message == null || message.equals("")) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(message);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            if (ActivityUtils.isDying(dialog.getOwnerActivity()))
                return;

            dialog.dismiss();
        }
    }

    public void hide() {
        dismiss();
    }

    public AppCompatDialog getDialog() {
        return dialog;
    }

}
