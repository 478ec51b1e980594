/*
 * Wraps the item_activity_banner layout so callers reach its root ConstraintLayout and banner
 * ImageView through typed final fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which resolves the single child and builds the instance; bind can also be called
 * directly on a view inflated elsewhere.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bannerImage;

  public ItemActivityBannerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bannerImage) {
    this.root = root;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemActivityBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.bannerIv;;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so the image
      // must be a descendant of the root element.
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, not the NullPointerException below.
      return new ItemActivityBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    // Reached only through the break, so id still holds the lookup that returned null, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, only uses parent for layout params; attaching is done by
    // hand below so bind runs on the same view in both cases.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_activity_banner, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
