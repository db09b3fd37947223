/*
 * Binds the item_dettaglio_anagrafica layout, rooted at a NestedScrollView, to typed fields for
 * eight buttons, eleven TextInputEditTexts, seven TextInputLayouts, two ShapeableImageViews, three
 * LinearLayouts and a RadioGroup with three MaterialRadioButtons. inflate builds the tree and
 * hands its root to bind, and bind can also wrap a tree built elsewhere. bind casts the root into
 * bottomSheetRoot, then finds the other thirty-five views one at a time in a fixed order. It stops
 * at the first id that is absent and throws with that id's resource name, so a returned instance
 * has every field set.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.privoza.gsignclientandroid.R;

public final class ItemDettaglioAnagraficaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Never looked up by id: bind casts the root itself, so this field and getRoot() are the same
   * NestedScrollView object.
   */
  @NonNull
  public final NestedScrollView bottomSheetRoot;

  @NonNull
  public final MaterialButton btnCaricaFronte;

  @NonNull
  public final MaterialButton btnCaricaRetro;

  @NonNull
  public final MaterialButton btnChiudi;

  /**
   * The four ImageButton fields are camel case, but their ids use underscores, such as
   * R.id.btn_edit_data_rilascio; check bind for the exact id before renaming either.
   */
  @NonNull
  public final ImageButton btnEditAutoritaRilascio;

  @NonNull
  public final ImageButton btnEditDataRilascio;

  @NonNull
  public final ImageButton btnEditDataScadenza;

  @NonNull
  public final ImageButton btnEditNumDocumento;

  @NonNull
  public final MaterialButton btnSalvaDocumento;

  /**
   * This field is found by R.id.edit_autorita. The eleven edit fields mix underscore and
   * camel-case ids, so the id in bind is the one to match in the layout.
   */
  @NonNull
  public final TextInputEditText editAutorita;

  @NonNull
  public final TextInputEditText editCodiceFiscale;

  @NonNull
  public final TextInputEditText editCognome;

  @NonNull
  public final TextInputEditText editComuneNascita;

  @NonNull
  public final TextInputEditText editDataNascita;

  @NonNull
  public final TextInputEditText editDataRilascio;

  @NonNull
  public final TextInputEditText editDataScadenza;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editNome;

  @NonNull
  public final TextInputEditText editNumeroDocumento;

  @NonNull
  public final TextInputEditText editTel;

  @NonNull
  public final ShapeableImageView imageFronte;

  @NonNull
  public final ShapeableImageView imageRetro;

  @NonNull
  public final LinearLayout layoutButtonSalvaChiudi;

  @NonNull
  public final LinearLayout layoutCameraUpload;

  /**
   * Seven TextInputLayout wrappers are bound, fewer than the eleven edit fields, so editAutorita,
   * editEmail, editNumeroDocumento and editTel have no matching wrapper field here.
   */
  @NonNull
  public final TextInputLayout layoutCodiceFiscale;

  @NonNull
  public final TextInputLayout layoutCognome;

  @NonNull
  public final TextInputLayout layoutComuneNascita;

  @NonNull
  public final TextInputLayout layoutDataNascita;

  @NonNull
  public final TextInputLayout layoutDataRilascio;

  @NonNull
  public final TextInputLayout layoutDataScadenza;

  @NonNull
  public final LinearLayout layoutDocumento;

  @NonNull
  public final TextInputLayout layoutNome;

  @NonNull
  public final MaterialRadioButton radioDocumentoIdentita;

  /**
   * The RadioGroup and its radio buttons are separate fields. bind finds each one by id anywhere
   * under the root and does not check which parent holds it.
   */
  @NonNull
  public final RadioGroup radioGroupTipoDocumento;

  @NonNull
  public final MaterialRadioButton radioPatente;

  @NonNull
  public final MaterialRadioButton radioTs;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after all
   * lookups succeed. The argument order must match the order bind uses in its call.
   */
  private ItemDettaglioAnagraficaBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheetRoot, @NonNull MaterialButton btnCaricaFronte,
      @NonNull MaterialButton btnCaricaRetro, @NonNull MaterialButton btnChiudi,
      @NonNull ImageButton btnEditAutoritaRilascio, @NonNull ImageButton btnEditDataRilascio,
      @NonNull ImageButton btnEditDataScadenza, @NonNull ImageButton btnEditNumDocumento,
      @NonNull MaterialButton btnSalvaDocumento, @NonNull TextInputEditText editAutorita,
      @NonNull TextInputEditText editCodiceFiscale, @NonNull TextInputEditText editCognome,
      @NonNull TextInputEditText editComuneNascita, @NonNull TextInputEditText editDataNascita,
      @NonNull TextInputEditText editDataRilascio, @NonNull TextInputEditText editDataScadenza,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editNome,
      @NonNull TextInputEditText editNumeroDocumento, @NonNull TextInputEditText editTel,
      @NonNull ShapeableImageView imageFronte, @NonNull ShapeableImageView imageRetro,
      @NonNull LinearLayout layoutButtonSalvaChiudi, @NonNull LinearLayout layoutCameraUpload,
      @NonNull TextInputLayout layoutCodiceFiscale, @NonNull TextInputLayout layoutCognome,
      @NonNull TextInputLayout layoutComuneNascita, @NonNull TextInputLayout layoutDataNascita,
      @NonNull TextInputLayout layoutDataRilascio, @NonNull TextInputLayout layoutDataScadenza,
      @NonNull LinearLayout layoutDocumento, @NonNull TextInputLayout layoutNome,
      @NonNull MaterialRadioButton radioDocumentoIdentita,
      @NonNull RadioGroup radioGroupTipoDocumento, @NonNull MaterialRadioButton radioPatente,
      @NonNull MaterialRadioButton radioTs) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnCaricaFronte = btnCaricaFronte;
    this.btnCaricaRetro = btnCaricaRetro;
    this.btnChiudi = btnChiudi;
    this.btnEditAutoritaRilascio = btnEditAutoritaRilascio;
    this.btnEditDataRilascio = btnEditDataRilascio;
    this.btnEditDataScadenza = btnEditDataScadenza;
    this.btnEditNumDocumento = btnEditNumDocumento;
    this.btnSalvaDocumento = btnSalvaDocumento;
    this.editAutorita = editAutorita;
    this.editCodiceFiscale = editCodiceFiscale;
    this.editCognome = editCognome;
    this.editComuneNascita = editComuneNascita;
    this.editDataNascita = editDataNascita;
    this.editDataRilascio = editDataRilascio;
    this.editDataScadenza = editDataScadenza;
    this.editEmail = editEmail;
    this.editNome = editNome;
    this.editNumeroDocumento = editNumeroDocumento;
    this.editTel = editTel;
    this.imageFronte = imageFronte;
    this.imageRetro = imageRetro;
    this.layoutButtonSalvaChiudi = layoutButtonSalvaChiudi;
    this.layoutCameraUpload = layoutCameraUpload;
    this.layoutCodiceFiscale = layoutCodiceFiscale;
    this.layoutCognome = layoutCognome;
    this.layoutComuneNascita = layoutComuneNascita;
    this.layoutDataNascita = layoutDataNascita;
    this.layoutDataRilascio = layoutDataRilascio;
    this.layoutDataScadenza = layoutDataScadenza;
    this.layoutDocumento = layoutDocumento;
    this.layoutNome = layoutNome;
    this.radioDocumentoIdentita = radioDocumentoIdentita;
    this.radioGroupTipoDocumento = radioGroupTipoDocumento;
    this.radioPatente = radioPatente;
    this.radioTs = radioTs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDettaglioAnagraficaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until a caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDettaglioAnagraficaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is added by hand below, so bind receives the
    // layout's own NestedScrollView rather than the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.item_dettaglio_anagrafica, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDettaglioAnagraficaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every search, so on a break it names the view just searched. For
    // example, if both editNome and editTel are absent, editNome is searched first and is the one
    // reported.
    missingId: {
      // The root is taken as bottomSheetRoot by a cast rather than by id. A root of any other type
      // throws ClassCastException before any child lookup runs.
      NestedScrollView bottomSheetRoot = (NestedScrollView) rootView;

      id = R.id.btnCaricaFronte;
      // findChildViewById takes its return type from the variable it is assigned to. A view found
      // under this id but of another class throws ClassCastException instead of breaking out to
      // the missing-id message.
      MaterialButton btnCaricaFronte = ViewBindings.findChildViewById(rootView, id);
      if (btnCaricaFronte == null) {
        break missingId;
      }

      id = R.id.btnCaricaRetro;
      MaterialButton btnCaricaRetro = ViewBindings.findChildViewById(rootView, id);
      if (btnCaricaRetro == null) {
        break missingId;
      }

      id = R.id.btnChiudi;
      MaterialButton btnChiudi = ViewBindings.findChildViewById(rootView, id);
      if (btnChiudi == null) {
        break missingId;
      }

      // The four ImageButton lookups use underscore ids and sit between btnChiudi and
      // btnSalvaDocumento in the search order.
      id = R.id.btn_edit_autorita_rilascio;
      ImageButton btnEditAutoritaRilascio = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAutoritaRilascio == null) {
        break missingId;
      }

      id = R.id.btn_edit_data_rilascio;
      ImageButton btnEditDataRilascio = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDataRilascio == null) {
        break missingId;
      }

      id = R.id.btn_edit_data_scadenza;
      ImageButton btnEditDataScadenza = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDataScadenza == null) {
        break missingId;
      }

      id = R.id.btn_edit_num_documento;
      ImageButton btnEditNumDocumento = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNumDocumento == null) {
        break missingId;
      }

      id = R.id.btnSalvaDocumento;
      MaterialButton btnSalvaDocumento = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvaDocumento == null) {
        break missingId;
      }

      id = R.id.edit_autorita;
      TextInputEditText editAutorita = ViewBindings.findChildViewById(rootView, id);
      if (editAutorita == null) {
        break missingId;
      }

      id = R.id.editCodiceFiscale;
      TextInputEditText editCodiceFiscale = ViewBindings.findChildViewById(rootView, id);
      if (editCodiceFiscale == null) {
        break missingId;
      }

      id = R.id.editCognome;
      TextInputEditText editCognome = ViewBindings.findChildViewById(rootView, id);
      if (editCognome == null) {
        break missingId;
      }

      id = R.id.editComuneNascita;
      TextInputEditText editComuneNascita = ViewBindings.findChildViewById(rootView, id);
      if (editComuneNascita == null) {
        break missingId;
      }

      id = R.id.editDataNascita;
      TextInputEditText editDataNascita = ViewBindings.findChildViewById(rootView, id);
      if (editDataNascita == null) {
        break missingId;
      }

      id = R.id.edit_data_rilascio;
      TextInputEditText editDataRilascio = ViewBindings.findChildViewById(rootView, id);
      if (editDataRilascio == null) {
        break missingId;
      }

      id = R.id.edit_data_scadenza;
      TextInputEditText editDataScadenza = ViewBindings.findChildViewById(rootView, id);
      if (editDataScadenza == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editNome;
      TextInputEditText editNome = ViewBindings.findChildViewById(rootView, id);
      if (editNome == null) {
        break missingId;
      }

      id = R.id.edit_numero_documento;
      TextInputEditText editNumeroDocumento = ViewBindings.findChildViewById(rootView, id);
      if (editNumeroDocumento == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      TextInputEditText editTel = ViewBindings.findChildViewById(rootView, id);
      if (editTel == null) {
        break missingId;
      }

      // Both image views are required. A layout that lacks either one fails here, even if every
      // input above was found.
      id = R.id.imageFronte;
      ShapeableImageView imageFronte = ViewBindings.findChildViewById(rootView, id);
      if (imageFronte == null) {
        break missingId;
      }

      id = R.id.imageRetro;
      ShapeableImageView imageRetro = ViewBindings.findChildViewById(rootView, id);
      if (imageRetro == null) {
        break missingId;
      }

      id = R.id.layoutButtonSalvaChiudi;
      LinearLayout layoutButtonSalvaChiudi = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSalvaChiudi == null) {
        break missingId;
      }

      id = R.id.layoutCameraUpload;
      LinearLayout layoutCameraUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraUpload == null) {
        break missingId;
      }

      id = R.id.layoutCodiceFiscale;
      TextInputLayout layoutCodiceFiscale = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodiceFiscale == null) {
        break missingId;
      }

      id = R.id.layoutCognome;
      TextInputLayout layoutCognome = ViewBindings.findChildViewById(rootView, id);
      if (layoutCognome == null) {
        break missingId;
      }

      id = R.id.layoutComuneNascita;
      TextInputLayout layoutComuneNascita = ViewBindings.findChildViewById(rootView, id);
      if (layoutComuneNascita == null) {
        break missingId;
      }

      id = R.id.layoutDataNascita;
      TextInputLayout layoutDataNascita = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataNascita == null) {
        break missingId;
      }

      id = R.id.layoutDataRilascio;
      TextInputLayout layoutDataRilascio = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataRilascio == null) {
        break missingId;
      }

      id = R.id.layoutDataScadenza;
      TextInputLayout layoutDataScadenza = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataScadenza == null) {
        break missingId;
      }

      id = R.id.layoutDocumento;
      LinearLayout layoutDocumento = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumento == null) {
        break missingId;
      }

      id = R.id.layoutNome;
      TextInputLayout layoutNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutNome == null) {
        break missingId;
      }

      id = R.id.radio_documento_identita;
      MaterialRadioButton radioDocumentoIdentita = ViewBindings.findChildViewById(rootView, id);
      if (radioDocumentoIdentita == null) {
        break missingId;
      }

      // The group is searched after radio_documento_identita but before the other two radios, so a
      // missing group is reported only if that first radio exists.
      id = R.id.radioGroup_tipo_documento;
      RadioGroup radioGroupTipoDocumento = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTipoDocumento == null) {
        break missingId;
      }

      id = R.id.radio_patente;
      MaterialRadioButton radioPatente = ViewBindings.findChildViewById(rootView, id);
      if (radioPatente == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirty-five children were found.
      id = R.id.radio_ts;
      MaterialRadioButton radioTs = ViewBindings.findChildViewById(rootView, id);
      if (radioTs == null) {
        break missingId;
      }

      // The root is cast again and is also passed as bottomSheetRoot, so both fields receive the
      // same object.
      return new ItemDettaglioAnagraficaBinding((NestedScrollView) rootView,
          bottomSheetRoot, btnCaricaFronte, btnCaricaRetro, btnChiudi, btnEditAutoritaRilascio,
          btnEditDataRilascio, btnEditDataScadenza, btnEditNumDocumento, btnSalvaDocumento,
          editAutorita, editCodiceFiscale, editCognome, editComuneNascita, editDataNascita,
          editDataRilascio, editDataScadenza, editEmail, editNome, editNumeroDocumento, editTel,
          imageFronte, imageRetro, layoutButtonSalvaChiudi, layoutCameraUpload, layoutCodiceFiscale,
          layoutCognome, layoutComuneNascita, layoutDataNascita, layoutDataRilascio,
          layoutDataScadenza, layoutDocumento, layoutNome, radioDocumentoIdentita,
          radioGroupTipoDocumento, radioPatente, radioTs);
    }
    // Reached only through a break. getResourceName builds the package:type/entry name for the
    // message and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a layout is missing a required child, and its message
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
