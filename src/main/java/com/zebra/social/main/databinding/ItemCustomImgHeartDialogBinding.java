/*
 * Gives typed access to the item_custom_img_heart_dialog layout: a ConstraintLayout root with two
 * required ImageViews, ivSelected and uploadIv. inflate builds the tree and delegates to bind.
 * bind finds the two ImageViews in that order and throws, naming the first ID it could not find,
 * if either is absent.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomImgHeartDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView uploadIv;

  public ItemCustomImgHeartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView uploadIv) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.uploadIv = uploadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCustomImgHeartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomImgHeartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves attaching to the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custom_img_heart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomImgHeartDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing ID to the throw. If iv_selected
    // is missing, uploadIv is never searched.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.uploadIv;
      ImageView uploadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadIv == null) {
        break missingId;
      }

      // The root is cast only after both images were found.
      return new ItemCustomImgHeartDialogBinding((ConstraintLayout) rootView, ivSelected, uploadIv);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
