/*
 * Gives typed access to the fragment_doc_firmati layout, which has the same shape as the other
 * list screen: a ConstraintLayout root holding a RecyclerView and a MaterialToolbar. inflate
 * creates the tree, optionally attaches it, and delegates to bind, which resolves both views or
 * fails with the resource name of the absent id.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import it.privoza.gsignclientandroid.R;

public final class FragmentDocFirmatiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listaDocItem;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDocFirmatiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listaDocItem, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listaDocItem = listaDocItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocFirmatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place getRoot() in the hierarchy themselves; no container
    // layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocFirmatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_firmati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocFirmatiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block is the single exit for failures: each null lookup breaks out, skipping the
    // constructor, and the code after the block reports id.
    missingId: {
      id = R.id.listaDocItem;
      RecyclerView listaDocItem = ViewBindings.findChildViewById(rootView, id);
      if (listaDocItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDocFirmatiBinding((ConstraintLayout) rootView, listaDocItem, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the toolbar is absent, listaDocItem is found, id is R.id.toolbar, and
    // the message ends with that id's package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
