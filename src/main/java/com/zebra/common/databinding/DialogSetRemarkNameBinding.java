/*
 * Inflates the dialog_set_remark_name layout and binds four views under its ConstraintLayout root:
 * an EditText, two TextViews and a SleTextButton. Both inflate overloads end in bind, which looks
 * up et_remark, tv_nick, tv_save and tv_title in order. bind then either builds the binding or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSetRemarkNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only editable field in this binding; its type requires the view with ID et_remark to be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final SleTextButton tvSave;

  @NonNull
  public final TextView tvTitle;

  public DialogSetRemarkNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull TextView tvNick, @NonNull SleTextButton tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvNick = tvNick;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetRemarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce the root's LayoutParams; adding it is left to the branch
    // below so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_set_remark_name, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetRemarkNameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and leaving id
    // set to the missing view's ID.
    missingId: {
      id = ResourceIds.ViewIds.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_save;
      // A view with ID tv_save that is not a SleTextButton throws ClassCastException here, not the
      // missing-view NullPointerException.
      SleTextButton tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogSetRemarkNameBinding((ConstraintLayout) rootView, etRemark, tvNick, tvSave,
          tvTitle);
    }
    // For example, if only tv_title were absent, the first three lookups succeed and the message
    // ends with tv_title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
