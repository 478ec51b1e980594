/*
 * Binds the item_user_card_pic layout, a ConstraintLayout root that holds two required ImageViews,
 * picIv and picMoreCover. inflate creates the tree and hands it to bind, which finds both children
 * by id and builds the holder, or throws naming whichever id was missing first.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserCardPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final ImageView picMoreCover;

  public ItemUserCardPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picIv,
      @NonNull ImageView picMoreCover) {
    this.rootView = rootView;
    this.picIv = picIv;
    this.picMoreCover = picMoreCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(ResourceIds.LayoutId.item_user_card_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardPicBinding bind(@NonNull View rootView) {
    int id;
    // picIv is checked before picMoreCover, so if both are absent the message names picIv only,
    // and the second lookup never runs.
    missingId: {
      id = ResourceIds.ViewId.picIv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.picMoreCover;
      ImageView picMoreCover = ViewBindings.findChildViewById(rootView, id);
      if (picMoreCover == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ItemUserCardPicBinding((ConstraintLayout) rootView, picIv, picMoreCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
