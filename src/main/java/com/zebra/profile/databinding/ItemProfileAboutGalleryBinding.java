/*
 * Binds the item_profile_about_gallery layout, whose ConstraintLayout root holds one ImageView.
 * inflate builds the tree, and bind looks up that image by ID and throws if it is absent.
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

public final class ItemProfileAboutGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both fields from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView galleryImage;

  public ItemProfileAboutGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView galleryImage) {
    this.rootView = rootView;
    this.container = container;
    this.galleryImage = galleryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAboutGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      // The root doubles as container, so no lookup is needed here. A root of another type throws
      // ClassCastException at this cast, before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The layout ID is iv, but the view is stored in the galleryImage field.
      id = R.id.iv;
      ImageView galleryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      return new ItemProfileAboutGalleryBinding((ConstraintLayout) rootView, container,
          galleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemProfileAboutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAboutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_profile_about_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
