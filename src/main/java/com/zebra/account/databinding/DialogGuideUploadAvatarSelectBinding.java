/*
 * Binds the avatar source picker dialog: a background view and three RelativeLayout rows found
 * under a ConstraintLayout root. inflate builds the tree, attaches it only on request and hands it
 * to bind. bind looks up the four ids in a fixed order and builds the binding only when every one
 * is present; otherwise it throws naming the first absent id.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.dialog_guide_upload_avatar_select. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogGuideUploadAvatarSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup for view_bg accepts any view class and cannot fail on a
   * cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The three rows share one type, so bind's lookup order and the constructor's parameter order
   * must agree for each field to receive its own view; a swap would compile silently.
   */
  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlCancel;

  public DialogGuideUploadAvatarSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg, @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlGallery, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.rlCamera = rlCamera;
    this.rlGallery = rlGallery;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideUploadAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideUploadAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is added to it only through the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_guide_upload_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideUploadAvatarSelectBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // If view_bg and rl_camera are found but rl_gallery is not, the break leaves id at
    // R.id.rl_gallery, so the exception names rl_gallery and rl_cancel is not searched.
    missingId: {
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_gallery;
      RelativeLayout rlGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlGallery == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      return new DialogGuideUploadAvatarSelectBinding((ConstraintLayout) rootView, viewBg, rlCamera, rlGallery, rlCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
