/*
 * Gives typed access to the gift display layout, whose root is a FrameLayout. inflate inflates the
 * layout and hands the root to bind. bind rejects null, then casts the root once for each field.
 * rootLayout and displayLayout are therefore the same object.
 */
package com.zebra.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.gift.Resources2;

public final class ViewGiftDisplayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout displayLayout;

  public ViewGiftDisplayBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout displayLayout) {
    this.rootLayout = rootLayout;
    this.displayLayout = displayLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; with attachToParent true the root is added to
    // parent afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(Resources2.Layout.view_gift_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftDisplayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up, and a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout displayLayout = (FrameLayout) rootView;

    return new ViewGiftDisplayBinding((FrameLayout) rootView, displayLayout);
  }
}
