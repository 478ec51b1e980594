/*
 * Binds a tip layout to typed fields: a ConstraintLayout root, two ConstraintLayout Groups, four
 * ImageViews and one TextView. Either inflate method builds the tree from the layout resource and
 * passes the root to bind. bind resolves every child by id in a fixed order and returns a binding
 * only if all seven are found. Otherwise it throws a NullPointerException naming the first missing
 * id. The two Group fields let callers show or hide sets of referenced views together rather than
 * changing each view on its own.
 */
package com.solrodex.im.databinding;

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

import app.im.ResourceIds;

/**
 * Every field is final and filled once by the constructor. The object therefore holds exactly the
 * views that bind resolved and is never rebound.
 */
public final class ViewLikeVideoTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final ImageView icPlayLeft;

  @NonNull
  public final ImageView icPlayRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTip;

  public ViewLikeVideoTipBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLeft,
      @NonNull Group groupRight, @NonNull ImageView icPlayLeft, @NonNull ImageView icPlayRight,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.icPlayLeft = icPlayLeft;
    this.icPlayRight = icPlayRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching happens below
    // through addView. For that reason attachToParent true with a null parent fails.
    View root = inflater.inflate(ResourceIds.LayoutId.view_like_video_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after the optional attach. A layout missing a child therefore throws while
    // the inflated root remains added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewLikeVideoTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The Groups are checked first. If both a Group and an ImageView are absent, the error
      // reports the Group's id because the lookup stops at the first miss.
      id = ResourceIds.ViewId.group_left;
      // findChildViewById looks only among the root's descendants, not at the root itself.
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.group_right;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.ic_play_left;
      ImageView icPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (icPlayLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.ic_play_right;
      ImageView icPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (icPlayRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewLikeVideoTipBinding((ConstraintLayout) rootView, groupLeft, groupRight,
          icPlayLeft, icPlayRight, ivLeft, ivRight, tvTip);
    }
    // id still holds the id of the failed lookup when control breaks out of the block.
    // getResourceName renders it as "package:type/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
