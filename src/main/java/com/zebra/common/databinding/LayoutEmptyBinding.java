/*
 * Binds the layout_empty layout to a root ConstraintLayout and one TextView found under id
 * empty_tv. inflate builds the tree and hands it to bind, which returns the binding or throws a
 * NullPointerException naming empty_tv when no such child exists.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from id empty_tv; the cast in bind requires that view to be a TextView or subclass.
   */
  @NonNull
  public final TextView emptyText;

  public LayoutEmptyBinding(@NonNull ConstraintLayout root, @NonNull TextView emptyText) {
    this.root = root;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.empty_tv;;
      // Only views under rootView are searched, so the TextView cannot be the root element itself.
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the top element is not a
      // ConstraintLayout.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, emptyText);
    }
    // id still names the failed lookup, which can only be empty_tv, and becomes the readable
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container shapes the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, keeping bind independent of
    // attachToParent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
