/*
 * Binds a standalone item layout whose root is a FrameLayout holding one text view. Both inflate
 * overloads inflate without attaching, optionally add the new root to parent, and then bind that
 * root. bind casts the given view to FrameLayout and looks up tvExtra beneath it.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NgvItemExtraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvExtra;

  public NgvItemExtraBinding(@NonNull FrameLayout rootView, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgvItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgvItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while returning the new root, which is added
    // by hand below only when attachToParent is true. With a null parent and attachToParent true,
    // addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.ngv_item_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgvItemExtraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout; a view of another class throws
      // ClassCastException.
      return new NgvItemExtraBinding((FrameLayout) rootView, tvExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
