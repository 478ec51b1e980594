package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Holds one final reference per view in R.layout.activity_about_us, all set once by bind. Field
 * names mirror the layout ids, so renaming an id in the layout means renaming its lookup here too.
 */
public final class ActivityAboutUsBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView aboutCopyRight2;

  @o0_2
  public final TextView aboutCopyRights;

  @o0_2
  public final TextView aboutLlegal;

  @o0_2
  public final ImageView aboutSlogon;

  @o0_2
  public final ImageView aboutUsLogo;

  @o0_2
  public final TextView appNameTv;

  @o0_2
  public final TextView appVersionTv;

  @o0_2
  public final ImageView privacyArrow;

  @o0_2
  public final SleTextButton privacyTv;

  @o0_2
  public final ImageView userAgreementArrow;

  @o0_2
  public final SleTextButton userAgreementTv;

  @o0_2
  public final SleTextButton versionCheck;

  @o0_2
  public final ImageView versionCheckArrow;

  @o0_2
  public final View versionRedDot;

  public ActivityAboutUsBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView aboutCopyRight2, @o0_2 TextView aboutCopyRights,
      @o0_2 TextView aboutLlegal, @o0_2 ImageView aboutSlogon,
      @o0_2 ImageView aboutUsLogo, @o0_2 TextView appNameTv, @o0_2 TextView appVersionTv,
      @o0_2 ImageView privacyArrow, @o0_2 SleTextButton privacyTv,
      @o0_2 ImageView userAgreementArrow, @o0_2 SleTextButton userAgreementTv,
      @o0_2 SleTextButton versionCheck, @o0_2 ImageView versionCheckArrow,
      @o0_2 View versionRedDot) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityAboutUsBinding inflate(@o0_2 LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityAboutUsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return parent
    // instead of the layout root, and bind would then search the wrong view. parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be passed
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityAboutUsBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup below is required. The first null result leaves this block with id still naming
    // that view and skips all later lookups, so only the first missing view is reported.
    missingId: {
      id = R.id.aboutCopyRight2;
      TextView aboutCopyRight2 = d_2.a(rootView, id);
      if (aboutCopyRight2 == null) {
        break missingId;
      }

      id = R.id.aboutCopyRights;
      TextView aboutCopyRights = d_2.a(rootView, id);
      if (aboutCopyRights == null) {
        break missingId;
      }

      id = R.id.aboutLlegal;
      TextView aboutLlegal = d_2.a(rootView, id);
      if (aboutLlegal == null) {
        break missingId;
      }

      id = R.id.aboutSlogon;
      ImageView aboutSlogon = d_2.a(rootView, id);
      if (aboutSlogon == null) {
        break missingId;
      }

      id = R.id.aboutUsLogo;
      ImageView aboutUsLogo = d_2.a(rootView, id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.appNameTv;
      TextView appNameTv = d_2.a(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.appVersionTv;
      TextView appVersionTv = d_2.a(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.privacyArrow;
      ImageView privacyArrow = d_2.a(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      SleTextButton privacyTv = d_2.a(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.userAgreementArrow;
      ImageView userAgreementArrow = d_2.a(rootView, id);
      if (userAgreementArrow == null) {
        break missingId;
      }

      id = R.id.userAgreementTv;
      SleTextButton userAgreementTv = d_2.a(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.versionCheck;
      SleTextButton versionCheck = d_2.a(rootView, id);
      if (versionCheck == null) {
        break missingId;
      }

      id = R.id.versionCheckArrow;
      ImageView versionCheckArrow = d_2.a(rootView, id);
      if (versionCheckArrow == null) {
        break missingId;
      }

      id = R.id.versionRedDot;
      View versionRedDot = d_2.a(rootView, id);
      if (versionRedDot == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top-level view is not a ConstraintLayout
      // fails here with ClassCastException even when every child was found.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutCopyRight2,
          aboutCopyRights, aboutLlegal, aboutSlogon, aboutUsLogo, appNameTv, appVersionTv,
          privacyArrow, privacyTv, userAgreementArrow, userAgreementTv, versionCheck,
          versionCheckArrow, versionRedDot);
    }
    // Reached only after a break. For a missing aboutLlegal, getResourceName gives the full
    // resource name, so the message ends in "id/aboutLlegal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
