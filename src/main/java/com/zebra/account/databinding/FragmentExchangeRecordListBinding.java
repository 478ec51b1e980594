/*
 * Wraps the fragment_exchange_record_list layout, whose binding holds only the ConstraintLayout
 * root because bind looks up no child ids.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.fragment_exchange_record_list. bind either fills every field or
 * throws, so no field is left null.
 */
public final class FragmentExchangeRecordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentExchangeRecordListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_exchange_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRecordListBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null view would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentExchangeRecordListBinding((ConstraintLayout) rootView);
  }
}
