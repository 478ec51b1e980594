/*
 * Binds the item_message_gift layout, the largest of these item bindings, with fourteen child
 * views covering gift icons, tips, income and info rows and a background view. inflate and
 * inflateWithParent build the view tree and hand it to bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one missing. It casts the root to
 * ConstraintLayout only when constructing the result. Fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_message_gift.xml 布局的ViewBinding类
 */
public final class ItemMessageGiftBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftGiftIcon;

    @NonNull
    public final ImageView rightGiftIcon;

    @NonNull
    public final ImageView giftNumIcon;

    @NonNull
    public final ImageView incomeIcon;

    /**
     * Found by id ll_content and declared as a ConstraintLayout, so the view under that id must be
     * a ConstraintLayout or the assignment in bind throws ClassCastException; it is a child
     * distinct from rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout incomeLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView freeCardText;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final TextView incomeUnitText;

    @NonNull
    public final TextView leftTipText;

    @NonNull
    public final TextView rightTipText;

    /**
     * Declared as a plain View, so any view class under view_bg satisfies the lookup.
     */
    @NonNull
    public final View backgroundView;

    /**
     * Fifteen positional parameters, many sharing a type (four ImageViews, six TextViews, two
     * LinearLayouts, two ConstraintLayouts), so any reordering here or in bind compiles and
     * silently mismatches views with fields.
     */
    public ItemMessageGiftBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView leftGiftIcon,
        @NonNull ImageView rightGiftIcon,
        @NonNull ImageView giftNumIcon,
        @NonNull ImageView incomeIcon,
        @NonNull ConstraintLayout contentLayout,
        @NonNull LinearLayout incomeLayout,
        @NonNull LinearLayout infoLayout,
        @NonNull TextView freeCardText,
        @NonNull TextView giftNameText,
        @NonNull TextView incomeText,
        @NonNull TextView incomeUnitText,
        @NonNull TextView leftTipText,
        @NonNull TextView rightTipText,
        @NonNull View backgroundView
    ) {
        this.rootLayout = rootLayout;
        this.leftGiftIcon = leftGiftIcon;
        this.rightGiftIcon = rightGiftIcon;
        this.giftNumIcon = giftNumIcon;
        this.incomeIcon = incomeIcon;
        this.contentLayout = contentLayout;
        this.incomeLayout = incomeLayout;
        this.infoLayout = infoLayout;
        this.freeCardText = freeCardText;
        this.giftNameText = giftNameText;
        this.incomeText = incomeText;
        this.incomeUnitText = incomeUnitText;
        this.leftTipText = leftTipText;
        this.rightTipText = rightTipText;
        this.backgroundView = backgroundView;
    }

    /**
     * 实现ViewBinding的getRoot方法
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view cast in bind; contentLayout is a different object.
        return rootLayout;
    }

    /**
     * 静态inflate方法
     */
    @NonNull
    public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout params.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * 带父布局的inflate
     */
    @NonNull
    public static ItemMessageGiftBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot false keeps the return value on the item root rather than the parent, which
        // bind must receive.
        View view = inflater.inflate(R.layout.item_message_gift, parent, false);
        // The attach is manual and needs a non-null parent whenever the flag is true.
        if (attachToParent) parent.addView(view);
        // Any exception from bind leaves the view already added to parent when attachToParent was
        // true, because the attach runs first.
        return bind(view);
    }

    /**
     * 绑定所有控件
     */
    @NonNull
    public static ItemMessageGiftBinding bind(@NonNull View view) {

        // Each block searches the children of view for one id and throws on null. Left and right
        // variants of the icon and tip views are separate ids and must all be present.
        int leftGiftIconId = R.id.iv_gift_icon_left;
        ImageView leftGiftIcon = ViewBindings.findChildViewById(view, leftGiftIconId);
        if (leftGiftIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(leftGiftIconId));
        }

        int rightGiftIconId = R.id.iv_gift_icon_right;
        ImageView rightGiftIcon = ViewBindings.findChildViewById(view, rightGiftIconId);
        if (rightGiftIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rightGiftIconId));
        }

        int giftNumIconId = R.id.iv_gift_num;
        ImageView giftNumIcon = ViewBindings.findChildViewById(view, giftNumIconId);
        if (giftNumIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(giftNumIconId));
        }

        int incomeIconId = R.id.iv_income_icon;
        ImageView incomeIcon = ViewBindings.findChildViewById(view, incomeIconId);
        if (incomeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeIconId));
        }

        // An absent id gives null and the NullPointerException below; a present view of another
        // class fails earlier at this assignment with ClassCastException.
        int contentLayoutId = R.id.ll_content;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, contentLayoutId);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(contentLayoutId));
        }

        int incomeLayoutId = R.id.ll_income;
        LinearLayout incomeLayout = ViewBindings.findChildViewById(view, incomeLayoutId);
        if (incomeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeLayoutId));
        }

        int infoLayoutId = R.id.ll_info;
        LinearLayout infoLayout = ViewBindings.findChildViewById(view, infoLayoutId);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(infoLayoutId));
        }

        int freeCardTextId = R.id.tv_free_card;
        TextView freeCardText = ViewBindings.findChildViewById(view, freeCardTextId);
        if (freeCardText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(freeCardTextId));
        }

        int giftNameTextId = R.id.tv_gift_name;
        TextView  giftNameText = ViewBindings.findChildViewById(view, giftNameTextId);
        if (giftNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(giftNameTextId));
        }

        int incomeTextId = R.id.tv_income;
        TextView incomeText = ViewBindings.findChildViewById(view, incomeTextId);
        if (incomeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeTextId));
        }

        int incomeUnitTextId = R.id.tv_income_unit;
        TextView incomeUnitText = ViewBindings.findChildViewById(view, incomeUnitTextId);
        if (incomeUnitText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeUnitTextId));
        }

        // The left and right tip TextViews are both required; a layout containing only one of them
        // makes bind throw.
        int leftTipTextId = R.id.tv_tip_left;
        TextView leftTipText = ViewBindings.findChildViewById(view, leftTipTextId);
        if (leftTipText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(leftTipTextId));
        }

        int rightTipTextId = R.id.tv_tip_right;
        TextView rightTipText = ViewBindings.findChildViewById(view, rightTipTextId);
        if (rightTipText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rightTipTextId));
        }

        // The last check; past it all fourteen children exist.
        int backgroundViewId = R.id.view_bg;
        View backgroundView = ViewBindings.findChildViewById(view, backgroundViewId);
        if (backgroundView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(backgroundViewId));
        }

        // The root is cast here, after every child check, so a missing child is reported before a
        // root that is not a ConstraintLayout. Argument order must mirror the constructor's
        // parameter list.
        return new ItemMessageGiftBinding(
            (ConstraintLayout) view,
            leftGiftIcon,
            rightGiftIcon,
            giftNumIcon,
            incomeIcon,
            contentLayout,
            incomeLayout,
            infoLayout,
            freeCardText,
            giftNameText,
            incomeText,
            incomeUnitText,
            leftTipText,
            rightTipText,
            backgroundView
        );
    }
}
