/*
 * Wraps one inflated item_group_member view tree and gives callers direct references to its named
 * views, so list code can fill them without repeated id lookups. Control runs inflate →
 * inflateWithParent → bind. Inflation builds the tree, an optional manual attach follows, and bind
 * resolves each child by id before calling the constructor. bind throws a NullPointerException
 * naming the first id it cannot find, so it only returns a binding when all eight child views
 * exist. Every field is final and set once, which ties a binding to the single tree it was bound
 * from.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.view.AvatarView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 列表项布局Binding
 * 对应资源文件：item_group_member.xml
 */
public final class ItemGroupMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * After bind, this holds the same ConstraintLayout object as rootLayout, so anything done
     * through either field acts on the root view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView userLevelText;

    @NonNull
    public final View userLevelBgView;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView noblemanIcon;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final VerifyBadge genderAgeBadge;

    @NonNull
    public final ConstraintLayout userLevelLayout;

    /**
     * Parameters are positional and ordered differently from the fields. Several share a type
     * (three ConstraintLayouts, two ImageViews, two TextViews), so swapped arguments still compile
     * and silently bind the wrong views.
     */
    public ItemGroupMemberBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout userLevelLayout,
            @NonNull VerifyBadge genderAgeBadge,
            @NonNull ImageView levelIcon,
            @NonNull ImageView noblemanIcon,
            @NonNull TextView nameText,
            @NonNull TextView userLevelText,
            @NonNull AvatarView avatarView,
            @NonNull View userLevelBgView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.userLevelText = userLevelText;
        this.userLevelBgView = userLevelBgView;
        this.levelIcon = levelIcon;
        this.noblemanIcon = noblemanIcon;
        this.avatarView = avatarView;
        this.genderAgeBadge = genderAgeBadge;
        this.userLevelLayout = userLevelLayout;
    }

    /**
     * 实现ViewBinding的getRoot方法
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received as rootView, which is the view to hand to an adapter
        // or add to a container.
        return rootLayout;
    }

    /**
     * 静态工厂方法，用于创建Binding实例
     */
    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view gets no parent layout params and is
        // attached nowhere.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * 带父布局的inflate
     */
    @NonNull
    public static ItemGroupMemberBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is fixed at false so inflate returns the item's own root rather than the
        // parent, which bind needs because it casts that view to ConstraintLayout; a non-null
        // parent only supplies layout params here.
        View view = inflater.inflate(
                R.layout.item_group_member,
                parent,
                false
        );
        // Attaching happens by hand after inflation. With attachToParent true, parent must be
        // non-null, or addView is invoked on null and throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 从传入的View中绑定组件（通过id查找组件）
     */
    @NonNull
    public static ItemGroupMemberBinding bind(@NonNull View rootView) {
        // 根视图即传入的rootView本身；其他组件根据子组件id查找
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Every lookup below follows one pattern: findChildViewById searches the children of
        // rootView, and the assignment's declared type is the class the found view must have, so a
        // view of another class under this id throws ClassCastException.
        int userLevelLayoutId = R.id.cl_user_level;
        ConstraintLayout userLevelLayout = ViewBindings.findChildViewById(rootView, userLevelLayoutId);
        if (userLevelLayout == null) {
            // getResourceName turns the int id into its package:type/entry name for the message.
            // The first missing id ends bind, and later views are not searched.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(userLevelLayoutId));
        }

        int genderAgeBadgeId = R.id.genderAgeBadge;
        VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, genderAgeBadgeId);
        if (genderAgeBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(genderAgeBadgeId));
        }

        int levelIconId = R.id.iv_user_level_icon;
        ImageView levelIcon = ViewBindings.findChildViewById(rootView, levelIconId);
        if (levelIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(levelIconId));
        }

        int noblemanIconId = R.id.iv_user_nobleman;
        ImageView noblemanIcon = ViewBindings.findChildViewById(rootView, noblemanIconId);
        if (noblemanIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(noblemanIconId));
        }

        int nameTextId = R.id.tv_name;
        TextView nameText = ViewBindings.findChildViewById(rootView, nameTextId);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nameTextId));
        }

        int userLevelTextId = R.id.tv_user_level;
        TextView userLevelText = ViewBindings.findChildViewById(rootView, userLevelTextId);
        if (userLevelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(userLevelTextId));
        }
        int avatarViewId = R.id.view_avatar;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, avatarViewId);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(avatarViewId));
        }

        int userLevelBgViewId = R.id.view_user_level_bg;
        View userLevelBgView = ViewBindings.findChildViewById(rootView, userLevelBgViewId);
        if (userLevelBgView == null) {
            // Last required check. Once it passes, root is passed twice to the constructor,
            // filling both rootLayout and contentLayout.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(userLevelBgViewId));
        }

        // 返回Binding实例
        return new ItemGroupMemberBinding(
                root,
                root,
                userLevelLayout,
                genderAgeBadge,
                levelIcon,
                noblemanIcon,
                nameText,
                userLevelText,
                avatarView,
                userLevelBgView
        );
    }
}
