/*
 * Gives typed access to the root ConstraintLayout and 12 child views of R.layout.activity_login.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves the ids in a
 * fixed order and then either constructs the binding or throws with the name of the first id it
 * did not find.
 */
package com.zebra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.ui.NumberView;
import com.zebra.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so getRoot can be used through the interface. All fields are final and
 * are set once by the constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout must use that class at its top
   * level.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loginByPhone;

  @NonNull
  public final TextView loginByPhoneTag;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatCheckBox userAgreementCheckBox;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipTwo;

  @NonNull
  public final View fullView;

  @NonNull
  public final ImageView navView;

  /**
   * Assigns each view without checking it. bind is the path that guarantees every argument is
   * non-null before this runs.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loginByPhone,
      @NonNull TextView loginByPhoneTag, @NonNull ImageView logo,
      @NonNull AppCompatCheckBox userAgreementCheckBox, @NonNull TextView userAgreementText,
      @NonNull NumberView numberView, @NonNull TextView quickLogin, @NonNull ScrollView scrollView,
      @NonNull TextView tipOne, @NonNull TextView tipTwo, @NonNull View fullView,
      @NonNull ImageView navView) {
    this.rootView = rootView;
    this.loginByPhone = loginByPhone;
    this.loginByPhoneTag = loginByPhoneTag;
    this.logo = logo;
    this.userAgreementCheckBox = userAgreementCheckBox;
    this.userAgreementText = userAgreementText;
    this.numberView = numberView;
    this.quickLogin = quickLogin;
    this.scrollView = scrollView;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
    this.fullView = fullView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root receives LayoutParams. Attaching is done by hand below so
    // that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If login_by_phone is missing, the first check breaks out at once, and the message names
      // R.id.login_by_phone because id was set just before the lookup.
      id = R.id.login_by_phone;
      TextView loginByPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginByPhone == null) {
        break missingId;
      }

      id = R.id.login_by_phone_tag;
      TextView loginByPhoneTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTag == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_cb;
      AppCompatCheckBox userAgreementCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_tv;
      TextView userAgreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.number_view;
      // NumberView is a project class, so the view with this id must be that class or a subclass,
      // or the cast throws ClassCastException.
      NumberView numberView = (NumberView) ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.quick_login;
      TextView quickLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tipOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tipTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      id = R.id.view_full;
      // This lookup has no cast, so any View class satisfies this id.
      View fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.view_nav;
      ImageView navView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Runs only after all 12 lookups have succeeded. The cast to ConstraintLayout is the last
      // check and throws ClassCastException for any other root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginByPhone, loginByPhoneTag,
          logo, userAgreementCheckBox, userAgreementText, numberView, quickLogin, scrollView,
          tipOne, tipTwo, fullView, navView);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the
    // NullPointerException message points at the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
