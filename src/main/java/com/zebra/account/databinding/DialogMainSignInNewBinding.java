/*
 * Wraps the dialog_main_sign_in_new layout, as an inflated tree or an existing view, in an object
 * that holds nine descendant views and the ConstraintLayout root as final fields. Both inflate
 * overloads end in bind. bind looks up each id in a fixed order and either builds the binding
 * through the constructor or throws, naming the first id it failed to find. The only state is the
 * view references captured at construction, so a binding stays tied to the one tree it was made
 * from.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.dialog_main_sign_in_new. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogMainSignInNewBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the given view to ConstraintLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final ImageView ivClose;

  /**
   * An androidx ConstraintLayout Group; setting its visibility changes the visibility of the views
   * it references.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivResultTip;

  @NonNull
  public final TextView tvResultTitle;

  public DialogMainSignInNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtnBg, @NonNull ImageView ivTop, @NonNull ImageView ivBg, @NonNull ImageView ivCenter, @NonNull TextView tvButton, @NonNull ImageView ivClose, @NonNull Group groupResult, @NonNull ImageView ivResultTip, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ivBtnBg = ivBtnBg;
    this.ivTop = ivTop;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.tvButton = tvButton;
    this.ivClose = ivClose;
    this.groupResult = groupResult;
    this.ivResultTip = ivResultTip;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainSignInNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for that
    // parent type. Attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_main_sign_in_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainSignInNewBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_btn_bg;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id but of another class throws ClassCastException instead of breaking out.
      ImageView ivBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.iv_result_tip;
      ImageView ivResultTip = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTip == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      return new DialogMainSignInNewBinding((ConstraintLayout) rootView, ivBtnBg, ivTop, ivBg, ivCenter, tvButton, ivClose, groupResult, ivResultTip, tvResultTitle);
    }
    // Reached only through a break. For example, if iv_btn_bg is found but iv_top is not, id still
    // holds R.id.iv_top, and getResourceName turns it into the package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
