/*
 * Holds typed references to the views of the fragment_nobleman layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds each required child by ID in a fixed order and builds the binding through the
 * constructor only when all of them are present; otherwise it throws, naming the first missing ID.
 * Every field is public, final and set once, so a binding describes one inflated tree for its
 * whole life.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

public final class FragmentNoblemanBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object bind received, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper with no drawing of its own; its position follows the
   * views it references in the layout.
   */
  @NonNull
  public final Barrier barrierDescBottom;

  /**
   * cl30, cl7 and cl90 each start a parallel set of views with the same suffix: container, coin
   * image, day text, unit text and price text.
   */
  @NonNull
  public final ConstraintLayout cl30;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ConstraintLayout cl90;

  @NonNull
  public final ImageView ivCoin30;

  @NonNull
  public final ImageView ivCoin7;

  @NonNull
  public final ImageView ivCoin90;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNoblemanExclusiveBg;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or items.
   */
  @NonNull
  public final RecyclerView rvExclusivePrivilege;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay30Unit;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvDay7Unit;

  @NonNull
  public final TextView tvDay90;

  @NonNull
  public final TextView tvDay90Unit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeDesc;

  @NonNull
  public final TextView tvExclusivePrivilegeNumber;

  @NonNull
  public final TextView tvNoblemanExclusiveTitle;

  /**
   * Bound from the ID tv_opened_tip, so a search of the layout for a tv_open_tip ID will not find
   * it.
   */
  @NonNull
  public final TextView tvOpenTip;

  @NonNull
  public final TextView tvPrice30;

  @NonNull
  public final TextView tvPrice7;

  @NonNull
  public final TextView tvPrice90;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View viewBottomBg;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * found, so the NonNull annotations hold only for bindings built there.
   */
  public FragmentNoblemanBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierDescBottom,
      @NonNull ConstraintLayout cl30, @NonNull ConstraintLayout cl7, @NonNull ConstraintLayout cl90,
      @NonNull ImageView ivCoin30, @NonNull ImageView ivCoin7, @NonNull ImageView ivCoin90,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNoblemanExclusiveBg,
      @NonNull RecyclerView rvExclusivePrivilege, @NonNull TextView tvDay30, @NonNull TextView tvDay30Unit,
      @NonNull TextView tvDay7, @NonNull TextView tvDay7Unit, @NonNull TextView tvDay90,
      @NonNull TextView tvDay90Unit, @NonNull TextView tvDesc, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeDesc, @NonNull TextView tvExclusivePrivilegeNumber,
      @NonNull TextView tvNoblemanExclusiveTitle, @NonNull TextView tvOpenTip, @NonNull TextView tvPrice30,
      @NonNull TextView tvPrice7, @NonNull TextView tvPrice90, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.barrierDescBottom = barrierDescBottom;
    this.cl30 = cl30;
    this.cl7 = cl7;
    this.cl90 = cl90;
    this.ivCoin30 = ivCoin30;
    this.ivCoin7 = ivCoin7;
    this.ivCoin90 = ivCoin90;
    this.ivIcon = ivIcon;
    this.ivNoblemanExclusiveBg = ivNoblemanExclusiveBg;
    this.rvExclusivePrivilege = rvExclusivePrivilege;
    this.tvDay30 = tvDay30;
    this.tvDay30Unit = tvDay30Unit;
    this.tvDay7 = tvDay7;
    this.tvDay7Unit = tvDay7Unit;
    this.tvDay90 = tvDay90;
    this.tvDay90Unit = tvDay90Unit;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeDesc = tvEndTimeDesc;
    this.tvExclusivePrivilegeNumber = tvExclusivePrivilegeNumber;
    this.tvNoblemanExclusiveTitle = tvNoblemanExclusiveTitle;
    this.tvOpenTip = tvOpenTip;
    this.tvPrice30 = tvPrice30;
    this.tvPrice7 = tvPrice7;
    this.tvPrice90 = tvPrice90;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentNoblemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoblemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it while the view stays detached until the check below.
    View root = inflater.inflate(Resources2.Layouts.fragment_nobleman, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every ID looked up below.
   */
  @NonNull
  public static FragmentNoblemanBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup. When several views are missing, the message names
      // the earliest one in this order: with both cl_7 and tv_desc absent, it names cl_7.
      id = Resources2.Ids.barrier_desc_bottom;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its generic result is cast at this assignment, so a view of another class fails
      // with a ClassCastException, not a missing-ID message.
      Barrier barrierDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescBottom == null) {
        break missingId;
      }

      id = Resources2.Ids.cl_30;
      ConstraintLayout cl30 = ViewBindings.findChildViewById(rootView, id);
      if (cl30 == null) {
        break missingId;
      }

      id = Resources2.Ids.cl_7;
      ConstraintLayout cl7 = ViewBindings.findChildViewById(rootView, id);
      if (cl7 == null) {
        break missingId;
      }

      id = Resources2.Ids.cl_90;
      ConstraintLayout cl90 = ViewBindings.findChildViewById(rootView, id);
      if (cl90 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_coin_30;
      ImageView ivCoin30 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin30 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_coin_7;
      ImageView ivCoin7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin7 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_coin_90;
      ImageView ivCoin90 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin90 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_nobleman_exclusive_bg;
      ImageView ivNoblemanExclusiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoblemanExclusiveBg == null) {
        break missingId;
      }

      id = Resources2.Ids.rv_exclusive_privilege;
      RecyclerView rvExclusivePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusivePrivilege == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_day_30;
      TextView tvDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_day_30_unit;
      TextView tvDay30Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30Unit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_day_7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_day_7_unit;
      TextView tvDay7Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7Unit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_day_90;
      TextView tvDay90 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay90 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_day_90_unit;
      TextView tvDay90Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvDay90Unit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_end_time_desc;
      TextView tvEndTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDesc == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_exclusive_privilege_number;
      TextView tvExclusivePrivilegeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusivePrivilegeNumber == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_nobleman_exclusive_title;
      TextView tvNoblemanExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoblemanExclusiveTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_opened_tip;
      TextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_price_30;
      TextView tvPrice30 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice30 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_price_7;
      TextView tvPrice7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice7 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_price_90;
      TextView tvPrice90 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice90 == null) {
        break missingId;
      }

      id = Resources2.Ids.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast comes last, so a root of
      // another type passes all lookups and then fails here with a ClassCastException.
      return new FragmentNoblemanBinding((ConstraintLayout) rootView, barrierDescBottom, cl30, cl7,
          cl90, ivCoin30, ivCoin7, ivCoin90, ivIcon, ivNoblemanExclusiveBg, rvExclusivePrivilege,
          tvDay30, tvDay30Unit, tvDay7, tvDay7Unit, tvDay90, tvDay90Unit, tvDesc, tvEndTime, tvEndTimeDesc, 
          tvExclusivePrivilegeNumber, tvNoblemanExclusiveTitle, tvOpenTip, tvPrice30, tvPrice7, tvPrice90, 
          viewBottomBg);
    }
    // Turns the numeric ID still held in id into its full resource name (package, type and entry),
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
