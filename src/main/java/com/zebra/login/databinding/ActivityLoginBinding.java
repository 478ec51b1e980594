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

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the views of layout activity_login. bind() finds all twelve children once, and the fields
 * never change afterwards.
 */
public final class ActivityLoginBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView loginByPhone;

  @o0_2
  public final TextView loginByPhoneTag;

  @o0_2
  public final ImageView logo;

  @o0_2
  public final AppCompatCheckBox userAgreementCheckBox;

  @o0_2
  public final TextView userAgreementText;

  @o0_2
  public final NumberView numberView;

  @o0_2
  public final TextView quickLogin;

  @o0_2
  public final ScrollView scrollView;

  @o0_2
  public final TextView tipOne;

  @o0_2
  public final TextView tipTwo;

  @o0_2
  public final View fullView;

  @o0_2
  public final ImageView navView;

  /**
   * Several arguments are TextViews, so a swapped pair compiles but binds the wrong views. Keep
   * this order identical to the fields and to the call in bind().
   */
  public ActivityLoginBinding(@o0_2 ConstraintLayout rootView, @o0_2 TextView loginByPhone,
      @o0_2 TextView loginByPhoneTag, @o0_2 ImageView logo,
      @o0_2 AppCompatCheckBox userAgreementCheckBox, @o0_2 TextView userAgreementText,
      @o0_2 NumberView numberView, @o0_2 TextView quickLogin, @o0_2 ScrollView scrollView,
      @o0_2 TextView tipOne, @o0_2 TextView tipTwo, @o0_2 View fullView,
      @o0_2 ImageView navView) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityLoginBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when attachToParent is true. In that
   * case parent must be non-null or addView throws NullPointerException.
   */
  @o0_2
  public static ActivityLoginBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if rootView
   * is not a ConstraintLayout or a child's type differs from its field.
   */
  @o0_2
  public static ActivityLoginBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so the exception below names the view that failed, not the
    // previous one.
    missingId: {
      id = R.id.login_by_phone;
      TextView loginByPhone = (TextView) d_2.a(rootView, id);
      if (loginByPhone == null) {
        break missingId;
      }

      id = R.id.login_by_phone_tag;
      TextView loginByPhoneTag = (TextView) d_2.a(rootView, id);
      if (loginByPhoneTag == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView logo = (ImageView) d_2.a(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_cb;
      AppCompatCheckBox userAgreementCheckBox = (AppCompatCheckBox) d_2.a(rootView, id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_tv;
      TextView userAgreementText = (TextView) d_2.a(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberView numberView = (NumberView) d_2.a(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.quick_login;
      TextView quickLogin = (TextView) d_2.a(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView scrollView = (ScrollView) d_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tipOne = (TextView) d_2.a(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tipTwo = (TextView) d_2.a(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      id = R.id.view_full;
      View fullView = d_2.a(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.view_nav;
      ImageView navView = (ImageView) d_2.a(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, loginByPhone, loginByPhoneTag,
          logo, userAgreementCheckBox, userAgreementText, numberView, quickLogin, scrollView,
          tipOne, tipTwo, fullView, navView);
    }
    // Converts the failing id to its resource name, such as one ending in
    // id/login_user_agreement_cb, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
