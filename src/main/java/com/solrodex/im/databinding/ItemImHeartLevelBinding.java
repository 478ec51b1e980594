/*
 * Resolves the views of the item_im_heart_level layout into one holder of final fields. inflate
 * and inflateWithParent build the tree and delegate to bind. bind looks up five children by id and
 * only afterwards casts the root, so a missing child is reported before a wrong root type would
 * be.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_im_heart_level.xml 布局的ViewBinding类
 */
public final class ItemImHeartLevelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout; // 布局根视图

    @NonNull
    public final ImageView cornerIcon; // 角标图标（iv_corner）

    @NonNull
    public final ImageView currentIcon; // 当前等级标记图标（iv_cur）

    @NonNull
    public final ImageView lockIcon; // 锁图标（iv_lock）

    @NonNull
    public final TextView levelText; // 心动等级（tv_level）

    @NonNull
    public final TextView levelDescText; // 等级描述（tv_level_desc）

    /**
     * Three ImageView and two TextView parameters share types, so the argument order in bind is
     * the only thing mapping each id to its field; reordering either list without the other still
     * compiles.
     */
    public ItemImHeartLevelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView cornerIcon,
            @NonNull ImageView currentIcon,
            @NonNull ImageView lockIcon,
            @NonNull TextView levelText,
            @NonNull TextView levelDescText
    ) {
        this.rootLayout = rootLayout;
        this.cornerIcon = cornerIcon;
        this.currentIcon = currentIcon;
        this.lockIcon = lockIcon;
        this.levelText = levelText;
        this.levelDescText = levelDescText;
    }

    /**
     * 实现ViewBinding的getRoot方法
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * 静态inflate方法
     */
    @NonNull
    public static ItemImHeartLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached view without parent layout params.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * 带父布局的inflate
     */
    @NonNull
    public static ItemImHeartLevelBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the returned view is the item root that bind can cast, not
        // the parent.
        View view = inflater.inflate(R.layout.item_im_heart_level, parent, false);

        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定根视图，注入所有子View
     */
    @NonNull
    public static ItemImHeartLevelBinding bind(@NonNull View view) {
        // Lookups run in this order and stop at the first missing id, throwing a
        // NullPointerException that carries that id's resource name.
        int cornerIconId = R.id.iv_corner;
        ImageView cornerIcon = ViewBindings.findChildViewById(view, cornerIconId);
        if (cornerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(cornerIconId));
        }
        int currentIconId = R.id.iv_cur;
        ImageView currentIcon = ViewBindings.findChildViewById(view, currentIconId);
        if (currentIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(currentIconId));
        }
        int lockIconId = R.id.iv_lock;
        ImageView lockIcon = ViewBindings.findChildViewById(view, lockIconId);
        if (lockIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(lockIconId));
        }
        int levelTextId = R.id.tv_level;
        TextView levelText = ViewBindings.findChildViewById(view, levelTextId);
        if (levelText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(levelTextId));
        }
        int levelDescTextId = R.id.tv_level_desc;
        TextView levelDescText = ViewBindings.findChildViewById(view, levelDescTextId);
        if (levelDescText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(levelDescTextId));
        }

        // The root cast happens only here, after all five children are found. A root that is not a
        // ConstraintLayout therefore throws ClassCastException at this point rather than earlier.
        return new ItemImHeartLevelBinding(
                (ConstraintLayout) view,
                cornerIcon,
                currentIcon,
                lockIcon,
                levelText,
                levelDescText
        );
    }
}
