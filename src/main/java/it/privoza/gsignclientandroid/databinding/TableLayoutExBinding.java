/*
 * Gives typed access to the table_layout_ex layout, whose root is a TableLayout and which binds no
 * child views. Inflate creates the tree and hands it to bind, which only checks the root for null
 * and casts it.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.privoza.gsignclientandroid.R;

/**
 * A view binding class for the 'table_layout_ex' layout file.
 */
public final class TableLayoutExBinding implements ViewBinding {
    @NonNull
    private final TableLayout rootView;

    /**
     * Costruttore.
     * 
     * @param rootView Root view.
     */
    private TableLayoutExBinding(@NonNull TableLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableLayoutExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableLayoutExBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added through addView, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.table_layout_ex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableLayoutExBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is another view type.
        return new TableLayoutExBinding((TableLayout) rootView);
    }
}
