/*
 * Exposes the two LinearLayout children of one layout as typed fields next to the ConstraintLayout
 * root. inflate builds the view tree and passes it to bind. bind looks up llSollatix and then
 * llIm, returning a binding only when both exist.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatSettingSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSollatix;

  @NonNull
  public final LinearLayout llIm;

  public ActivityChatSettingSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSollatix, @NonNull LinearLayout llIm) {
    this.rootView = rootView;
    this.llSollatix = llSollatix;
    this.llIm = llIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here instead of by the inflater. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(com.zebra.profile.Resources2.Layouts.activity_chat_setting_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingSelectorBinding bind(@NonNull View rootView) {
    int i;
    missingId: {
      // If both views are missing, only this first id appears in the error, because the block
      // exits at the first null.
      i = com.zebra.profile.Resources2.Ids.ll_sollatix;
      LinearLayout llSollatix = ViewBindings.findChildViewById(rootView, i);
      if (llSollatix == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.ll_im;
      LinearLayout llIm = ViewBindings.findChildViewById(rootView, i);
      if (llIm == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other type throws ClassCastException.
      return new ActivityChatSettingSelectorBinding((ConstraintLayout) rootView, llSollatix, llIm);
    }
    // i still holds the id whose lookup returned null, and getResourceName renders it for the
    // message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
