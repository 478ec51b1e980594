/*
 * Binds the activity_profile_gallery layout root and its required child views into final fields,
 * following the same path as the profile binding. Inflate builds the tree and may add it to a
 * parent, and then bind looks up each id in order. Bind either returns a full binding or throws
 * for the first view not found. Here the field names keep the layout ids unchanged. The root must
 * be a ConstraintLayout, since it is cast when the binding is built.
 */
package com.zebra.profile.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.profile.R;

public final class ActivityProfileGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SleTextButton profileSollatix;

  @NonNull
  public final CallButtonV3 profileFollowButton;

  @NonNull
  public final ViewPager2 profileGallery;

  @NonNull
  public final CallButtonV3 profileLikeButton;

  @NonNull
  public final TextView tvIndex;

  /**
   * Stores each argument without checks, so only bind guarantees that no field is null.
   */
  public ActivityProfileGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull SleTextButton profileSollatix,
      @NonNull CallButtonV3 profileFollowButton, @NonNull ViewPager2 profileGallery,
      @NonNull CallButtonV3 profileLikeButton, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.profileSollatix = profileSollatix;
    this.profileFollowButton = profileFollowButton;
    this.profileGallery = profileGallery;
    this.profileLikeButton = profileLikeButton;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and then bound; parent only
    // supplies the layout params type.
    View root = inflater.inflate(R.layout.activity_profile_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids profileSollatix, profileFollowButton and profileGallery are the same R.id constants
    // used by activity_profile2. A rename in one layout's id therefore affects both bindings. The
    // first missing id in this order is the one reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.profileSollatix;
      SleTextButton profileSollatix = ViewBindings.findChildViewById(rootView, id);
      if (profileSollatix == null) {
        break missingId;
      }

      id = R.id.profileFollowButton;
      CallButtonV3 profileFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowButton == null) {
        break missingId;
      }

      id = R.id.profileGallery;
      ViewPager2 profileGallery = ViewBindings.findChildViewById(rootView, id);
      if (profileGallery == null) {
        break missingId;
      }

      id = R.id.profileLikeButton;
      CallButtonV3 profileLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLikeButton == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityProfileGalleryBinding((ConstraintLayout) rootView, ivBg, profileSollatix,
          profileFollowButton, profileGallery, profileLikeButton, tvIndex);
    }
    // id holds the first absent view's id, so the message names that entry, for example
    // id/profileLikeButton when the first four views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
