/*
 * Binds the fragment_file_chooser layout, a FrameLayout root with a Spinner and two TextViews, to
 * final fields. inflate builds the tree from the resource and always ends in bind, which looks up
 * the three children in fixed order and either builds the binding or throws, naming the first
 * absent one.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.privoza.gsignclientandroid.R;

public final class FragmentFileChooserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name is the camel-case form of the layout id spinenr_doc_type.
   */
  @NonNull
  public final Spinner spinenrDocType;

  @NonNull
  public final TextView tvChooseGalleryText;

  @NonNull
  public final TextView tvClickImageText;

  private FragmentFileChooserBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner spinenrDocType, @NonNull TextView tvChooseGalleryText,
      @NonNull TextView tvClickImageText) {
    this.rootView = rootView;
    this.spinenrDocType = spinenrDocType;
    this.tvChooseGalleryText = tvChooseGalleryText;
    this.tvClickImageText = tvClickImageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the view is attached below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileChooserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Worked case: if tvChooseGalleryText is absent, the spinner is found, id becomes
    // R.id.tvChooseGalleryText, the break skips the tvClickImageText lookup, and the exception
    // names tvChooseGalleryText.
    missingId: {
      id = R.id.spinenr_doc_type;
      Spinner spinenrDocType = ViewBindings.findChildViewById(rootView, id);
      if (spinenrDocType == null) {
        break missingId;
      }

      id = R.id.tvChooseGalleryText;
      TextView tvChooseGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGalleryText == null) {
        break missingId;
      }

      id = R.id.tvClickImageText;
      TextView tvClickImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvClickImageText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, matching the return type of getRoot.
      return new FragmentFileChooserBinding((FrameLayout) rootView, spinenrDocType,
          tvChooseGalleryText, tvClickImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
