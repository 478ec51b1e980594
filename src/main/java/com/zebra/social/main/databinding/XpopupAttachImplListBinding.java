/*
 * Binds a layout made of a single VerticalRecyclerView with no child views to look up, so the root
 * and list fields end up referring to the same view. inflate creates that view, and bind wraps it.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;

import socialres.R;

public final class XpopupAttachImplListBinding implements ViewBinding {
  @NonNull
  public final VerticalRecyclerView rootView;

  @NonNull
  public final VerticalRecyclerView list;

  public XpopupAttachImplListBinding(@NonNull VerticalRecyclerView rootView,
      @NonNull VerticalRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public VerticalRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAttachImplListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAttachImplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to parent just when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout._xpopup_attach_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAttachImplListBinding bind(@NonNull View rootView) {
    // With no child ids to search, there is no missing-view error here; a null root is the only
    // input rejected, with a NullPointerException that names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is any other type. On success, list and
    // rootView are the same object.
    VerticalRecyclerView list = (VerticalRecyclerView) rootView;

    return new XpopupAttachImplListBinding((VerticalRecyclerView) rootView, list);
  }
}
