/*
 * Holds typed references to the views of the login layout so callers can reach them without their
 * own id lookups. A binding comes either from inflate, which inflates R.layout.activity_login and
 * hands the new tree to bind, or from bind called directly on a tree that is already inflated.
 * bind looks up each child by id, stops at the first required one that is absent and throws, and
 * otherwise passes every view to the private constructor.
 */
package it.privoza.gsignclientandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.privoza.gsignclientandroid.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; the same object is also exposed as
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from an unchecked lookup, so it holds null when the tree has no view with this id.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView txVersionLayout;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Private: instances come only from bind, after every checked view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline4, @NonNull ImageView imageView, @NonNull ProgressBar loading,
      @NonNull Button login, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView txVersionLayout,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameLayout,
      @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.container = container;
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.loading = loading;
    this.login = login;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.txVersionLayout = txVersionLayout;
    this.username = username;
    this.usernameLayout = usernameLayout;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element produce no LayoutParams.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without attaching it, so the returned view is the layout's own root and not parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one both for container and for the
   * root field.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root view itself, and the child lookup only searches below the root, so
      // it is taken by cast rather than by id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // No null check here, so a missing guideline does not fail the bind.
      View guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

      // id is set before each lookup so a break leaves it naming that view; with both login and
      // password absent, the message names login, which is checked first.
      id = R.id.imageView;
      // The generic result is cast to the local's type, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.txVersionLayout;
      TextView txVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (txVersionLayout == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, container,
          (Guideline) guideline4, imageView, loading, login, password, passwordLayout,
          txVersionLayout, username, usernameLayout, versionLayout);
    }
    // Turns the numeric id into its resource name, for example
    // it.privoza.gsignclientandroid:id/login, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
