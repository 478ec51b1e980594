/*
 * Binds the user header item layout, a ConstraintLayout root with an avatar image, a checked-state
 * image and a background view. inflate creates the root and delegates to bind. bind casts the
 * root, looks up the three children in order and returns the holder. A missing child makes bind
 * throw NullPointerException naming its resource.
 */
package com.zebra.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.Resources2;

public final class ViewItemUserHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final View bgView;

  public ViewItemUserHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView checkedImage, @NonNull View bgView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.checkedImage = checkedImage;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only provides layout params; the explicit add below
    // handles attaching.
    View root = inflater.inflate(Resources2.Layout.view_item_user_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemUserHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The root itself is the content layout, so contentLayout and rootLayout are the same
      // object. The cast runs before any lookup, so a wrong root type throws ClassCastException
      // first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = Resources2.Id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = Resources2.Id.iv_checked;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      // This layout accepts any View under view_bg, while the panel binding requires a
      // ConstraintLayout for an id of the same name.
      id = Resources2.Id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Example: with iv_avatar and iv_checked found but view_bg absent, this return is skipped
      // and the message below names view_bg.
      return new ViewItemUserHeaderBinding((ConstraintLayout) rootView, contentLayout, avatarImage,
          checkedImage, bgView);
    }
    // id holds whichever of iv_avatar, iv_checked or view_bg was being searched when its lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
