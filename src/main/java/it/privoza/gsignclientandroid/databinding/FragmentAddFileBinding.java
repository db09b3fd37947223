/*
 * Gives typed access to the three views of the fragment_add_file layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, which finds each view by id among
 * the root's descendants and then either constructs the binding or throws naming the first id it
 * could not find.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import it.privoza.gsignclientandroid.R;

public final class FragmentAddFileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout inputSearchCF;

  @NonNull
  public final TextInputLayout inputSearchNomeCognome;

  @NonNull
  public final TextView titoloFragment;

  private FragmentAddFileBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout inputSearchCF, @NonNull TextInputLayout inputSearchNomeCognome,
      @NonNull TextView titoloFragment) {
    this.rootView = rootView;
    this.inputSearchCF = inputSearchCF;
    this.inputSearchNomeCognome = inputSearchNomeCognome;
    this.titoloFragment = titoloFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order inputSearchCF, inputSearchNomeCognome, titoloFragment; if the last
    // two are both absent, the message names inputSearchNomeCognome, and id always holds the one
    // that failed.
    missingId: {
      id = R.id.inputSearchCF;
      TextInputLayout inputSearchCF = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchCF == null) {
        break missingId;
      }

      id = R.id.inputSearchNomeCognome;
      TextInputLayout inputSearchNomeCognome = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchNomeCognome == null) {
        break missingId;
      }

      id = R.id.titoloFragment;
      TextView titoloFragment = ViewBindings.findChildViewById(rootView, id);
      if (titoloFragment == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after the lookups
      // have already succeeded.
      return new FragmentAddFileBinding((FrameLayout) rootView, inputSearchCF,
          inputSearchNomeCognome, titoloFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
