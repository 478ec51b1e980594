/*
 * Binds the gift grid layout, a FrameLayout root holding a RecyclerView for the gift list. inflate
 * produces the root and defers to bind. bind looks up the list below the root and returns the
 * holder. If the list is missing, bind throws NullPointerException naming the resource.
 */
package com.zebra.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.Resources2;

public final class ViewGiftGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView giftList;

  public ViewGiftGridBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView giftList) {
    this.rootLayout = rootLayout;
    this.giftList = giftList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewGiftGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is done separately below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(Resources2.Layout.view_gift_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftGridBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // The labelled block lets a failed lookup skip the return and fall through to the shared
    // throw, with id still naming the resource being searched.
    missingId: {
      id = Resources2.Id.recyclerview;
      // findChildViewById searches below the root and yields null when rootView is not a
      // ViewGroup, so such a root is reported as a missing list.
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }
      // The root is cast only after the list is found, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new ViewGiftGridBinding((FrameLayout) rootView, giftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
