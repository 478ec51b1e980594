/*
 * Binds the item_profile_indicator layout: a ConstraintLayout root with an ImageView and a second
 * child kept as a plain View. bind finds profileIndicatorIv and then profileIndicatorPoint,
 * throwing a NullPointerException that names the first absent ID. inflate builds the tree and
 * hands its root to bind.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileIndicatorIv;

  /**
   * Typed as View and looked up without a cast, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View profileIndicatorPoint;

  public ItemProfileIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileIndicatorIv, @NonNull View profileIndicatorPoint) {
    this.rootView = rootView;
    this.profileIndicatorIv = profileIndicatorIv;
    this.profileIndicatorPoint = profileIndicatorPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    // There is no container field here; the root is cast to ConstraintLayout only at construction,
    // after both lookups succeed.
    missingId: {
      id = R.id.profileIndicatorIv;
      ImageView profileIndicatorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIndicatorIv == null) {
        break missingId;
      }

      id = R.id.profileIndicatorPoint;
      View profileIndicatorPoint = ViewBindings.findChildViewById(rootView, id);
      if (profileIndicatorPoint == null) {
        break missingId;
      }

      return new ItemProfileIndicatorBinding((ConstraintLayout) rootView, profileIndicatorIv,
          profileIndicatorPoint);
    }
    // id still holds the last ID tried. For example, when profileIndicatorIv is found but
    // profileIndicatorPoint is not, the message names profileIndicatorPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
