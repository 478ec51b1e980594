/*
 * Wraps the dialog_teenager_mode_set_pwd layout and exposes six descendants, among them a nested
 * title-bar ConstraintLayout and an EditText, along with the root. The inflate overloads inflate
 * the layout and hand the root to bind. bind checks each id in turn and builds the binding only
 * when all six are present. Otherwise it throws, reporting the first missing id in lookup order.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.dialog_teenager_mode_set_pwd. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogTeenagerModeSetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found below the root; it has the same type as rootView but is a
   * different view.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvErrorTip;

  public DialogTeenagerModeSetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleBar, @NonNull ImageView backBtn, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull EditText etPwd, @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backBtn = backBtn;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.etPwd = etPwd;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_teenager_mode_set_pwd, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeSetPwdBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.title_bar;
      // title_bar is checked first. If it is missing, the message names title_bar even when later
      // ids such as et_pwd are also absent.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException after all six lookups have succeeded.
      return new DialogTeenagerModeSetPwdBinding((ConstraintLayout) rootView, titleBar, backBtn, tvTitle, tvDesc, etPwd, tvErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
