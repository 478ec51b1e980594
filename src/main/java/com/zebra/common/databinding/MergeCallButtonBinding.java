/*
 * Gives typed access to a call button's icon, price text and price unit text. inflate adds the
 * layout's views into the given parent and passes that parent to bind, so the parent becomes the
 * root. bind can also be used alone on a view that already holds these three children.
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

public final class MergeCallButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnit;

  public MergeCallButtonBinding(@NonNull View rootView, @NonNull ImageView callIv,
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
  public static MergeCallButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one leaves this block with id still set to
    // that view's id. If callIv and priceTv are found but priceUnit is not, the message names
    // priceUnit.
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

      return new MergeCallButtonBinding(rootView, callIv, priceTv, priceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the views to parent, which is why
    // parent, not a new view, is what gets bound.
    inflater.inflate(ResourceIds.LayoutIds.merge_call_button, parent);
    return bind(parent);
  }
}
