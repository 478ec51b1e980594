/*
 * Wraps the item_custom_audio layout, a ConstraintLayout root with six required children, in one
 * object of typed fields. The inflate overloads create the layout and defer to bind. bind finds
 * each child by ID in order, then either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

public final class ItemCustomAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public ItemCustomAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llAction, @NonNull TextView tvContent,
      @NonNull TextView tvReview, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.llAction = llAction;
    this.tvContent = tvContent;
    this.tvReview = tvReview;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCustomAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item root and not the parent,
    // and bind gets the right tree. When a parent is given, the root's layout params still come
    // from it.
    View root = inflater.inflate(Resources2.Layouts.item_custom_audio, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAudioBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by its ID.
    int id;
    missingId: {
      // Order matters for reporting: with iv_play and tv_seconds both missing, the error names
      // iv_play.
      id = Resources2.Ids.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = Resources2.Ids.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemCustomAudioBinding((ConstraintLayout) rootView, ivDelete, ivPlay, llAction,
          tvContent, tvReview, tvSeconds);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
