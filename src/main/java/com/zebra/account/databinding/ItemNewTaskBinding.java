/*
 * Binds R.layout.item_new_task: a root ConstraintLayout, an image view, two text views and two
 * plain views. inflate creates the tree and defers to bind, which resolves the five children by id
 * in field order and builds the instance. getRoot returns the root for the caller to place.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.item_new_task. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ItemNewTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTaskDesc;

  /**
   * This field is typed only as View, so bind accepts any view class under view_bar_left; the same
   * holds for viewBarRight.
   */
  @NonNull
  public final View viewBarLeft;

  @NonNull
  public final View viewBarRight;

  public ItemNewTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComplete, @NonNull TextView tvCoin, @NonNull TextView tvTaskDesc, @NonNull View viewBarLeft, @NonNull View viewBarRight) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.tvCoin = tvCoin;
    this.tvTaskDesc = tvTaskDesc;
    this.viewBarLeft = viewBarLeft;
    this.viewBarRight = viewBarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and the inflater sees parent only to create the
    // root's layout params. So attachToParent true with no parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTaskBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss ends the block. If tv_coin and
      // view_bar_left are both absent, id still holds tv_coin when the exception is built.
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.view_bar_left;
      View viewBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBarLeft == null) {
        break missingId;
      }

      id = R.id.view_bar_right;
      View viewBarRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBarRight == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout root of a different class throws
      // ClassCastException.
      return new ItemNewTaskBinding((ConstraintLayout) rootView, ivComplete, tvCoin, tvTaskDesc, viewBarLeft, viewBarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
