/*
 * Binds R.layout.item_transaction to its root, a plain view and four text views. inflate creates
 * the tree and passes it to bind. bind finds five children by id in field order and wraps them
 * with the root, cast to ConstraintLayout. getRoot returns that root.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.item_transaction. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with id empty_view is accepted; like the other
   * fields, it must be present.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView unitTv;

  public ItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyView, @NonNull TextView titleTv, @NonNull TextView timeTv, @NonNull TextView valueTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleTv = titleTv;
    this.timeTv = timeTv;
    this.valueTv = valueTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. The optional addView attaches the view
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in field order. With empty_view and unit_tv both absent, the exception names
      // empty_view, since the first miss ends the block.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all five
      // children were found.
      return new ItemTransactionBinding((ConstraintLayout) rootView, emptyView, titleTv, timeTv, valueTv, unitTv);
    }
    // id still holds the failed lookup, and getResourceName makes it a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
