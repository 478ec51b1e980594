/*
 * Inflates the fragment_bottom_sheet_confirm layout and binds a TextView and a RecyclerView under
 * its ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up bottomSheetCancel and then bottomSheetOptionRv, and either constructs the binding or
 * throws NullPointerException naming the absent ID.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetCancel;

  /**
   * Only the view reference is stored; no adapter or layout manager is set here, so a caller must
   * set them.
   */
  @NonNull
  public final RecyclerView bottomSheetOptionRv;

  public FragmentBottomSheetConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetCancel, @NonNull RecyclerView bottomSheetOptionRv) {
    this.rootView = rootView;
    this.bottomSheetCancel = bottomSheetCancel;
    this.bottomSheetOptionRv = bottomSheetOptionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root and uses the parent only for
    // LayoutParams.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_bottom_sheet_confirm, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id keeps that view's ID for the error message.
    missingId: {
      id = ResourceIds.ViewIds.bottomSheetCancel;
      TextView bottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bottomSheetOptionRv;
      // A view with ID bottomSheetOptionRv that is not a RecyclerView causes ClassCastException
      // instead of the missing-view error.
      RecyclerView bottomSheetOptionRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOptionRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new FragmentBottomSheetConfirmBinding((ConstraintLayout) rootView, bottomSheetCancel,
          bottomSheetOptionRv);
    }
    // With two lookups, a missing bottomSheetCancel is reported even if bottomSheetOptionRv is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
