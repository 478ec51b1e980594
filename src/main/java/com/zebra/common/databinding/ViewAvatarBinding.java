/*
 * Resolves the views of an avatar layout rooted in a ConstraintLayout: four guidelines, the avatar
 * and frame images, and a Lottie animation view. It keeps them in final fields so callers avoid
 * repeated ID lookups. inflate() creates the layout, optionally adds it to a parent, then hands
 * the root to bind(). bind() requires every child to be present before it constructs the object.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.common.ResourceIds;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final LottieAnimationView lottieFrame;

  /**
   * Takes already resolved views and checks none of them, so a direct caller must pass the
   * matching children of rootView.
   */
  public ViewAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView avatar, @NonNull ImageView frame,
      @NonNull LottieAnimationView lottieFrame) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.avatar = avatar;
    this.frame = frame;
    this.lottieFrame = lottieFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here too, parent supplies layout params while attachment is done by hand below;
    // attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(ResourceIds.LayoutIds.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the ID of the first failed lookup survives the
    // break and can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, starting with guideline_v_bottom, so when several views are
      // missing only the earliest one in this sequence is reported.
      id = ResourceIds.ViewIds.guideline_v_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.guideline_v_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.guideline_v_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.guideline_v_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lottie_frame;
      LottieAnimationView lottieFrame = ViewBindings.findChildViewById(rootView, id);
      if (lottieFrame == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the root cast assumes the layout's top-level
      // view is a ConstraintLayout.
      return new ViewAvatarBinding((ConstraintLayout) rootView, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, avatar, frame, lottieFrame);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
