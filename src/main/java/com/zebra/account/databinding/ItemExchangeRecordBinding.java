/*
 * Wraps the item_exchange_record layout and exposes nine descendants: a plain View, seven
 * TextViews and an ImageView, along with the ConstraintLayout root. The inflate overloads inflate
 * that layout and hand the root to bind. bind looks up the nine ids in field order and either
 * builds the binding or throws, naming the first id it could not find. The fields are final, so
 * each binding keeps the references of the one tree it bound.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.item_exchange_record. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id special_view satisfies the lookup.
   */
  @NonNull
  public final View specialView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView exchangeTimeTv;

  @NonNull
  public final TextView doneTimeTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView statusTv;

  public ItemExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View specialView, @NonNull TextView titleTv, @NonNull TextView exchangeTimeTv, @NonNull TextView doneTimeTv, @NonNull TextView valueTv, @NonNull TextView unitTv, @NonNull TextView accountTv, @NonNull ImageView iconIv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.specialView = specialView;
    this.titleTv = titleTv;
    this.exchangeTimeTv = exchangeTimeTv;
    this.doneTimeTv = doneTimeTv;
    this.valueTv = valueTv;
    this.unitTv = unitTv;
    this.accountTv = accountTv;
    this.iconIv = iconIv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams; the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams match it; the inflater never attaches.
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.special_view;
      // findChildViewById is generic, so the cast happens at each assignment; a view of the wrong
      // class throws ClassCastException instead of breaking out.
      View specialView = ViewBindings.findChildViewById(rootView, id);
      if (specialView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.exchange_time_tv;
      TextView exchangeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTimeTv == null) {
        break missingId;
      }

      id = R.id.done_time_tv;
      TextView doneTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTimeTv == null) {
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

      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Checked last, so status_tv is reported only when the eight ids before it were all found.
      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemExchangeRecordBinding((ConstraintLayout) rootView, specialView, titleTv, exchangeTimeTv, doneTimeTv, valueTv, unitTv, accountTv, iconIv, statusTv);
    }
    // id still holds the lookup that returned null, and getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
