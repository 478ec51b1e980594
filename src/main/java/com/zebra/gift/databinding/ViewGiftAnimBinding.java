/*
 * Wraps the inflated gift animation layout in a typed holder whose root is a FrameLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind checks the root for null,
 * casts it and stores it. No child lookup is done, so both fields refer to the same FrameLayout.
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

public final class ViewGiftAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout animLayout;

  public ViewGiftAnimBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout animLayout) {
    this.rootLayout = rootLayout;
    this.animLayout = animLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params to the root; adding happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(Resources2.Layout.view_gift_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftAnimBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the animation container, so a root of any other type fails with
    // ClassCastException.
    FrameLayout animLayout = (FrameLayout) rootView;

    return new ViewGiftAnimBinding((FrameLayout) rootView, animLayout);
  }
}
