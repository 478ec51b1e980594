/*
 * Binds the activity_my_gallery layout, a ConstraintLayout root with one required RecyclerView
 * child, to typed fields. inflate builds the tree and passes it to bind, which finds galleryRv by
 * id or throws a NullPointerException naming it. rootView and main refer to the same
 * ConstraintLayout.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

public final class ActivityMyGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final ConstraintLayout main;

  public ActivityMyGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView galleryRv, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.galleryRv = galleryRv;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout that bind casts. Attaching then happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(Resources2.Layouts.activity_my_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = Resources2.Ids.galleryRv;
      RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
        break missingId;
      }

      // The cast comes only after galleryRv was found, so a missing list is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMyGalleryBinding((ConstraintLayout) rootView, galleryRv, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
