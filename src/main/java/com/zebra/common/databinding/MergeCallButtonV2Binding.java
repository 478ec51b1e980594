/*
 * Binds the same call-button views as MergeCallButtonBinding, read from the v2 layout. inflate
 * attaches that layout's views to the parent and then binds the parent itself as root. Because
 * bind checks only ids and view types, it accepts any parent that holds callIv, priceTv and
 * priceUnit.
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

public final class MergeCallButtonV2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnit;

  public MergeCallButtonV2Binding(@NonNull View rootView, @NonNull ImageView callIv,
      @NonNull TextView priceTv, @NonNull TextView priceUnit) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.priceTv = priceTv;
    this.priceUnit = priceUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCallButtonV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the missing view, and only that first gap is
    // reported. With callIv absent, the other two are never searched.
    missingId: {
      id = ResourceIds.ViewIds.callIv;
      ImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.priceUnit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      return new MergeCallButtonV2Binding(rootView, callIv, priceTv, priceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeCallButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked at runtime despite the annotation because the views are added into it and
    // it becomes the binding's root. A null value fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.LayoutIds.merge_call_button_v2, parent);
    return bind(parent);
  }
}
