/*
 * Gives typed access to the item_heart_quick_msg layout: a LinearLayout root plus six views found
 * under it by id, namely an image, two plain views, a nested LinearLayout and two text views.
 * inflate builds the tree and passes its root to bind, which checks the six ids one by one and
 * constructs the binding only after all are found, so no field is left null.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeartQuickMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View lineAudio;

  @NonNull
  public final View lineImage;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvContent;

  public ItemHeartQuickMsgBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivImage,
      @NonNull View lineAudio, @NonNull View lineImage, @NonNull LinearLayout llAudio,
      @NonNull TextView tvAudioTime, @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.lineAudio = lineAudio;
    this.lineImage = lineImage;
    this.llAudio = llAudio;
    this.tvAudioTime = tvAudioTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHeartQuickMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartQuickMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take the parent's layout params while
    // leaving attachment to addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.item_heart_quick_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartQuickMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The six lookups stop at the first missing id, and id is left holding it, so the error
      // names only that view even if later ones are also absent.
      id = AppResources.IdRes.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.line_audio;
      View lineAudio = ViewBindings.findChildViewById(rootView, id);
      if (lineAudio == null) {
        break missingId;
      }

      id = AppResources.IdRes.line_image;
      View lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.ll_audio;
      // The generic result is checked against LinearLayout at this assignment, so a view of
      // another type under ll_audio throws ClassCastException here.
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemHeartQuickMsgBinding((LinearLayout) rootView, ivImage, lineAudio, lineImage,
          llAudio, tvAudioTime, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
