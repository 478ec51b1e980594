/*
 * Wraps the layout_heart_match view tree so callers reach its flash image and its
 * LoopScrollAvatar1 through typed fields instead of repeated lookups. Either inflate method builds
 * the tree and hands the root to bind, which finds each child by id and builds the binding. bind
 * can also be called alone on a tree inflated elsewhere. Once built, the final fields stay fixed
 * to those views.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zebra.common.LoopScrollAvatar1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeartMatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LoopScrollAvatar1 loop;

  public LayoutHeartMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlash,
      @NonNull LoopScrollAvatar1 loop) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.loop = loop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_heart_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartMatchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.loop;
      LoopScrollAvatar1 loop = ViewBindings.findChildViewById(rootView, id);
      if (loop == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHeartMatchBinding((LinearLayout) rootView, ivFlash, loop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
