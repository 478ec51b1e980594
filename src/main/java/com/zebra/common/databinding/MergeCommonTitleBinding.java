/*
 * Holds the back button, title background and title text that the common title layout adds to a
 * parent. inflate attaches those views to parent and binds parent as the root, so the binding
 * never owns a separate top-level view. bind alone works on any view that already contains the
 * three ids.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeCommonTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  public MergeCommonTitleBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull View titleBg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // titleBg is taken as a plain View, so any view class under this id is accepted. A view of
      // the wrong class under backBtn or titleTv would instead fail the cast when it is assigned.
      id = ResourceIds.ViewIds.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MergeCommonTitleBinding(rootView, backBtn, titleBg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. Its return value is not used
    // because bind searches parent directly.
    inflater.inflate(ResourceIds.LayoutIds.merge_common_title, parent);
    return bind(parent);
  }
}
