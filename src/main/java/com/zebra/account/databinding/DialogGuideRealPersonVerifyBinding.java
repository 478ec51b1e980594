/*
 * Binds the real-person-verify guide dialog, whose only looked-up child is the upload text view
 * tvUpload. inflate passes the inflated root to bind, which finds tvUpload or throws with its
 * resource name, then wraps the root as a ConstraintLayout.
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
 * Typed handles to the views of R.layout.dialog_guide_real_person_verify. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogGuideRealPersonVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUpload;

  public DialogGuideRealPersonVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideRealPersonVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRealPersonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is left to the addView call, which
    // runs only when attachToParent is true and the parent is therefore expected to be non-null.
    View root = inflater.inflate(R.layout.dialog_guide_real_person_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideRealPersonVerifyBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // With a single lookup the labeled block still works as a report path: if tv_upload is absent,
    // the break leaves id set to R.id.tv_upload, and that id's resource name becomes the exception
    // message.
    missingId: {
      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a ConstraintLayout,
      // even after the child lookup has succeeded.
      return new DialogGuideRealPersonVerifyBinding((ConstraintLayout) rootView, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
