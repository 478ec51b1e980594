/*
 * Binds the item_user_card_gallery layout to its root ConstraintLayout and one ImageView found
 * under id iv. inflate creates the tree and calls bind, which verifies the ImageView is present
 * under the root and throws a NullPointerException naming the id if it is not.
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

public final class ItemUserCardGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the child with id iv; the field name and the id differ, so search the layout by
   * id.
   */
  @NonNull
  public final ImageView imageView;

  public ItemUserCardGalleryBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserCardGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.iv;;
      // The search covers rootView's descendants only; the root itself is never matched against
      // iv.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root throws
      // ClassCastException.
      return new ItemUserCardGalleryBinding((ConstraintLayout) rootView, imageView);
    }
    // id is the value set just before the failed lookup, here always iv since it is the only one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUserCardGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's XML layout params unresolved until a parent
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation, not by the inflater, so bind receives the
    // inflated root in both cases.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_user_card_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
