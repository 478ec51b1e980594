/*
 * Binds the contacts layout: a ViewPager plus three icon and label pairs for fans, follow and
 * friend, each kept in a field. Both inflate overloads end in bind. bind resolves the seven
 * children by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws with the resource name of the first id not found. The field names differ from the layout
 * ids, so bind is where the two are paired.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zebra.account.AccountResources;

public final class ActivityContactsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Paired in bind with the contactsVp id.
     */
    @NonNull
    public final ViewPager contactsViewPager;

    /**
     * The icons come from the iv_ ids and the labels from the tv_ ids; each field keeps the
     * matching fans, follow or friend part of its id.
     */
    @NonNull
    public final ImageView fansIcon;

    @NonNull
    public final ImageView followIcon;

    @NonNull
    public final ImageView friendIcon;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView friendText;

    /**
     * Assigns the views as given without checking them; only bind ensures that each one exists in
     * the layout.
     */
    public ActivityContactsBinding(@NonNull ConstraintLayout root,
            @NonNull ViewPager contactsViewPager, @NonNull ImageView fansIcon,
            @NonNull ImageView followIcon, @NonNull ImageView friendIcon,
            @NonNull TextView fansText, @NonNull TextView followText, @NonNull TextView friendText) {
        this.root = root;
        this.contactsViewPager = contactsViewPager;
        this.fansIcon = fansIcon;
        this.followIcon = followIcon;
        this.friendIcon = friendIcon;
        this.fansText = fansText;
        this.followText = followText;
        this.friendText = friendText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): no parent and nothing attached.
     */
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind always receives this layout's root. The parent, if
        // any, supplies layout params only.
        View root = inflater.inflate(AccountResources.LayoutRes.activity_contacts, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // All icons are checked before any label. For example, with both iv_friend and tv_fans
        // missing, the message names iv_friend.
        missingId: {
            id = AccountResources.IdRes.contactsVp;
            ViewPager contactsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (contactsViewPager == null) {
                break missingId;
            }

            id = AccountResources.IdRes.iv_fans;
            ImageView fansIcon = ViewBindings.findChildViewById(rootView, id);
            if (fansIcon == null) {
                break missingId;
            }

            id = AccountResources.IdRes.iv_follow;
            ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
            if (followIcon == null) {
                break missingId;
            }

            id = AccountResources.IdRes.iv_friend;
            ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
            if (friendIcon == null) {
                break missingId;
            }

            // The labels start here, in the same fans, follow, friend order as the icons.
            id = AccountResources.IdRes.tv_fans;
            TextView fansText = ViewBindings.findChildViewById(rootView, id);
            if (fansText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.tv_follow;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.tv_friend;
            TextView friendText = ViewBindings.findChildViewById(rootView, id);
            if (friendText == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityContactsBinding((ConstraintLayout) rootView, contactsViewPager,
                    fansIcon, followIcon, friendIcon, fansText, followText, friendText);
        }
        // id holds the id of the lookup that broke out, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
