/*
 * Binds the views of the dialog_super_exposure layout. inflate builds the view tree and hands its
 * root to bind, which looks up the two required children and wraps them with the root in an
 * immutable holder. A missing child aborts binding with a NullPointerException naming its resource
 * ID, so callers never see a partly filled binding.
 */
package com.zebra.home.databinding;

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

import in.R;

public final class DialogSuperExposureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvSollatix;

  public DialogSuperExposureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvSollatix) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvSollatix = tvSollatix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, while a non-null
    // parent still supplies layout params. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_super_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperExposureBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being sought, so a break reports the first missing one.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_sollatix;
      TextView tvSollatix = ViewBindings.findChildViewById(rootView, id);
      if (tvSollatix == null) {
        break missingId;
      }

      return new DialogSuperExposureBinding((ConstraintLayout) rootView, iv, tvSollatix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
