/*
 * Binds the income instructions dialog: a content ConstraintLayout plus title and content text
 * views, found under a ConstraintLayout root. inflate inflates the layout unattached, optionally
 * adds it to the parent, then delegates to bind. bind resolves the three ids in order and either
 * returns a fully filled binding or throws with the first missing id's resource name.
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
 * Typed handles to the views of R.layout.dialog_income_instructions_new. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogIncomeInstructionsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root and separate from rootView; getRoot returns the root,
   * not this view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  public DialogIncomeInstructionsNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeInstructionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeInstructionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added only by the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_income_instructions_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeInstructionsNewBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // Lookups stop at the first miss. For example, if cl_content exists but tv_title does not, id
    // is left as R.id.tv_title, tv_content is never looked up, and the message names tv_title.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogIncomeInstructionsNewBinding((ConstraintLayout) rootView, clContent, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
