/*
 * Gives typed access to the search field, list and toolbar of the fragment_anagrafica layout,
 * whose root is a ConstraintLayout. inflate creates the tree from R.layout.fragment_anagrafica and
 * hands it to bind, which resolves the three ids in turn and either builds the binding or throws
 * with the resource name of the first one missing.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import it.privoza.gsignclientandroid.R;

public final class FragmentAnagraficaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The androidx.appcompat SearchView, not android.widget.SearchView; a layout using the framework
   * class under this id would fail the cast in bind.
   */
  @NonNull
  public final SearchView actionSearch;

  @NonNull
  public final RecyclerView listaSoggettiCensiti;

  /**
   * Required here: bind checks it, unlike the toolbar in the main screen's binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAnagraficaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView actionSearch, @NonNull RecyclerView listaSoggettiCensiti,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.listaSoggettiCensiti = listaSoggettiCensiti;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnagraficaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentAnagraficaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anagrafica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnagraficaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionSearch;
      SearchView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.listaSoggettiCensiti;
      RecyclerView listaSoggettiCensiti = ViewBindings.findChildViewById(rootView, id);
      if (listaSoggettiCensiti == null) {
        break missingId;
      }

      // Because toolbar is checked, its absence stops the bind and the message names its resource.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAnagraficaBinding((ConstraintLayout) rootView, actionSearch,
          listaSoggettiCensiti, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
