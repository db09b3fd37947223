/*
 * Builds and shows a one-choice list dialog in a single static call. Each string in items becomes
 * a plain text row, and the listener receives the tapped row's index.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.dalnedor.android.utils.R;

public class ListDialog {

    public static AlertDialog show(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DalnedorFEAGUIMessageDialogStyle);

        // A null or empty title leaves the title unset.
        if (title != null && !title.equals(""))
            builder.setTitle(title);

        ListAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        builder.setAdapter(adapter, listener);

        return builder.show();
    }

}
