/*
 * Binds the avatar upload guide dialog, which has an avatar image and an upload text view under a
 * ConstraintLayout root. inflate inflates the layout unattached, adds it to the parent only on
 * request, and calls bind. bind finds both children in order and wraps them with the root, or
 * throws naming the first missing id.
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
 * Typed handles to the views of R.layout.dialog_guide_upload_avatar. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogGuideUploadAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUpload;

  public DialogGuideUploadAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root correct layout params
    // without adding it; the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.dialog_guide_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideUploadAvatarBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // iv_avatar is searched before tv_upload, so when both are missing only iv_avatar is reported:
    // the break leaves id at R.id.iv_avatar and tv_upload is never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views, which is what lets the fields
      // carry NonNull.
      return new DialogGuideUploadAvatarBinding((ConstraintLayout) rootView, ivAvatar, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
