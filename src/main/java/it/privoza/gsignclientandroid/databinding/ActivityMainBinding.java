/*
 * Binds the main screen layout, whose root is a FrameLayout, to one typed field per view id so
 * activity code reads views directly. inflate builds the tree from R.layout.activity_main and
 * forwards it to bind. bind walks the ids in a fixed order, recording each id before searching,
 * and either constructs the binding from the found views or throws naming the first absent one.
 * Once built, the binding does not change: every field is final and set only in the private
 * constructor.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import it.privoza.gsignclientandroid.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a public field; it is a different object from main,
   * which is a ConstraintLayout found among the root's descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btDocFirmati;

  @NonNull
  public final CardView btRecDocDaFirmare;

  @NonNull
  public final CardView cardAnagraficaPazienti;

  @NonNull
  public final CardView cardCaricaDocEsterno;

  @NonNull
  public final CardView cardInserisciSoggetto;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton editProfileB;

  /**
   * Bound to the layout id fragment_place; the field name drops the underscore and capitalises,
   * just as imageLogo does for image_logo and imageView1 for image_view1.
   */
  @NonNull
  public final FrameLayout fragmentPlace;

  @NonNull
  public final Guideline glHbottom;

  @NonNull
  public final Guideline glHtop;

  @NonNull
  public final Guideline glVleft;

  @NonNull
  public final Guideline glVrigth;

  @NonNull
  public final Guideline glVrigthMenu;

  @NonNull
  public final ImageView imageCercaPazienti;

  @NonNull
  public final ImageView imageCreaSoggetto;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imagenewfile;

  @NonNull
  public final TextView licenseBanner;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView loadingText;

  /**
   * Found by the id main below the root, so it is never rootView itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout overlayBlocker;

  @NonNull
  public final ImageView profileB;

  @NonNull
  public final ScrollView scrollViewPanel;

  @NonNull
  public final TextView textCercaPazienti;

  @NonNull
  public final TextView textCreaSoggetto;

  @NonNull
  public final TextView textNewFile;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final MaterialButton todoB;

  /**
   * May hold null: bind looks it up without a null check, unlike every other field.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtViewOperatore;

  @NonNull
  public final TextView txtViewStruttura;

  /**
   * Bound as a plain View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, with arguments in the same order as the fields are declared.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull CardView btDocFirmati,
      @NonNull CardView btRecDocDaFirmare, @NonNull CardView cardAnagraficaPazienti,
      @NonNull CardView cardCaricaDocEsterno, @NonNull CardView cardInserisciSoggetto,
      @NonNull CardView cardView, @NonNull MaterialButton editProfileB,
      @NonNull FrameLayout fragmentPlace, @NonNull Guideline glHbottom, @NonNull Guideline glHtop,
      @NonNull Guideline glVleft, @NonNull Guideline glVrigth, @NonNull Guideline glVrigthMenu,
      @NonNull ImageView imageCercaPazienti, @NonNull ImageView imageCreaSoggetto,
      @NonNull ImageView imageLogo, @NonNull ImageView imageView1, @NonNull ImageView imageView20,
      @NonNull ImageView imagenewfile, @NonNull TextView licenseBanner,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView loadingText,
      @NonNull ConstraintLayout main, @NonNull FrameLayout overlayBlocker,
      @NonNull ImageView profileB, @NonNull ScrollView scrollViewPanel,
      @NonNull TextView textCercaPazienti, @NonNull TextView textCreaSoggetto,
      @NonNull TextView textNewFile, @NonNull TextView textView1, @NonNull TextView textView20,
      @NonNull MaterialButton todoB, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtViewOperatore, @NonNull TextView txtViewStruttura, @NonNull View view) {
    this.rootView = rootView;
    this.btDocFirmati = btDocFirmati;
    this.btRecDocDaFirmare = btRecDocDaFirmare;
    this.cardAnagraficaPazienti = cardAnagraficaPazienti;
    this.cardCaricaDocEsterno = cardCaricaDocEsterno;
    this.cardInserisciSoggetto = cardInserisciSoggetto;
    this.cardView = cardView;
    this.editProfileB = editProfileB;
    this.fragmentPlace = fragmentPlace;
    this.glHbottom = glHbottom;
    this.glHtop = glHtop;
    this.glVleft = glVleft;
    this.glVrigth = glVrigth;
    this.glVrigthMenu = glVrigthMenu;
    this.imageCercaPazienti = imageCercaPazienti;
    this.imageCreaSoggetto = imageCreaSoggetto;
    this.imageLogo = imageLogo;
    this.imageView1 = imageView1;
    this.imageView20 = imageView20;
    this.imagenewfile = imagenewfile;
    this.licenseBanner = licenseBanner;
    this.loadingSpinner = loadingSpinner;
    this.loadingText = loadingText;
    this.main = main;
    this.overlayBlocker = overlayBlocker;
    this.profileB = profileB;
    this.scrollViewPanel = scrollViewPanel;
    this.textCercaPazienti = textCercaPazienti;
    this.textCreaSoggetto = textCreaSoggetto;
    this.textNewFile = textNewFile;
    this.textView1 = textView1;
    this.textView20 = textView20;
    this.todoB = todoB;
    this.toolbar = toolbar;
    this.txtViewOperatore = txtViewOperatore;
    this.txtViewStruttura = txtViewStruttura;
    this.view = view;
  }

  /**
   * Returns the same FrameLayout for the binding's whole life; it is the top of the inflated tree
   * and the view to attach elsewhere.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root element's layout_ attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the LayoutParams match parent's type while the
    // returned view stays the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind receives the layout root whatever attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root; any other class fails with ClassCastException
   * at the final cast, but only after all the lookups have run.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label shares the name missingId with the String declared after the block; Java keeps
    // labels in their own namespace, so the two do not clash.
    missingId: {
      // Lookups follow the order of the fields, and id is assigned before each one so a break
      // leaves it pointing at the absent view; if both cardView and main are missing, the message
      // names cardView, which comes first.
      id = R.id.btDocFirmati;
      // The generic result is cast to CardView at this assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      CardView btDocFirmati = ViewBindings.findChildViewById(rootView, id);
      if (btDocFirmati == null) {
        break missingId;
      }

      id = R.id.btRecDocDaFirmare;
      CardView btRecDocDaFirmare = ViewBindings.findChildViewById(rootView, id);
      if (btRecDocDaFirmare == null) {
        break missingId;
      }

      id = R.id.cardAnagraficaPazienti;
      CardView cardAnagraficaPazienti = ViewBindings.findChildViewById(rootView, id);
      if (cardAnagraficaPazienti == null) {
        break missingId;
      }

      id = R.id.cardCaricaDocEsterno;
      CardView cardCaricaDocEsterno = ViewBindings.findChildViewById(rootView, id);
      if (cardCaricaDocEsterno == null) {
        break missingId;
      }

      id = R.id.cardInserisciSoggetto;
      CardView cardInserisciSoggetto = ViewBindings.findChildViewById(rootView, id);
      if (cardInserisciSoggetto == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editProfileB;
      MaterialButton editProfileB = ViewBindings.findChildViewById(rootView, id);
      if (editProfileB == null) {
        break missingId;
      }

      // The id here is fragment_place, not the field name; renaming the id in the layout changes
      // this constant too.
      id = R.id.fragment_place;
      FrameLayout fragmentPlace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlace == null) {
        break missingId;
      }

      id = R.id.glHbottom;
      Guideline glHbottom = ViewBindings.findChildViewById(rootView, id);
      if (glHbottom == null) {
        break missingId;
      }

      id = R.id.glHtop;
      Guideline glHtop = ViewBindings.findChildViewById(rootView, id);
      if (glHtop == null) {
        break missingId;
      }

      id = R.id.glVleft;
      Guideline glVleft = ViewBindings.findChildViewById(rootView, id);
      if (glVleft == null) {
        break missingId;
      }

      id = R.id.glVrigth;
      Guideline glVrigth = ViewBindings.findChildViewById(rootView, id);
      if (glVrigth == null) {
        break missingId;
      }

      id = R.id.glVrigthMenu;
      Guideline glVrigthMenu = ViewBindings.findChildViewById(rootView, id);
      if (glVrigthMenu == null) {
        break missingId;
      }

      id = R.id.imageCercaPazienti;
      ImageView imageCercaPazienti = ViewBindings.findChildViewById(rootView, id);
      if (imageCercaPazienti == null) {
        break missingId;
      }

      id = R.id.imageCreaSoggetto;
      ImageView imageCreaSoggetto = ViewBindings.findChildViewById(rootView, id);
      if (imageCreaSoggetto == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imagenewfile;
      ImageView imagenewfile = ViewBindings.findChildViewById(rootView, id);
      if (imagenewfile == null) {
        break missingId;
      }

      id = R.id.licenseBanner;
      TextView licenseBanner = ViewBindings.findChildViewById(rootView, id);
      if (licenseBanner == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Searches only below the root, so a root carrying the id main would not match here and the
      // bind would fail on this id.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.overlayBlocker;
      FrameLayout overlayBlocker = ViewBindings.findChildViewById(rootView, id);
      if (overlayBlocker == null) {
        break missingId;
      }

      id = R.id.profileB;
      ImageView profileB = ViewBindings.findChildViewById(rootView, id);
      if (profileB == null) {
        break missingId;
      }

      id = R.id.scrollViewPanel;
      ScrollView scrollViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPanel == null) {
        break missingId;
      }

      id = R.id.textCercaPazienti;
      TextView textCercaPazienti = ViewBindings.findChildViewById(rootView, id);
      if (textCercaPazienti == null) {
        break missingId;
      }

      id = R.id.textCreaSoggetto;
      TextView textCreaSoggetto = ViewBindings.findChildViewById(rootView, id);
      if (textCreaSoggetto == null) {
        break missingId;
      }

      id = R.id.textNewFile;
      TextView textNewFile = ViewBindings.findChildViewById(rootView, id);
      if (textNewFile == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.todoB;
      MaterialButton todoB = ViewBindings.findChildViewById(rootView, id);
      if (todoB == null) {
        break missingId;
      }

      // No id is stored and no null check follows, so a missing toolbar neither breaks out nor
      // changes id, and the bind carries on.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      id = R.id.txtViewOperatore;
      TextView txtViewOperatore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOperatore == null) {
        break missingId;
      }

      id = R.id.txtViewStruttura;
      TextView txtViewStruttura = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStruttura == null) {
        break missingId;
      }

      // The last check; getting past it means every checked view exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups have succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, btDocFirmati, btRecDocDaFirmare,
          cardAnagraficaPazienti, cardCaricaDocEsterno, cardInserisciSoggetto, cardView,
          editProfileB, fragmentPlace, glHbottom, glHtop, glVleft, glVrigth, glVrigthMenu,
          imageCercaPazienti, imageCreaSoggetto, imageLogo, imageView1, imageView20, imagenewfile,
          licenseBanner, loadingSpinner, loadingText, main, overlayBlocker, profileB,
          scrollViewPanel, textCercaPazienti, textCreaSoggetto, textNewFile, textView1, textView20,
          todoB, toolbar, txtViewOperatore, txtViewStruttura, view);
    }
    // Runs only after a break, when id still holds the absent view's id; getResourceName gives its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a half-filled binding from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
