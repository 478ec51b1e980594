/*
 * Binds a tip layout made of a ConstraintLayout root, four ImageViews and one TextView to typed
 * fields. Either inflate method builds the view tree from the layout resource and hands the root
 * to bind. bind looks up each child by id, in a fixed order, and wraps the root and the found
 * children in a new binding. The first child that can't be found stops binding with a
 * NullPointerException naming its id. Callers keep the returned object and read its public fields
 * instead of searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.ResourceIds;

/**
 * All view fields are final and set once in the constructor, so a binding always reflects the
 * views found when bind ran.
 */
public final class ViewLikeMomentTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public ViewLikeMomentTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPlayLeft, @NonNull ImageView icPlayRight, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvTip) {
    this.rootView = rootView;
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
  public static ViewLikeMomentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeMomentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The view is added only by the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutId.view_like_moment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ViewLikeMomentTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewId.ic_play_left;
      // findChildViewById searches the views below the root, so an id set on the root itself is
      // not found here.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, as when bind is
      // handed the root of a different layout.
      return new ViewLikeMomentTipBinding((ConstraintLayout) rootView, icPlayLeft, icPlayRight,
          ivLeft, ivRight, tvTip);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
