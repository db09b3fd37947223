/*
 * Binds the item_documenti card layout, rooted at a MaterialCardView, to typed fields for two
 * MaterialButtons, a LinearLayout and three TextViews. inflate creates the tree and passes its
 * root to bind, and bind can also wrap an existing tree. bind searches six ids in a fixed order
 * and throws at the first one missing, naming it, so no instance is returned with a null field.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.privoza.gsignclientandroid.R;

public final class ItemDocumentiBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnFeaFes;

  @NonNull
  public final MaterialButton btnVisualizzaPdf;

  /**
   * The anagrafica item binding uses the same id, R.id.lstDocuments. Each binding searches only
   * under its own root, so the shared id does not clash.
   */
  @NonNull
  public final LinearLayout lstDocuments;

  @NonNull
  public final TextView tvDescFile;

  @NonNull
  public final TextView tvDtCreazioneFile;

  @NonNull
  public final TextView tvUtCreazioneFile;

  private ItemDocumentiBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnFeaFes, @NonNull MaterialButton btnVisualizzaPdf,
      @NonNull LinearLayout lstDocuments, @NonNull TextView tvDescFile,
      @NonNull TextView tvDtCreazioneFile, @NonNull TextView tvUtCreazioneFile) {
    this.rootView = rootView;
    this.btnFeaFes = btnFeaFes;
    this.btnVisualizzaPdf = btnVisualizzaPdf;
    this.lstDocuments = lstDocuments;
    this.tvDescFile = tvDescFile;
    this.tvDtCreazioneFile = tvDtCreazioneFile;
    this.tvUtCreazioneFile = tvUtCreazioneFile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The root is attached by hand below, so bind receives
    // the card rather than the parent.
    View root = inflater.inflate(R.layout.item_documenti, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tvDescFile and tvUtCreazioneFile are both missing, tvDescFile is searched first, so its
    // name is the one thrown.
    missingId: {
      id = R.id.btnFeaFes;
      MaterialButton btnFeaFes = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaFes == null) {
        break missingId;
      }

      id = R.id.btnVisualizzaPdf;
      MaterialButton btnVisualizzaPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnVisualizzaPdf == null) {
        break missingId;
      }

      id = R.id.lstDocuments;
      LinearLayout lstDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lstDocuments == null) {
        break missingId;
      }

      id = R.id.tvDescFile;
      TextView tvDescFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFile == null) {
        break missingId;
      }

      id = R.id.tvDtCreazioneFile;
      TextView tvDtCreazioneFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDtCreazioneFile == null) {
        break missingId;
      }

      id = R.id.tvUtCreazioneFile;
      TextView tvUtCreazioneFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUtCreazioneFile == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a MaterialCardView, even
      // when all six children exist.
      return new ItemDocumentiBinding((MaterialCardView) rootView, btnFeaFes, btnVisualizzaPdf,
          lstDocuments, tvDescFile, tvDtCreazioneFile, tvUtCreazioneFile);
    }
    // Reached only after a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
