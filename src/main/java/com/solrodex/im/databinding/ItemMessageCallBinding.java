/*
 * Binds the item_message_call layout, exposing its time, text and income-related views through
 * final fields. inflate and inflateWithParent build the tree and delegate to bind. bind resolves
 * eight children by id in a fixed order, throws on the first one missing, and casts the root to
 * ConstraintLayout only when building the result. contentLayout here is a separate LinearLayout
 * child, not the root.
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
 * item_message_call.xml 布局的ViewBinding类
 */
public final class ItemMessageCallBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout; // 布局根视图

    @NonNull
    public final ImageView incomeIcon; // 收益图标（iv_income_icon）

    /**
     * Unlike bindings that reuse the root for contentLayout, this field is a distinct child found
     * by its own id.
     */
    @NonNull
    public final LinearLayout contentLayout; // 内容区（ll_content）

    @NonNull
    public final LinearLayout incomeLayout; // 收益布局（ll_income）

    @NonNull
    public final TextView freeCardText; // 免费卡标签（tv_free_card）

    @NonNull
    public final TextView incomeText; // 收益数值（tv_income）

    @NonNull
    public final TextView incomeUnitText; // 收益单位（tv_income_unit）

    @NonNull
    public final TextView messageText; // 消息文本（tv_text）

    @NonNull
    public final TextView timeText; // 消息时间（tv_time）

    /**
     * Two LinearLayouts and five TextViews share types, so the argument order in bind alone maps
     * ids to fields; a swap compiles and binds the wrong view.
     */
    public ItemMessageCallBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView incomeIcon,
        @NonNull LinearLayout contentLayout,
        @NonNull LinearLayout incomeLayout,
        @NonNull TextView freeCardText,
        @NonNull TextView incomeText,
        @NonNull TextView incomeUnitText,
        @NonNull TextView messageText,
        @NonNull TextView timeText
    ) {
        this.rootLayout = rootLayout;
        this.incomeIcon = incomeIcon;
        this.contentLayout = contentLayout;
        this.incomeLayout = incomeLayout;
        this.freeCardText = freeCardText;
        this.incomeText = incomeText;
        this.incomeUnitText = incomeUnitText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    /**
     * 实现ViewBinding的getRoot方法
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view cast in bind, the one to add to a container or return from a view
        // holder.
        return rootLayout;
    }

    /**
     * 静态inflate方法
     */
    @NonNull
    public static ItemMessageCallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the view comes back detached without parent layout params.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * 带父布局的inflate
     */
    @NonNull
    public static ItemMessageCallBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the item root, which bind requires for its final
        // cast.
        View view = inflater.inflate(R.layout.item_message_call, parent, false);
        // With attachToParent true, parent must be non-null or addView is invoked on null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定根视图，注入所有子View
     */
    @NonNull
    public static ItemMessageCallBinding bind(@NonNull View view) {

        // The declared ImageView type is checked by the assignment, so a view of another class
        // under this id throws ClassCastException, while an absent id yields null and the
        // NullPointerException below.
        int incomeIconId = R.id.iv_income_icon;
        ImageView  incomeIcon = ViewBindings.findChildViewById(view, incomeIconId);
        if (incomeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeIconId));
        }

        // Expected to be a LinearLayout; in item_message_gift the same id is assigned to a
        // ConstraintLayout, so each binding depends on the view class in its own layout.
        int contentLayoutId = R.id.ll_content;
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, contentLayoutId);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(contentLayoutId));
        }

        int incomeLayoutId = R.id.ll_income;
        LinearLayout incomeLayout = ViewBindings.findChildViewById(view, incomeLayoutId);
        if (incomeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeLayoutId));
        }

        int freeCardTextId = R.id.tv_free_card;
        TextView freeCardText = ViewBindings.findChildViewById(view, freeCardTextId);
        if (freeCardText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(freeCardTextId));
        }

        int incomeTextId = R.id.tv_income;
        TextView incomeText = ViewBindings.findChildViewById(view, incomeTextId);
        if (incomeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeTextId));
        }

        int incomeUnitTextId = R.id.tv_income_unit;
        TextView  incomeUnitText = ViewBindings.findChildViewById(view, incomeUnitTextId);
        if (incomeUnitText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(incomeUnitTextId));
        }

        // Lookup order only affects which missing id is reported first; each check throws before
        // the next search runs.
        int messageTextId = R.id.tv_text;
        TextView messageText = ViewBindings.findChildViewById(view, messageTextId);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(messageTextId));
        }

        int timeTextId = R.id.tv_time;
        TextView timeText = ViewBindings.findChildViewById(view, timeTextId);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(timeTextId));
        }

        // The root cast happens last, so a wrong root type surfaces only after all eight children
        // are found.
        return new ItemMessageCallBinding(
            (ConstraintLayout) view,
            incomeIcon,
            contentLayout,
            incomeLayout,
            freeCardText,
            incomeText,
            incomeUnitText,
            messageText,
            timeText
        );
    }
}
