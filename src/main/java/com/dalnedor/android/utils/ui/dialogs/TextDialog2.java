/*
 * A dialog fragment that asks for one line of text, optionally masked as a password. It rejects
 * empty input and any value matching a forbidden list, ignoring case. getInstance stores the
 * settings in the arguments bundle, onCreateDialog reads them back and builds an AlertDialog, and
 * onShow swaps in a validating handler on the positive button. Entered text and cancellation reach
 * the host context only if it implements Callback.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.utils.R;

import java.util.Locale;

public class TextDialog2 extends DialogFragment implements DialogInterface.OnShowListener {

    private String mTitle;

    private String mLabel;

    private String mConfirmText;

    private String mCancelText;

    private boolean mPassword;

    private String[] mUnavailables;

    private String[] mReturnObject;

    private AppCompatDialog mCompatDialog;

    private View mRootView;

    private TextInputLayout mTextInputLayout;


    public TextDialog2() {
        mTitle = "";
        mLabel = "";
        mConfirmText = "";
        mCancelText = "";
    }

    /**
     * Settings go in the fragment's arguments bundle, so a recreated fragment reads them again.
     * Passing no unavailables stores an empty array.
     */
    public static TextDialog2 getInstance(String title, String label, String confirmText, String cancelText, boolean hidePassword, String ... unavailables) {
        TextDialog2 textDialog2 = new TextDialog2();

        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString("mTitle", title);
        argumentsBundle.putString("mLabel", label);
        argumentsBundle.putString("mConfirmText", confirmText);
        argumentsBundle.putString("mCancelText", cancelText);
        argumentsBundle.putBoolean("mHidePassword", hidePassword);
        argumentsBundle.putStringArray("mUnavailables", unavailables);
        textDialog2.setArguments(argumentsBundle);
        return textDialog2;
    }

    /**
     * Values handed back unchanged to {@link Callback#onText(String[], String)}.
     * @param returnValues The return values
     */
    public void setReturnValues(String[] returnValues) {
        // Requires the arguments bundle set by getInstance. Values stored here are read when the
        // dialog is created, so this must be called before show.
        getArguments().putStringArray("mReturnValues", returnValues);
    }

    /**
     * Copies bundle values into the fields. A null bundle keeps the constructor's empty strings
     * and leaves the arrays null.
     */
    private void setData(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        mTitle = bundle.getString("mTitle", "");
        mLabel = bundle.getString("mLabel", "");
        mConfirmText = bundle.getString("mConfirmText", "");
        mCancelText = bundle.getString("mCancelText", "");

        mPassword = bundle.getBoolean("mHidePassword", false);

        mUnavailables = bundle.getStringArray("mUnavailables");

        mReturnObject = bundle.getStringArray("mReturnValues");

        mConfirmText = bundle.getString("mConfirmText");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are parsed on each dialog creation, so anything added to the bundle before
        // show takes effect.
        setData(getArguments());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View root = inflater.inflate(R.layout.dialog_text_2, null);
        mTextInputLayout = root.findViewById(R.id.dialog_text_input_layout_2);
        mTextInputLayout.setHint(mLabel);
        // Masking changes only how the text is displayed; the value read back is the typed text.
        if (mPassword) {
            mTextInputLayout.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // A null or empty confirm label falls back to the save string resource.
        if (mConfirmText == null || mConfirmText.equals("")) {
            mConfirmText = getString(R.string.save);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(root);
        // The real click handling is installed in onShow so the dialog stays open on invalid input
        builder.setPositiveButton(mConfirmText, (dialog, which) -> {

        });
        // The cancel button is added only with a non-empty label. Its cancel() call triggers
        // onCancel, which notifies the Callback.
        if ((mCancelText != null) && (!mCancelText.equals(""))) {
            builder.setNegativeButton(mCancelText, (dialogInterface, i) -> dialogInterface.cancel());
        }

        AlertDialog alertDialog = builder.create();
        if ((mTitle != null) && (!mTitle.equals(""))) {
            alertDialog.setTitle(mTitle);
        }
        // onShow runs once the buttons exist, which getButton in onShow depends on.
        alertDialog.setOnShowListener(this);


        mRootView = root;

        return alertDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Context context = getContext();
        // Both the negative button and a back-press cancel end up here. A host context that does
        // not implement Callback gets no notice.
        if (context instanceof Callback) {
            ((Callback) context).onCancelText();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        setUpButtons();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String text = mTextInputLayout.getEditText().getText().toString();
            // Empty input shows the required error and keeps the dialog open.
            if (text == null || text.equals("")) {
                mTextInputLayout.setError(getString(R.string.required));
                return;
            }
            if (mUnavailables != null) {
                for (String unavailable : mUnavailables) {
                    // Both strings are lower-cased in the default locale before comparing. For
                    // example, "Home" is rejected when the list holds "HOME".
                    if (unavailable.toLowerCase(Locale.getDefault()).equals(text.toLowerCase(Locale.getDefault()))) {
                        mTextInputLayout.setError(getString(R.string.not_available));
                        return;
                    }
                }
            }
            // The Callback receives the array stored by setReturnValues (null if it was never set)
            // together with the entered text, before the dialog is dismissed.
            Context context = getContext();
            if (context instanceof Callback) {
                ((Callback) context).onText(mReturnObject, text);
            }
            dismiss();
        });
    }

    private void setUpButtons() {

    }

    /**
     * Implemented by the host context to receive the entered text or the cancellation.
     */
    public interface Callback {
        void onText(String[] returnValues, String text);

        void onCancelText();
    }
}
