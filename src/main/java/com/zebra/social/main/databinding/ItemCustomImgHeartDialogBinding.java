package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Typed references to item_custom_img_heart_dialog: a selection marker image and the upload image.
 */
public final class ItemCustomImgHeartDialogBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView ivSelected;

  @o0_2
  public final ImageView uploadIv;

  public ItemCustomImgHeartDialogBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ImageView ivSelected, @o0_2 ImageView uploadIv) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.uploadIv = uploadIv;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static ItemCustomImgHeartDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemCustomImgHeartDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Detached inflate so that bind always sees the root layout. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_custom_img_heart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemCustomImgHeartDialogBinding bind(@o0_2 View rootView) {
    int id;
    // The selection image is checked first. If both are missing, only the id of the selection
    // image is reported.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) d_2.a(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.uploadIv;
      ImageView uploadIv = (ImageView) d_2.a(rootView, id);
      if (uploadIv == null) {
        break missingId;
      }

      // Both images are found before the root cast, so a wrong root type is a ClassCastException,
      // not the missing-view error.
      return new ItemCustomImgHeartDialogBinding((ConstraintLayout) rootView, ivSelected, uploadIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
