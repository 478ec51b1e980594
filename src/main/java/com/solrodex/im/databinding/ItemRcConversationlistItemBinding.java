/*
 * Binds the item_rc_conversationlist_item layout to a holder of sixteen typed views plus the
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which fetches
 * fifteen children by id in a fixed order and throws on the first one that is absent, naming its
 * resource. rcConversationLayout is not looked up: it is the root itself, so it and rootView refer
 * to the same ConstraintLayout. All fields are final and set once in the constructor, so a holder
 * keeps the views found when it was bound.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.view.AvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRcConversationlistItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivUserNobleman;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final TextView rcConversationDate;

  /**
   * Same object as rootView; bind fills it from a cast of the root rather than from a child
   * lookup, so properties set through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout rcConversationLayout;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  /**
   * The field's declared type drives the cast on the generic lookup result, so a view of another
   * class at rc_conversation_portrait would throw ClassCastException in bind rather than the
   * missing-view error.
   */
  @NonNull
  public final AvatarView rcConversationPortrait;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final TextView rcConversationReadReceipt;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final TextView rcConversationUnreadCount;

  @NonNull
  public final TextView tvHeartScore;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final View viewBg;

  public ItemRcConversationlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivUserNobleman,
      @NonNull TextView rcConversationContent, @NonNull TextView rcConversationDate,
      @NonNull ConstraintLayout rcConversationLayout, @NonNull ImageView rcConversationNoDisturb,
      @NonNull AvatarView rcConversationPortrait, @NonNull RelativeLayout rcConversationPortraitRl,
      @NonNull TextView rcConversationReadReceipt, @NonNull TextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull TextView rcConversationUnreadCount, @NonNull TextView tvHeartScore,
      @NonNull TextView tvOnline, @NonNull View viewBg) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivUserNobleman = ivUserNobleman;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationLayout = rcConversationLayout;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.tvHeartScore = tvHeartScore;
    this.tvOnline = tvOnline;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent supplying only layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(ResourceIds.LayoutId.item_rc_conversationlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcConversationlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break carries the failing id out of the block. For
    // example, if divider and iv_user_nobleman are found but rc_conversation_content is missing,
    // id still holds that view's id when the break jumps out, and the twelve later lookups are
    // skipped.
    missingId: {
      id = ResourceIds.ViewId.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_user_nobleman;
      ImageView ivUserNobleman = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNobleman == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_content;
      TextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_date;
      TextView rcConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // Taken from the root instead of searched for. This cast runs after the first four lookups,
      // so a root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining children are checked.
      ConstraintLayout rcConversationLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ViewId.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_portrait;
      AvatarView rcConversationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_read_receipt;
      TextView rcConversationReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_title;
      TextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_unread;
      RelativeLayout rcConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_conversation_unread_count;
      TextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_heart_score;
      TextView tvHeartScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartScore == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is passed twice here, once as rootView and once as rcConversationLayout, which is
      // why the constructor takes seventeen views for this layout.
      return new ItemRcConversationlistItemBinding((ConstraintLayout) rootView, divider,
          ivUserNobleman, rcConversationContent, rcConversationDate, rcConversationLayout,
          rcConversationNoDisturb, rcConversationPortrait, rcConversationPortraitRl,
          rcConversationReadReceipt, rcConversationTitle, rcConversationUnread, rcConversationUnreadBg,
          rcConversationUnreadCount, tvHeartScore, tvOnline, viewBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable; it throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
