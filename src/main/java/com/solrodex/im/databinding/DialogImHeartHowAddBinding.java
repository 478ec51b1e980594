/*
 * Holds typed references to the views of the dialog_im_heart_how_add layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. Bind looks up each required child by id and builds the holder. Bind can
 * also be called on a tree that was inflated elsewhere. The root must be a ConstraintLayout and
 * all five children must be present, or bind throws.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogImHeartHowAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHowAddTip;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWarningTip;

  public DialogImHeartHowAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvHowAddTip, @NonNull TextView tvRule,
      @NonNull TextView tvWarningTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvHowAddTip = tvHowAddTip;
    this.tvRule = tvRule;
    this.tvWarningTip = tvWarningTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static DialogImHeartHowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImHeartHowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching always waits
    // for the check below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_im_heart_how_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImHeartHowAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order iv_bg, iv_close, tv_how_add_tip, tv_rule, tv_warning_tip. If both
    // iv_close and tv_rule are missing, the error names iv_close. findChildViewById searches below
    // the root but never matches the root itself, and it returns null when the root is not a
    // ViewGroup.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_how_add_tip;
      TextView tvHowAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHowAddTip == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_warning_tip;
      TextView tvWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is a ViewGroup other than
      // ConstraintLayout that still holds all five ids.
      return new DialogImHeartHowAddBinding((ConstraintLayout) rootView, ivBg, ivClose,
          tvHowAddTip, tvRule, tvWarningTip);
    }
    // Reached only through a break. It turns the numeric id left in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
