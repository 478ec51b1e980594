/*
 * Binds a popup list item layout whose root is a SleLinearLayout holding a LinearLayout, an
 * ImageView and a TextView. The inflate overloads create the view and pass it to bind. bind finds
 * the three children by id and then builds the binding, or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import socialres.R;

public final class XpopupAdapterTextBinding implements ViewBinding {
  @NonNull
  public final SleLinearLayout rootView;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public XpopupAdapterTextBinding(@NonNull SleLinearLayout rootView,
      @NonNull LinearLayout llTemp, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.llTemp = llTemp;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching is handled
    // separately. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout._xpopup_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAdapterTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order _ll_temp, iv_image, tv_text. The first one that returns null
      // stops the search, and its id goes into the exception message.
      id = R.id._ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all three children have been found. A root that is not a
      // SleLinearLayout therefore throws ClassCastException here rather than the missing-view
      // error.
      return new XpopupAdapterTextBinding((SleLinearLayout) rootView, llTemp, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
