/*
 * Maps the fragment_fotocamera layout, a RelativeLayout root, onto fifteen final view fields: two
 * buttons, a progress bar, a status icon, a ProfiloDocView overlay, a CameraX PreviewView, a
 * LinearLayout and eight TextViews. inflate turns the resource into a tree and always ends in
 * bind, which resolves every field by id in declaration order. Construction happens only after all
 * fifteen lookups succeed, so a built instance never holds a null view; the first absent id aborts
 * with a NullPointerException naming it.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.privoza.gsignclientandroid.R;
import it.privoza.gsignclientandroid.view.ProfiloDocView;

public final class FragmentFotocameraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the RelativeLayout typed without
   * a separate public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Button manualCaptureButton;

  @NonNull
  public final ImageView overallStatusIcon;

  /**
   * Typed as ProfiloDocView; if the view at R.id.overlayView is of another class, the assignment
   * in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final ProfiloDocView overlayView;

  /**
   * A CameraX PreviewView; it shows frames only once a Preview use case is connected to its
   * surface provider.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout statusTextContainer;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCentrato;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGuidaDocumento;

  @NonNull
  public final TextView tvInclination;

  @NonNull
  public final TextView tvLuminosity;

  @NonNull
  public final TextView tvNoise;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked non-null; arguments arrive in field order.
   */
  private FragmentFotocameraBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull ProgressBar loadingSpinner,
      @NonNull Button manualCaptureButton, @NonNull ImageView overallStatusIcon,
      @NonNull ProfiloDocView overlayView, @NonNull PreviewView previewView,
      @NonNull LinearLayout statusTextContainer, @NonNull TextView tvBackground,
      @NonNull TextView tvCentrato, @NonNull TextView tvContrast, @NonNull TextView tvFocus,
      @NonNull TextView tvGuidaDocumento, @NonNull TextView tvInclination,
      @NonNull TextView tvLuminosity, @NonNull TextView tvNoise) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loadingSpinner = loadingSpinner;
    this.manualCaptureButton = manualCaptureButton;
    this.overallStatusIcon = overallStatusIcon;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.statusTextContainer = statusTextContainer;
    this.tvBackground = tvBackground;
    this.tvCentrato = tvCentrato;
    this.tvContrast = tvContrast;
    this.tvFocus = tvFocus;
    this.tvGuidaDocumento = tvGuidaDocumento;
    this.tvInclination = tvInclination;
    this.tvLuminosity = tvLuminosity;
    this.tvNoise = tvNoise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFotocameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout parameters, for callers that add
    // getRoot() to the hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotocameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says, so the parent only shapes layout
    // parameters; the addView below attaches, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.fragment_fotocamera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFotocameraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so when a find returns null and breaks out, id already
    // names that view and all later lookups are skipped.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.manualCaptureButton;
      Button manualCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureButton == null) {
        break missingId;
      }

      id = R.id.overallStatusIcon;
      ImageView overallStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (overallStatusIcon == null) {
        break missingId;
      }

      // For example, if overlayView is absent, the four earlier lookups succeed, id is
      // R.id.overlayView, and previewView through tvNoise are never searched.
      id = R.id.overlayView;
      ProfiloDocView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.statusTextContainer;
      LinearLayout statusTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusTextContainer == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvCentrato;
      TextView tvCentrato = ViewBindings.findChildViewById(rootView, id);
      if (tvCentrato == null) {
        break missingId;
      }

      id = R.id.tvContrast;
      TextView tvContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvGuidaDocumento;
      TextView tvGuidaDocumento = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidaDocumento == null) {
        break missingId;
      }

      id = R.id.tvInclination;
      TextView tvInclination = ViewBindings.findChildViewById(rootView, id);
      if (tvInclination == null) {
        break missingId;
      }

      id = R.id.tvLuminosity;
      TextView tvLuminosity = ViewBindings.findChildViewById(rootView, id);
      if (tvLuminosity == null) {
        break missingId;
      }

      id = R.id.tvNoise;
      TextView tvNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoise == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the cast requires the layout root to be a
      // RelativeLayout, else ClassCastException.
      return new FragmentFotocameraBinding((RelativeLayout) rootView, closeButton, loadingSpinner,
          manualCaptureButton, overallStatusIcon, overlayView, previewView, statusTextContainer,
          tvBackground, tvCentrato, tvContrast, tvFocus, tvGuidaDocumento, tvInclination,
          tvLuminosity, tvNoise);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
