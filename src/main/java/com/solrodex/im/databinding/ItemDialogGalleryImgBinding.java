/*
 * Binds the item_dialog_gallery_img layout, whose ConstraintLayout root holds one ImageView. Bind
 * exposes the root twice, as rootView and layout, both referencing the same object, and looks up
 * the image by id. With only one lookup, the missing-view error is thrown directly instead of
 * through a labeled block.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogGalleryImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout instance as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView iv;

  public ItemDialogGalleryImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.layout = layout;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGalleryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGalleryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_gallery_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGalleryImgBinding bind(@NonNull View rootView) {
    // The cast runs before the image lookup, so a root of another type fails with
    // ClassCastException even if iv is absent.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id = R.id.iv;
    ImageView iv = ViewBindings.findChildViewById(rootView, id);
    if (iv == null) {
      // Reports the iv id by resource name when the lookup returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDialogGalleryImgBinding((ConstraintLayout) rootView, layout, iv);
  }
}
