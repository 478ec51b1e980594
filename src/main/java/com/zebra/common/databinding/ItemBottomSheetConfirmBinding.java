/*
 * Gives typed access to the item_bottom_sheet_confirm layout: a ConstraintLayout root and a
 * TextView looked up under id bottomSheetItem. inflate builds the view tree and passes it to bind,
 * which checks that the TextView exists before constructing the binding; a view without it
 * produces a NullPointerException naming the id.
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

public final class ItemBottomSheetConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bottomSheetText;

  public ItemBottomSheetConfirmBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bottomSheetText) {
    this.root = root;
    // The field named bottomSheetText holds the view whose id is bottomSheetItem; the names
    // differ, so search by id when tracing it in the layout.
    this.bottomSheetText = bottomSheetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBottomSheetConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.bottomSheetItem;;
      // The cast assumes the view under this id is a TextView or subclass; another type throws
      // ClassCastException here.
      TextView bottomSheetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetText == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the layout's top element itself must be a
      // ConstraintLayout.
      return new ItemBottomSheetConfirmBinding((ConstraintLayout) rootView, bottomSheetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so root layout params
    // are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below does that so attaching and
    // binding stay separate steps.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_bottom_sheet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
