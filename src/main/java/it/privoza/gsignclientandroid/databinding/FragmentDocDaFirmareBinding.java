/*
 * Turns the fragment_doc_da_firmare layout into typed references: inflate builds the view tree and
 * passes its root to bind, which finds the RecyclerView and the toolbar by id and throws if either
 * is absent. A built instance only holds these views, and getRoot returns the top-level
 * ConstraintLayout for the host to show.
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

public final class FragmentDocDaFirmareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listaDocItem;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDocDaFirmareBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDocDaFirmareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached; the
    // caller adds getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocDaFirmareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while attaching
    // is done just below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doc_da_firmare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocDaFirmareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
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

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentDocDaFirmareBinding((ConstraintLayout) rootView, listaDocItem, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
