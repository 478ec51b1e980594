/*
 * Gives typed access to the heart button's icon, text, text image and background once the heart
 * button 1 layout is inside a parent. inflate adds the layout to parent and calls bind on parent.
 * bind looks up the four views in order, fails on the first absent one, and otherwise wraps them
 * with parent as root.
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

public final class MergeHeartButton1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final TextView heartText;

  @NonNull
  public final ImageView heartTextImg;

  @NonNull
  public final View viewBg;

  public MergeHeartButton1Binding(@NonNull View rootView, @NonNull ImageView heartIcon,
      @NonNull TextView heartText, @NonNull ImageView heartTextImg, @NonNull View viewBg) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.heartText = heartText;
    this.heartTextImg = heartTextImg;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHeartButton1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.heartText;
      TextView heartText = ViewBindings.findChildViewById(rootView, id);
      if (heartText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.heartTextImg;
      ImageView heartTextImg = ViewBindings.findChildViewById(rootView, id);
      if (heartTextImg == null) {
        break missingId;
      }

      // The background is looked up under view_bg but exposed as viewBg. It is typed as a plain
      // View, so its class is not constrained here.
      id = ResourceIds.ViewIds.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new MergeHeartButton1Binding(rootView, heartIcon, heartText, heartTextImg, viewBg);
    }
    // id holds whichever lookup failed, for instance view_bg when the first three were found, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeHeartButton1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches to parent, so calling inflate twice on the same parent adds a second set
    // of the layout's views.
    inflater.inflate(ResourceIds.LayoutIds.merge_heart_button_1, parent);
    return bind(parent);
  }
}
