/*
 * Binds the item_banner layout to a root ConstraintLayout and one ImageView found under id
 * bannerIv, the same id ItemActivityBannerBinding looks up in its own layout. Inflating goes
 * through inflate, which hands the new view to bind; bind checks the child and throws if it is
 * absent.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bannerImage;

  public ItemBannerBinding(@NonNull ConstraintLayout root, @NonNull ImageView bannerImage) {
    this.root = root;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.bannerIv;;
      // Only descendants of rootView are searched, so the ImageView cannot be the root itself.
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    // id is the one whose lookup failed, turned into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied to any parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is added below instead, after the inflater has
    // used parent for layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
