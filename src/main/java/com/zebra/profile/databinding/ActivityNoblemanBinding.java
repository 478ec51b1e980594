/*
 * Builds an object that holds typed references to the views of the layout
 * Resources2.Layouts.activity_nobleman, so callers reach each view through a final field instead
 * of repeated ID lookups. inflate passes a null parent to inflateAttached. inflateAttached
 * inflates the layout, adds the root to the parent only on request, and hands the root to bind.
 * bind looks up every required ID in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that resource. The root view is cast to ConstraintLayout and is
 * stored twice, as rootLayout and as rootView.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for the {@code activity_nobleman} layout.
 *
 * @see Resources2.Layouts#activity_nobleman
 */
public final class ActivityNoblemanBinding implements ViewBinding
{
    /**
     * The inflated root that getRoot returns; when built by bind it is the same object as the
     * rootView field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backBtn;

    /**
     * A ConstraintLayout helper, found by ID like any other view; the field type must match the
     * layout's element, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Barrier barrierDescBottom;

    /**
     * Found under Resources2.Ids.cl_30; cl7 and cl90 follow the same pattern with their own IDs.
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
     * Not a separate view: bind passes the same cast root here and to rootLayout, so both fields
     * refer to one object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvExclusivePrivilege;

    @NonNull
    public final RecyclerView rvName;

    /**
     * Typed as plain View, so this lookup accepts whatever view class the layout declares for
     * titleBg.
     */
    @NonNull
    public final View titleBg;

    @NonNull
    public final TextView titleTv;

    /**
     * Uses the androidx.legacy Space class, not android.widget.Space; the layout must declare this
     * exact class, or bind throws ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final Space topSpace;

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

    @NonNull
    public final TextView tvOpenedTip;

    @NonNull
    public final TextView tvPrice30;

    @NonNull
    public final TextView tvPrice7;

    @NonNull
    public final TextView tvPrice90;

    @NonNull
    public final View viewBottomBg;

    public ActivityNoblemanBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView backBtn,
        @NonNull Barrier barrierDescBottom,
        @NonNull ConstraintLayout cl30,
        @NonNull ConstraintLayout cl7,
        @NonNull ConstraintLayout cl90,
        @NonNull ImageView ivCoin30,
        @NonNull ImageView ivCoin7,
        @NonNull ImageView ivCoin90,
        @NonNull ImageView ivIcon,
        @NonNull ImageView ivNoblemanExclusiveBg,
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView rvExclusivePrivilege,
        @NonNull RecyclerView rvName,
        @NonNull View titleBg,
        @NonNull TextView titleTv,
        @NonNull Space topSpace,
        @NonNull TextView tvDay30,
        @NonNull TextView tvDay30Unit,
        @NonNull TextView tvDay7,
        @NonNull TextView tvDay7Unit,
        @NonNull TextView tvDay90,
        @NonNull TextView tvDay90Unit,
        @NonNull TextView tvDesc,
        @NonNull TextView tvEndTime,
        @NonNull TextView tvEndTimeDesc,
        @NonNull TextView tvExclusivePrivilegeNumber,
        @NonNull TextView tvNoblemanExclusiveTitle,
        @NonNull TextView tvOpenedTip,
        @NonNull TextView tvPrice30,
        @NonNull TextView tvPrice7,
        @NonNull TextView tvPrice90,
        @NonNull View viewBottomBg)
    {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.barrierDescBottom = barrierDescBottom;
        this.cl30 = cl30;
        this.cl7 = cl7;
        this.cl90 = cl90;
        this.ivCoin30 = ivCoin30;
        this.ivCoin7 = ivCoin7;
        this.ivCoin90 = ivCoin90;
        this.ivIcon = ivIcon;
        this.ivNoblemanExclusiveBg = ivNoblemanExclusiveBg;
        this.rootView = rootView;
        this.rvExclusivePrivilege = rvExclusivePrivilege;
        this.rvName = rvName;
        this.titleBg = titleBg;
        this.titleTv = titleTv;
        this.topSpace = topSpace;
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
        this.tvOpenedTip = tvOpenedTip;
        this.tvPrice30 = tvPrice30;
        this.tvPrice7 = tvPrice7;
        this.tvPrice90 = tvPrice90;
        this.viewBottomBg = viewBottomBg;
    }

    /**
     * @return The root view of this {@link ViewBinding} instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        // Returns rootLayout rather than rootView; after bind the two are the same object, but a
        // direct constructor call could pass different views.
        return rootLayout;
    }

    /**
     * Inflates an instance of {@link ActivityNoblemanBinding} from the specified
     * {@link LayoutInflater}.
     *
     * @param inflater the layout inflater
     * @return the instance of {@link ActivityNoblemanBinding} for the given layout inflater
     */
    @NonNull
    public static ActivityNoblemanBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent the inflater cannot resolve the root element's layout_ attributes
        // against a parent, and the view is returned without a parent.
        return inflateAttached(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ActivityNoblemanBinding} from the specified
     * {@link LayoutInflater} and viewGroup, and also attaches the created View to the
     * viewGroup if attachToRoot is true.
     *
     * @param inflater the layout inflater
     * @param parent the parent viewGroup
     * @param attachToRoot true to add the inflated view to the parent
     * @return the instance of {@link ActivityNoblemanBinding} for the given layout inflater
     */
    @NonNull
    public static ActivityNoblemanBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot)
    {
        // The parent is used only to build layout params for the root; attachToRoot is forced to
        // false here so that attaching is done by hand below and bind always receives the layout's
        // own root, not the parent.
        View root = inflater.inflate(Resources2.Layouts.activity_nobleman, parent, false);
        if (attachToRoot){
            // When attachToRoot is true the parent must be non-null; with a null parent this call
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // Binding happens after the optional attach, so the returned object describes the same
        // view tree whether or not it was added to the parent.
        return bind(root);
    }

    /**
     * Find the associated view instances in the given inflated root view.
     *
     * @param rootView the inflated root view
     * @return the instance of {@link ActivityNoblemanBinding} for the given inflated root view
     */
    @NonNull
    public static ActivityNoblemanBinding bind(@NonNull View rootView)
    {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found, which the error message below reports.
        int id;

        // Each break leaves this block and falls through to the error code after it; the return at
        // the end of the block is reached only when every lookup has succeeded.
        missingId:
        {
            // Lookup order decides only which ID the error names: if both backBtn and tv_desc were
            // absent, the message would name backBtn because it is checked first.
            id = Resources2.Ids.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // findChildViewById returns a generically typed result, so the type check happens at
            // this assignment and a class mismatch throws ClassCastException instead of breaking
            // out.
            id = Resources2.Ids.barrier_desc_bottom;
            Barrier barrierDescBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierDescBottom == null) {
                break missingId;
            }

            // cl_30, cl_7 and cl_90 are checked in that order, which differs from neither the
            // numeric order nor the constructor's parameter order.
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

            // Last image lookup before the root cast; every ImageView field is resolved by this
            // point.
            id = Resources2.Ids.iv_nobleman_exclusive_bg;
            ImageView ivNoblemanExclusiveBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNoblemanExclusiveBg == null) {
                break missingId;
            }

            // Not an ID lookup: id is left unchanged, and a root that is not a ConstraintLayout
            // fails with ClassCastException here instead of the missing-view error.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            // Both RecyclerView fields come from the layout the same way as the plain views; this
            // binding only finds them and does not attach adapters.
            id = Resources2.Ids.rv_exclusive_privilege;
            RecyclerView rvExclusivePrivilege = ViewBindings.findChildViewById(rootView, id);
            if (rvExclusivePrivilege == null) {
                break missingId;
            }

            id = Resources2.Ids.rv_name;
            RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
            if (rvName == null) {
                break missingId;
            }

            // The lookup succeeds for any view class, since the target type is View.
            id = Resources2.Ids.titleBg;
            View titleBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            id = Resources2.Ids.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // A missing topSpace reports its ID like the others, but one declared with a different
            // Space class throws ClassCastException at this assignment.
            id = Resources2.Ids.topSpace;
            Space topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // The day, unit and price text views are looked up in groups of three, each group
            // ordered 30, 7, 90, matching the cl_ order above.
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

            // Each remaining lookup repeats the same pattern: set id, find the view, and break on
            // null so the message reports this ID.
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
            TextView tvOpenedTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenedTip == null) {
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

            // Final required view; passing this check means every field is non-null and the
            // constructor can be called.
            id = Resources2.Ids.view_bottom_bg;
            View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomBg == null) {
                break missingId;
            }

            // The root is cast a second time for the first argument, while rootView2 fills the
            // rootView parameter, so both fields receive the same object.
            return new ActivityNoblemanBinding((ConstraintLayout) rootView, backBtn, barrierDescBottom,
                cl30, cl7, cl90, ivCoin30, ivCoin7, ivCoin90, ivIcon, ivNoblemanExclusiveBg, rootView2,
                rvExclusivePrivilege, rvName, titleBg, titleTv, topSpace, tvDay30, tvDay30Unit, tvDay7,
                tvDay7Unit, tvDay90, tvDay90Unit, tvDesc, tvEndTime, tvEndTimeDesc,
                tvExclusivePrivilegeNumber, tvNoblemanExclusiveTitle, tvOpenedTip, tvPrice30, tvPrice7,
                tvPrice90, viewBottomBg);
        }

        // Converts the numeric ID into its resource name for the message; for an ID the resources
        // do not know, getResourceName throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown in place of returning null, so every caller either gets a fully populated binding
        // or an exception naming the first absent view.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
