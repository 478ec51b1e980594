/*
 * Binds the item_moment_upload layout: a ConstraintLayout root whose three typed children and one
 * plain View are exposed as final fields. inflate creates the tree and passes its root to bind.
 * bind looks up the four children in order and either returns a complete binding or throws naming
 * the first missing id.
 */
package com.zebra.moment.databinding;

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

import resources.ResourceIds;

public final class ItemMomentUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final View uploadCover;

  @NonNull
  public final ImageView uploadIv;

  @NonNull
  public final TextView uploadState;

  /**
   * Stores the references unchecked; only bind guarantees none of them is null.
   */
  public ItemMomentUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull View uploadCover, @NonNull ImageView uploadIv, @NonNull TextView uploadState) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.uploadCover = uploadCover;
    this.uploadIv = uploadIv;
    this.uploadState = uploadState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(ResourceIds.Layout.item_moment_upload, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = ResourceIds.Id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = ResourceIds.Id.uploadCover;
      View uploadCover = ViewBindings.findChildViewById(rootView, id);
      if (uploadCover == null) {
        break missingId;
      }

      id = ResourceIds.Id.uploadIv;
      ImageView uploadIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.uploadState;
      TextView uploadState = ViewBindings.findChildViewById(rootView, id);
      if (uploadState == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMomentUploadBinding((ConstraintLayout) rootView, ivDel, uploadCover, uploadIv,
          uploadState);
    }
    // id holds the lookup that broke out. With both uploadIv and uploadState missing, iv_del and
    // uploadCover succeed and the message names uploadIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
