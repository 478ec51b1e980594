/*
 * Binds the icon and text image of the plain heart button layout. Only these two ids are required,
 * with no heartText or view_bg lookup as in the numbered heart bindings. inflate attaches the
 * layout to parent and binds parent, so getRoot returns the parent.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeHeartButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView heartTextImg;

  public MergeHeartButtonBinding(@NonNull View rootView, @NonNull ImageView heartIcon,
      @NonNull ImageView heartTextImg) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.heartTextImg = heartTextImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHeartButtonBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If heartIcon is missing, heartTextImg is not searched and the
    // message names heartIcon.
    missingId: {
      id = ResourceIds.ViewIds.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.heartTextImg;
      ImageView heartTextImg = ViewBindings.findChildViewById(rootView, id);
      if (heartTextImg == null) {
        break missingId;
      }

      return new MergeHeartButtonBinding(rootView, heartIcon, heartTextImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeHeartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call parent contains the layout's views, so bind can search it directly.
    inflater.inflate(ResourceIds.LayoutIds.merge_heart_button, parent);
    return bind(parent);
  }
}
