/*
 * View binding for a layout with a play ImageView and a TextureView under a ConstraintLayout root.
 * inflate builds the layout without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind looks up each required child by id in turn and builds the binding
 * only when all of them are found. If a lookup fails, bind throws NullPointerException with the
 * resource name of the missing id.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.ResourceIds;

public final class ActivitySimpleVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextureView videoTexture;

  public ActivitySimpleVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent. A given parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.LayoutIds.activity_simple_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVideoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySimpleVideoBinding((ConstraintLayout) rootView, ivPlay, videoTexture);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
