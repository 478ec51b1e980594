/*
 * Inflates the security screen layout and binds its root and nine named child views into final
 * fields. Both inflate overloads end in bind, which looks up each view by id in a fixed order and
 * builds the binding only when all of them are found. The second overload inflates without
 * attaching and adds the root to the parent itself when asked, so bind receives the layout's own
 * root.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.activity_security. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemInvite;

  @NonNull
  public final ConstraintLayout layoutInvite;

  @NonNull
  public final ConstraintLayout itemBindInvite;

  @NonNull
  public final ConstraintLayout itemDeleteAccount;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final CheckedTextView tvBindStatus;

  @NonNull
  public final ImageView ivInviterAvatar;

  @NonNull
  public final TextView tvInviterNickname;

  @NonNull
  public final TextView tvInviterId;

  /**
   * Stores the given views without checking them; bind performs the existence checks before
   * calling it.
   */
  public ActivitySecurityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemInvite, @NonNull ConstraintLayout layoutInvite, @NonNull ConstraintLayout itemBindInvite, @NonNull ConstraintLayout itemDeleteAccount, @NonNull View viewLoading, @NonNull CheckedTextView tvBindStatus, @NonNull ImageView ivInviterAvatar, @NonNull TextView tvInviterNickname, @NonNull TextView tvInviterId) {
    this.rootView = rootView;
    this.itemInvite = itemInvite;
    this.layoutInvite = layoutInvite;
    this.itemBindInvite = itemBindInvite;
    this.itemDeleteAccount = itemDeleteAccount;
    this.viewLoading = viewLoading;
    this.tvBindStatus = tvBindStatus;
    this.ivInviterAvatar = ivInviterAvatar;
    this.tvInviterNickname = tvInviterNickname;
    this.tvInviterId = tvInviterId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated layout; letting
    // inflate attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // Each break leaves id holding the first view not found. Lookups run in field order, so if
    // item_invite and tv_inviter_id are both absent, only item_invite is reported.
    missingId: {
      id = R.id.item_invite;
      // findChildViewById searches the views inside rootView, not rootView itself.
      ConstraintLayout itemInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemInvite == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      ConstraintLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.item_bind_invite;
      ConstraintLayout itemBindInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemBindInvite == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      ConstraintLayout itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      CheckedTextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.iv_inviter_avatar;
      ImageView ivInviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInviterAvatar == null) {
        break missingId;
      }

      id = R.id.tv_inviter_nickname;
      TextView tvInviterNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterNickname == null) {
        break missingId;
      }

      id = R.id.tv_inviter_id;
      TextView tvInviterId = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivitySecurityBinding((ConstraintLayout) rootView, itemInvite, layoutInvite, itemBindInvite, itemDeleteAccount, viewLoading, tvBindStatus, ivInviterAvatar, tvInviterNickname, tvInviterId);
    }
    // getResourceName turns the id into its full resource name so that the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
