/*
 * Wraps the inflated item_mall_avatar_frame layout in one object that holds its root and two text
 * views, so callers do not repeat view lookups. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind finds each child by id and either
 * builds the instance or throws.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.item_mall_avatar_frame. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ItemMallAvatarFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  public ItemMallAvatarFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutItem, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // bind gives layoutItem the same object as rootView, so both fields refer to the layout root.
    this.layoutItem = layoutItem;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater uses parent only to build the root's
    // layout params, and the view is then added by hand. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_mall_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAvatarFrameBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts need the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemMallAvatarFrameBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
