/*
 * Binds the layout_garden_view layout to its root ConstraintLayout and one ImageView found under
 * id iv_garden. inflate creates the view tree and calls bind; bind checks that the ImageView
 * exists and throws a NullPointerException with the id's resource name otherwise, or returns a
 * binding whose fields give direct access to both views.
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

public final class LayoutGardenViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from id iv_garden; a view of another type under that id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageView gardenImage;

  public LayoutGardenViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView gardenImage) {
    this.root = root;
    this.gardenImage = gardenImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGardenViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.iv_garden;;
      // The lookup starts below rootView, so the root element is never matched against iv_garden.
      ImageView gardenImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gardenImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new LayoutGardenViewBinding((ConstraintLayout) rootView, gardenImage);
    }
    // Reached only after the break, with id still iv_garden, which is formatted as a full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGardenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGardenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; adding to it happens below when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_garden_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
