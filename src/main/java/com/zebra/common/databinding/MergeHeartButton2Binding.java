/*
 * Binds the same four heart button views as MergeHeartButton1Binding, read from the heart button 2
 * layout, except that the background here is an ImageView. inflate attaches the layout to parent.
 * bind then resolves heartIcon, heartText, heartTextImg and view_bg beneath parent and keeps
 * parent as the root.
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

public final class MergeHeartButton2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final TextView heartText;

  @NonNull
  public final ImageView heartTextImg;

  @NonNull
  public final ImageView viewBg;

  public MergeHeartButton2Binding(@NonNull View rootView, @NonNull ImageView heartIcon,
      @NonNull TextView heartText, @NonNull ImageView heartTextImg, @NonNull ImageView viewBg) {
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
  public static MergeHeartButton2Binding bind(@NonNull View rootView) {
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

      // Unlike the heart button 1 binding, view_bg must be an ImageView here. A view of another
      // class under this id fails the cast on assignment rather than producing null.
      id = ResourceIds.ViewIds.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the binding is
      // set.
      return new MergeHeartButton2Binding(rootView, heartIcon, heartText, heartTextImg, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeHeartButton2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any view is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.LayoutIds.merge_heart_button_2, parent);
    return bind(parent);
  }
}
