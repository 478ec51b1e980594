/*
 * Binds the invitation code dialog: a close image, an input field for the code, an error text and
 * a confirm button under a ConstraintLayout root. inflate creates the tree, adds it to a parent
 * when asked, and passes it to bind. bind looks up the four ids in a fixed order and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.dialog_invitation. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as EditText, so if a plain TextView sits under et_invite_code, the assignment cast in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView btnConfirm;

  public DialogInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull EditText etInviteCode, @NonNull TextView tvError, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.etInviteCode = etInviteCode;
    this.tvError = tvError;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params; the view is
    // attached only through addView, and only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // The first missing id ends the search. If iv_close and et_invite_code are found but tv_error
    // is absent, the break leaves id at R.id.tv_error and btn_confirm is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogInvitationBinding((ConstraintLayout) rootView, ivClose, etInviteCode, tvError, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
