/*
 * Gives typed access to the fragment_im_home layout: a ViewPager, an action LinearLayout, five
 * ImageViews and two TextViews under a ConstraintLayout root. Both inflate overloads end in bind.
 * Bind fetches all nine children by id in a fixed order and throws naming the first absent one.
 * Binding a tree inflated elsewhere works only if it holds every one of these ids with matching
 * view types.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterClean;

  @NonNull
  public final ViewPager imVp;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSortModeSwitch;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView viewTopBg;

  public FragmentImHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterClean,
      @NonNull ViewPager imVp, @NonNull ImageView ivFriend, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSortModeSwitch, @NonNull LinearLayout llAction,
      @NonNull TextView tvFriend, @NonNull TextView tvMsg, @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.filterClean = filterClean;
    this.imVp = imVp;
    this.ivFriend = ivFriend;
    this.ivMsg = ivMsg;
    this.ivSortModeSwitch = ivSortModeSwitch;
    this.llAction = llAction;
    this.tvFriend = tvFriend;
    this.tvMsg = tvMsg;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated standalone: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the explicit addView below, so a true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_im_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups in the order filterClean, imVp, iv_friend, iv_msg, iv_sort_mode_switch,
    // ll_action, tv_friend, tv_msg, view_top_bg. For example, if iv_msg and view_top_bg are both
    // missing, the error names iv_msg. Lookups search the descendants of rootView, not the root
    // itself. A root that is not a ViewGroup fails at filterClean.
    missingId: {
      id = R.id.filterClean;
      // The matched view is assigned to an ImageView variable, so a view with this id of another
      // type fails with ClassCastException rather than being reported as missing.
      ImageView filterClean = ViewBindings.findChildViewById(rootView, id);
      if (filterClean == null) {
        break missingId;
      }

      id = R.id.imVp;
      ViewPager imVp = ViewBindings.findChildViewById(rootView, id);
      if (imVp == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_sort_mode_switch;
      ImageView ivSortModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSortModeSwitch == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      ImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all nine are present. The root cast requires a ConstraintLayout.
      return new FragmentImHomeBinding((ConstraintLayout) rootView, filterClean, imVp, ivFriend,
          ivMsg, ivSortModeSwitch, llAction, tvFriend, tvMsg, viewTopBg);
    }
    // id still holds the lookup that failed. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
