/*
 * Keeps typed references to the views of the activity_reward_center layout, whose root is a
 * SleConstraintLayout, together with twelve children found by id. inflate creates the layout,
 * attaches it to a parent only on request, and passes the root to bind. bind checks each child in
 * a fixed order and throws a NullPointerException naming the first id it cannot find, so an
 * instance is built only when every view is present. getRoot returns the root with its
 * SleConstraintLayout type.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.zebra.account.R;

public final class ActivityRewardCenterBinding implements ViewBinding {
  /**
   * Typed as SleConstraintLayout rather than ConstraintLayout, so bind requires the layout root to
   * be of that class for its cast to succeed.
   */
  @NonNull
  public final SleConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View dailyBg;

  @NonNull
  public final TextView dailyTasks;

  /**
   * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupNewcomer;

  @NonNull
  public final View newcomerBg;

  @NonNull
  public final TextView newcomerTasks;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvNewcomer;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  /**
   * Here topSpace is the androidx.legacy Space, so the view with this id in the layout must be of
   * that class.
   */
  @NonNull
  public final Space topSpace;

  public ActivityRewardCenterBinding(@NonNull SleConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull View dailyBg, @NonNull TextView dailyTasks,
      @NonNull Group groupNewcomer, @NonNull View newcomerBg, @NonNull TextView newcomerTasks,
      @NonNull PageRefreshLayout pageRefresh, @NonNull RecyclerView rvDaily,
      @NonNull RecyclerView rvNewcomer, @NonNull View titleBg, @NonNull TextView titleTv,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dailyBg = dailyBg;
    this.dailyTasks = dailyTasks;
    this.groupNewcomer = groupNewcomer;
    this.newcomerBg = newcomerBg;
    this.newcomerTasks = newcomerTasks;
    this.pageRefresh = pageRefresh;
    this.rvDaily = rvDaily;
    this.rvNewcomer = rvNewcomer;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand below, so this call uses the parent only for layout params;
    // asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reward_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardCenterBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the absent view. For example, if
      // backBtn and titleTv are both missing, only backBtn is reported, because it is checked
      // first.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dailyBg;
      View dailyBg = ViewBindings.findChildViewById(rootView, id);
      if (dailyBg == null) {
        break missingId;
      }

      id = R.id.dailyTasks;
      TextView dailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasks == null) {
        break missingId;
      }

      id = R.id.group_newcomer;
      Group groupNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (groupNewcomer == null) {
        break missingId;
      }

      id = R.id.newcomerBg;
      View newcomerBg = ViewBindings.findChildViewById(rootView, id);
      if (newcomerBg == null) {
        break missingId;
      }

      id = R.id.newcomerTasks;
      TextView newcomerTasks = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTasks == null) {
        break missingId;
      }

      id = R.id.page_refresh;
      // PageRefreshLayout is found and cast like the standard views; a different class at this id
      // throws ClassCastException rather than the missing-view error.
      PageRefreshLayout pageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pageRefresh == null) {
        break missingId;
      }

      id = R.id.rvDaily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.rvNewcomer;
      RecyclerView rvNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (rvNewcomer == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast to SleConstraintLayout assumes the root class declared in the layout; a root of
      // another class throws ClassCastException here.
      return new ActivityRewardCenterBinding((SleConstraintLayout) rootView, backBtn, dailyBg,
          dailyTasks, groupNewcomer, newcomerBg, newcomerTasks, pageRefresh, rvDaily, rvNewcomer,
          titleBg, titleTv, topSpace);
    }
    // Reached only through a break; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
