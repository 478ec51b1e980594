/*
 * Binds the gift panel layout, whose root is a ConstraintLayout. The panel holds a header list, a
 * pager with its indicator, balance and bag labels, a send button and background views. inflate
 * builds the root and delegates to bind. bind resolves every child view in a fixed order and
 * builds the holder only when all of them exist. contentLayout is the root itself rather than a
 * separate child.
 */
package com.zebra.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.common.viewpagerindicator.RecycleBlockIndicator;

import app.gift.Resources2;

public final class ViewGiftPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupHeaders;

  @NonNull
  public final RecycleBlockIndicator indicator;

  @NonNull
  public final ImageView ivBalanceArrow;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the same object as rootLayout, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final SleTextButton tvSend;

  @NonNull
  public final TextView sendUserTip;

  @NonNull
  public final View viewBagDot;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final View titleBackground;

  public ViewGiftPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group groupHeaders,
      @NonNull RecycleBlockIndicator indicator, @NonNull ImageView ivBalanceArrow,
      @NonNull ViewPager pager, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView rvHeader, @NonNull TextView tvBag, @NonNull TextView tvBalance,
      @NonNull TextView tvDataEmpty, @NonNull TextView tvGift, @NonNull SleTextButton tvSend,
      @NonNull TextView sendUserTip, @NonNull View viewBagDot,
      @NonNull ConstraintLayout backgroundLayout, @NonNull View titleBackground) {
    this.rootLayout = rootLayout;
    this.groupHeaders = groupHeaders;
    this.indicator = indicator;
    this.ivBalanceArrow = ivBalanceArrow;
    this.pager = pager;
    this.contentLayout = contentLayout;
    this.rvHeader = rvHeader;
    this.tvBag = tvBag;
    this.tvBalance = tvBalance;
    this.tvDataEmpty = tvDataEmpty;
    this.tvGift = tvGift;
    this.tvSend = tvSend;
    this.sendUserTip = sendUserTip;
    this.viewBagDot = viewBagDot;
    this.backgroundLayout = backgroundLayout;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent contribute layout params without adding the
    // view; the optional add follows.
    View root = inflater.inflate(Resources2.Layout.view_gift_panel, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each break jumps out of this block to the throw below, leaving id set to the lookup that
    // failed.
    missingId: {
      id = Resources2.Id.group_headers;
      // findChildViewById infers its return type from the variable, so a view found under this id
      // but of another class throws ClassCastException rather than being reported missing.
      Group groupHeaders = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaders == null) {
        break missingId;
      }

      id = Resources2.Id.indicator;
      RecycleBlockIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = Resources2.Id.iv_balance_arrow;
      ImageView ivBalanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceArrow == null) {
        break missingId;
      }

      id = Resources2.Id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Placed between the pager and rv_header lookups, this cast only runs after the first four
      // children are found. A root that is not a ConstraintLayout then throws ClassCastException,
      // not the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = Resources2.Id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      // Example: if group_headers, indicator, iv_balance_arrow, pager and rv_header are found but
      // tv_bag is absent, id equals tv_bag at the break. The message names that resource, and the
      // later ids are never searched.
      id = Resources2.Id.tv_bag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = Resources2.Id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = Resources2.Id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = Resources2.Id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = Resources2.Id.tv_send;
      // The send control must be a SleTextButton; a plain TextView under tv_send fails the cast.
      SleTextButton tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = Resources2.Id.tv_send_user_tip;
      TextView sendUserTip = ViewBindings.findChildViewById(rootView, id);
      if (sendUserTip == null) {
        break missingId;
      }

      id = Resources2.Id.view_bag_dot;
      View viewBagDot = ViewBindings.findChildViewById(rootView, id);
      if (viewBagDot == null) {
        break missingId;
      }

      id = Resources2.Id.view_bg;
      // The view_bg child must be a ConstraintLayout in this layout, although the user header
      // binding accepts any View for an id of the same name.
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = Resources2.Id.view_title_bg;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      // Every reference passed here is non-null, which is what lets the fields carry @NonNull.
      return new ViewGiftPanelBinding((ConstraintLayout) rootView, groupHeaders, indicator,
          ivBalanceArrow, pager, contentLayout, rvHeader, tvBag, tvBalance, tvDataEmpty, tvGift,
          tvSend, sendUserTip, viewBagDot, backgroundLayout, titleBackground);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // layout resource exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
