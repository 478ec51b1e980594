/*
 * Binds the card-bag layout, a ConstraintLayout holding a MagicIndicator and a ViewPager. inflate
 * creates the view tree and hands it to bind. bind finds both children by id and throws, naming
 * the first one missing.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zebra.account.AccountResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCardBagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under the indicator id. The view with that id must be a MagicIndicator, or the lookup
     * in bind throws ClassCastException.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Found under the vp id, which bind checks after the indicator.
     */
    @NonNull
    public final ViewPager viewPager;

    public ActivityCardBagBinding(@NonNull ConstraintLayout root,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.root = root;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next line and
        // needs a non-null parent.
        View root = inflater.inflate(AccountResources.LayoutRes.activity_card_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardBagBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AccountResources.IdRes.indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = AccountResources.IdRes.vp;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after both children are found, so a wrong
            // root class surfaces as ClassCastException, not as the missing-view message.
            return new ActivityCardBagBinding((ConstraintLayout) rootView, magicIndicator,
                    viewPager);
        }
        // Example: if the indicator is present but there is no vp child, id still holds the vp id,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
