/*
 * Inflates the dialog_pay_failed_guide layout and binds five views under its ConstraintLayout
 * root: one ImageView, two TextViews, one LoopScaleScrollAvatar and one plain View. The inflate
 * overloads create the tree and pass the root to bind. bind resolves iv_close, tv_btn, tv_tip,
 * view_avatar and view_bg in that order, and either constructs the binding or throws
 * NullPointerException for the first absent ID.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.LoopScaleScrollAvatar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayFailedGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as the project's LoopScaleScrollAvatar, so the view with ID view_avatar must be that
   * class or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LoopScaleScrollAvatar viewAvatar;

  @NonNull
  public final View viewBg;

  public DialogPayFailedGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvBtn, @NonNull TextView tvTip,
      @NonNull LoopScaleScrollAvatar viewAvatar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvTip = tvTip;
    this.viewAvatar = viewAvatar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFailedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFailedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams, while the
    // return value stays the layout root that bind expects.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_pay_failed_guide, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailedGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block, and id keeps the ID that failed for the message
    // below.
    missingId: {
      id = ResourceIds.ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_avatar;
      // If a view with this ID exists but is not a LoopScaleScrollAvatar, the generic assignment
      // throws ClassCastException before the null check.
      LoopScaleScrollAvatar viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPayFailedGuideBinding((ConstraintLayout) rootView, ivClose, tvBtn, tvTip,
          viewAvatar, viewBg);
    }
    // Only reached after a break; for example, a missing tv_tip stops the lookups there, so
    // view_avatar and view_bg are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
