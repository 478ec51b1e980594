/*
 * Binds the gift preview item layout, a ConstraintLayout root holding a GiftItemView. inflate
 * creates the root and passes it to bind. bind casts the root, finds the single custom child and
 * returns the holder. It throws for a missing child.
 */
package com.zebra.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.gift.view.GiftItemView;

import app.gift.Resources2;

public final class ViewItemGiftPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GiftItemView giftItemView;

  public ViewItemGiftPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull GiftItemView giftItemView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.giftItemView = giftItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemGiftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGiftPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; the add below is optional.
    View root = inflater.inflate(Resources2.Layout.view_item_gift_preview, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGiftPreviewBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs first, so a root that is not a ConstraintLayout
      // throws ClassCastException before any missing-view check. contentLayout and rootLayout end
      // up as the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = Resources2.Id.gift_item_view;
      // Any view under gift_item_view must be a GiftItemView or the inferred cast throws
      // ClassCastException.
      GiftItemView giftItemView = ViewBindings.findChildViewById(rootView, id);
      if (giftItemView == null) {
        break missingId;
      }

      return new ViewItemGiftPreviewBinding((ConstraintLayout) rootView, contentLayout, giftItemView);
    }
    // Reached only when gift_item_view is absent, because that is the block's only break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
