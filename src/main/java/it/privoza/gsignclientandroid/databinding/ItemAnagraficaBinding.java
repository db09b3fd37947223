/*
 * Holds typed references to the views of the item_anagrafica layout, whose root is a
 * MaterialCardView holding three MaterialButtons, a LinearLayout and two TextViews. Both inflate
 * overloads build the view tree from the layout and pass its root to bind, and bind can also wrap
 * a tree that already exists. bind looks up each child by id in a fixed order and hands the
 * results to the private constructor. The first id it cannot find ends binding with an exception
 * that names that id, so a returned instance has every field set.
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

public final class ItemAnagraficaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDettaglio;

  @NonNull
  public final MaterialButton iconDocumentoPresente;

  @NonNull
  public final MaterialButton iconImmaginiPresenti;

  @NonNull
  public final LinearLayout lstDocuments;

  @NonNull
  public final TextView tvDatiAndCF;

  @NonNull
  public final TextView tvNomeCognome;

  private ItemAnagraficaBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDettaglio, @NonNull MaterialButton iconDocumentoPresente,
      @NonNull MaterialButton iconImmaginiPresenti, @NonNull LinearLayout lstDocuments,
      @NonNull TextView tvDatiAndCF, @NonNull TextView tvNomeCognome) {
    this.rootView = rootView;
    this.btnDettaglio = btnDettaglio;
    this.iconDocumentoPresente = iconDocumentoPresente;
    this.iconImmaginiPresenti = iconImmaginiPresenti;
    this.lstDocuments = lstDocuments;
    this.tvDatiAndCF = tvDatiAndCF;
    this.tvNomeCognome = tvNomeCognome;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnagraficaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its layout_ attributes until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnagraficaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the parent only supplies LayoutParams. Attaching by
    // hand below means the card itself reaches bind, not the parent that inflate(..., true) would
    // return.
    View root = inflater.inflate(R.layout.item_anagrafica, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnagraficaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it still holds the id just searched. The
    // block cannot fall through, because its last statement returns.
    missingId: {
      id = R.id.btnDettaglio;
      MaterialButton btnDettaglio = ViewBindings.findChildViewById(rootView, id);
      if (btnDettaglio == null) {
        break missingId;
      }

      id = R.id.iconDocumentoPresente;
      MaterialButton iconDocumentoPresente = ViewBindings.findChildViewById(rootView, id);
      if (iconDocumentoPresente == null) {
        break missingId;
      }

      id = R.id.iconImmaginiPresenti;
      MaterialButton iconImmaginiPresenti = ViewBindings.findChildViewById(rootView, id);
      if (iconImmaginiPresenti == null) {
        break missingId;
      }

      id = R.id.lstDocuments;
      LinearLayout lstDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lstDocuments == null) {
        break missingId;
      }

      id = R.id.tvDatiAndCF;
      TextView tvDatiAndCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDatiAndCF == null) {
        break missingId;
      }

      id = R.id.tvNomeCognome;
      TextView tvNomeCognome = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeCognome == null) {
        break missingId;
      }

      // The cast requires the given root to be a MaterialCardView; any other type throws
      // ClassCastException even when all six children were found.
      return new ItemAnagraficaBinding((MaterialCardView) rootView, btnDettaglio,
          iconDocumentoPresente, iconImmaginiPresenti, lstDocuments, tvDatiAndCF, tvNomeCognome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
