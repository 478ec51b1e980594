/*
 * Binds the delete-account layout, whose views are named for the portrait, nickname, id, phone
 * number, gold and diamond values, tips, an agreement check box with its text, and a confirm
 * control. bind resolves all fourteen children by id in a fixed order and builds the binding only
 * when every one is found; otherwise it throws, naming the first missing id. The field names are
 * shortened from the ids, for example deleteAccountGoldValue becomes goldValueText and
 * userAgreementCb becomes agreementCheckBox, so bind holds the only mapping between the two. The
 * layout's root must be a ConstraintLayout.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.AccountResources;

public final class ActivityDeleteAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView diamondValueText;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView goldValueText;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final ImageView portraitImage;

    @NonNull
    public final TextView tipsText;

    /**
     * Declared as a TextView although its id is deleteConfirmBtn. Any TextView subclass, Button
     * included, passes the lookup.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView idText;

    /**
     * A plain View found under deleteInfoBg, so any view class with that id passes the lookup.
     */
    @NonNull
    public final View infoBackground;

    @NonNull
    public final TextView phoneNumText;

    /**
     * This is androidx.legacy.widget.Space from deleteSpaceBottom. The layout element must be that
     * class or a subclass.
     */
    @NonNull
    public final Space bottomSpace;

    /**
     * Because this is an AppCompatCheckBox, the element under userAgreementCb must be that class
     * or a subclass. A plain CheckBox would fail the cast in bind.
     */
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final TextView agreementText;

    /**
     * Stores the fourteen views and the root without checking them; only bind guarantees that each
     * one was found in the layout.
     */
    public ActivityDeleteAccountBinding(@NonNull ConstraintLayout root, @NonNull TextView diamondText,
            @NonNull TextView diamondValueText, @NonNull TextView goldText,
            @NonNull TextView goldValueText, @NonNull TextView nickText,
            @NonNull ImageView portraitImage, @NonNull TextView tipsText,
            @NonNull TextView confirmButton, @NonNull TextView idText,
            @NonNull View infoBackground, @NonNull TextView phoneNumText,
            @NonNull Space bottomSpace, @NonNull AppCompatCheckBox agreementCheckBox,
            @NonNull TextView agreementText) {
        this.root = root;
        this.diamondText = diamondText;
        this.diamondValueText = diamondValueText;
        this.goldText = goldText;
        this.goldValueText = goldValueText;
        this.nickText = nickText;
        this.portraitImage = portraitImage;
        this.tipsText = tipsText;
        this.confirmButton = confirmButton;
        this.idText = idText;
        this.infoBackground = infoBackground;
        this.phoneNumText = phoneNumText;
        this.bottomSpace = bottomSpace;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementText = agreementText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result has no parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so bind gets this layout's root. The parent,
        // when given, only provides layout params.
        View root = inflater.inflate(AccountResources.LayoutRes.activity_delete_account, parent,
                false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups follow the alphabetical order of the id names. For example, with both
        // deleteAccountNick and userAgreementTv absent, the message names deleteAccountNick.
        missingId: {
            id = AccountResources.IdRes.deleteAccountDiamond;
            TextView diamondText = ViewBindings.findChildViewById(rootView, id);
            if (diamondText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteAccountDiamondValue;
            TextView diamondValueText = ViewBindings.findChildViewById(rootView, id);
            if (diamondValueText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteAccountGold;
            TextView goldText = ViewBindings.findChildViewById(rootView, id);
            if (goldText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteAccountGoldValue;
            TextView goldValueText = ViewBindings.findChildViewById(rootView, id);
            if (goldValueText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteAccountNick;
            TextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteAccountPortrait;
            ImageView portraitImage = ViewBindings.findChildViewById(rootView, id);
            if (portraitImage == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteAccountTips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // The id reads as a button, but the local and the field are TextView, so a Button or
            // any other TextView under this id is accepted.
            id = AccountResources.IdRes.deleteConfirmBtn;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteIdTv;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteInfoBg;
            View infoBackground = ViewBindings.findChildViewById(rootView, id);
            if (infoBackground == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deletePhoneNumTv;
            TextView phoneNumText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumText == null) {
                break missingId;
            }

            id = AccountResources.IdRes.deleteSpaceBottom;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // An element of the wrong class under this id throws ClassCastException here and does
            // not reach the missing-view message.
            id = AccountResources.IdRes.userAgreementCb;
            AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = AccountResources.IdRes.userAgreementTv;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view. The root cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, diamondText,
                    diamondValueText, goldText, goldValueText, nickText, portraitImage, tipsText,
                    confirmButton, idText, infoBackground, phoneNumText, bottomSpace,
                    agreementCheckBox, agreementText);
        }
        // Converts the id of the failed lookup into its resource name; an id unknown to the
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so that no binding ever exists with one of its non-null
        // fields left empty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
