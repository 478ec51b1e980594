/*
 * Holds typed references to the views of the about-us layout, so callers can reach them without
 * repeated lookups. A caller either calls inflate, which builds R.layout.activity_about_us and
 * passes its root to bind, or calls bind on a root view it already has. bind finds all fourteen
 * child views by id in a fixed order and builds the object only when every one is found. The first
 * missing view ends the search with an exception that names its id. Every field is final and set
 * once, so the references stay fixed for the life of the object.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the layout; getRoot returns this object, and bind searched under
   * it for every other field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCopyRight2;

  @NonNull
  public final TextView aboutCopyRights;

  @NonNull
  public final TextView aboutLlegal;

  @NonNull
  public final ImageView aboutSlogon;

  @NonNull
  public final ImageView aboutUsLogo;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ImageView privacyArrow;

  /**
   * privacyTv, userAgreementTv and versionCheck are typed as SleTextButton, so the layout must
   * give those ids that widget class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SleTextButton privacyTv;

  @NonNull
  public final ImageView userAgreementArrow;

  @NonNull
  public final SleTextButton userAgreementTv;

  @NonNull
  public final SleTextButton versionCheck;

  @NonNull
  public final ImageView versionCheckArrow;

  /**
   * Typed as a plain View, so through this field a caller reaches only View methods such as
   * setVisibility, unless it casts.
   */
  @NonNull
  public final View versionRedDot;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCopyRight2, @NonNull TextView aboutCopyRights,
      @NonNull TextView aboutLlegal, @NonNull ImageView aboutSlogon,
      @NonNull ImageView aboutUsLogo, @NonNull TextView appNameTv, @NonNull TextView appVersionTv,
      @NonNull ImageView privacyArrow, @NonNull SleTextButton privacyTv,
      @NonNull ImageView userAgreementArrow, @NonNull SleTextButton userAgreementTv,
      @NonNull SleTextButton versionCheck, @NonNull ImageView versionCheckArrow,
      @NonNull View versionRedDot) {
    this.rootView = rootView;
    this.aboutCopyRight2 = aboutCopyRight2;
    this.aboutCopyRights = aboutCopyRights;
    this.aboutLlegal = aboutLlegal;
    this.aboutSlogon = aboutSlogon;
    this.aboutUsLogo = aboutUsLogo;
    this.appNameTv = appNameTv;
    this.appVersionTv = appVersionTv;
    this.privacyArrow = privacyArrow;
    this.privacyTv = privacyTv;
    this.userAgreementArrow = userAgreementArrow;
    this.userAgreementTv = userAgreementTv;
    this.versionCheck = versionCheck;
    this.versionCheckArrow = versionCheckArrow;
    this.versionRedDot = versionRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params for
    // the root; when the caller asks for attaching, the code below does it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup and breaks on null, so an early exit leaves id naming
    // the missing view. For example, if aboutLlegal is absent, id stays R.id.aboutLlegal, the
    // eleven lookups after it are skipped, and the message below names that id.
    missingId: {
      id = R.id.aboutCopyRight2;
      TextView aboutCopyRight2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyRight2 == null) {
        break missingId;
      }

      id = R.id.aboutCopyRights;
      TextView aboutCopyRights = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyRights == null) {
        break missingId;
      }

      id = R.id.aboutLlegal;
      TextView aboutLlegal = ViewBindings.findChildViewById(rootView, id);
      if (aboutLlegal == null) {
        break missingId;
      }

      id = R.id.aboutSlogon;
      ImageView aboutSlogon = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlogon == null) {
        break missingId;
      }

      id = R.id.aboutUsLogo;
      ImageView aboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.appNameTv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.appVersionTv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.privacyArrow;
      ImageView privacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      SleTextButton privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.userAgreementArrow;
      ImageView userAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementArrow == null) {
        break missingId;
      }

      id = R.id.userAgreementTv;
      SleTextButton userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.versionCheck;
      SleTextButton versionCheck = ViewBindings.findChildViewById(rootView, id);
      if (versionCheck == null) {
        break missingId;
      }

      id = R.id.versionCheckArrow;
      ImageView versionCheckArrow = ViewBindings.findChildViewById(rootView, id);
      if (versionCheckArrow == null) {
        break missingId;
      }

      id = R.id.versionRedDot;
      View versionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (versionRedDot == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutCopyRight2,
          aboutCopyRights, aboutLlegal, aboutSlogon, aboutUsLogo, appNameTv, appVersionTv,
          privacyArrow, privacyTv, userAgreementArrow, userAgreementTv, versionCheck,
          versionCheckArrow, versionRedDot);
    }
    // Runs only after a break; getResourceName turns the int id into its full resource name, and
    // the exception replaces any partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
