/*
 * Wraps the inflated bank-binding layout and keeps a typed reference to each of its required child
 * views, so callers read fields instead of repeating id lookups. Both inflate overloads end in
 * bind, which looks up every child by id in a fixed order. It stops at the first child that is
 * absent and throws with that id's resource name. Once bind returns, every field is set and none
 * is null. The layout's root must be a ConstraintLayout, because bind casts it before building the
 * instance.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.account.AccountResources;

public final class ActivityBindBankBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot; every other field is a view found beneath
     * it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText accountNumEt;

    @NonNull
    public final TextView bankAccountNameTag;

    @NonNull
    public final TextView bankAccountNameTv;

    @NonNull
    public final TextView bankNumberTag;

    @NonNull
    public final TextView bankPhoneNumberTag;

    /**
     * Found under the barrier_label id, whose spelling differs from this field's name, so bind is
     * the only place that pairs the two.
     */
    @NonNull
    public final Barrier barrierLabel;

    /**
     * Declared as a plain View, so a view of any class under bindBankBg passes the lookup.
     */
    @NonNull
    public final View bindBankBg;

    /**
     * Typed as SleTextButton, so the layout element with this id must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SleTextButton bindConfirmBtn;

    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to every view the
     * layout lists as its members.
     */
    @NonNull
    public final Group bindIdCardGroup;

    /**
     * This is androidx.legacy.widget.Space, not android.widget.Space, and the layout element under
     * bindSpace must match this class for the lookup to succeed.
     */
    @NonNull
    public final Space bindSpace;

    @NonNull
    public final TextView bindTips1;

    @NonNull
    public final TextView bindTips2;

    @NonNull
    public final TextView bindTipsTitle;

    /**
     * Like the other fields ending in Bg, this is a plain View, so any view class under its id
     * satisfies bind.
     */
    @NonNull
    public final View idCardBackBg;

    @NonNull
    public final ImageView idCardBackIcon;

    @NonNull
    public final ImageView idCardBackIv;

    @NonNull
    public final TextView idCardBackTips;

    @NonNull
    public final View idCardBackUploadBg;

    @NonNull
    public final TextView idCardBackUploadingTv;

    @NonNull
    public final View idCardPortraitBg;

    @NonNull
    public final ImageView idCardPortraitIcon;

    @NonNull
    public final ImageView idCardPortraitIv;

    @NonNull
    public final TextView idCardPortraitTips;

    @NonNull
    public final View idCardPortraitUploadBg;

    @NonNull
    public final TextView idCardPortraitUploadingTv;

    @NonNull
    public final TextView idCardTag;

    @NonNull
    public final TextView idCardTips;

    @NonNull
    public final EditText phoneNumEt;

    /**
     * The second Barrier in the layout. Its id is checked last in bind, so it is reported as
     * missing only when all 28 earlier lookups succeeded.
     */
    @NonNull
    public final Barrier topBarrier;

    /**
     * Stores the views as given and checks none of them. Only bind guarantees that each view was
     * actually found, so a direct caller must supply real views itself.
     */
    public ActivityBindBankBinding(@NonNull ConstraintLayout root, @NonNull EditText accountNumEt,
            @NonNull TextView bankAccountNameTag, @NonNull TextView bankAccountNameTv,
            @NonNull TextView bankNumberTag, @NonNull TextView bankPhoneNumberTag,
            @NonNull Barrier barrierLabel, @NonNull View bindBankBg,
            @NonNull SleTextButton bindConfirmBtn, @NonNull Group bindIdCardGroup,
            @NonNull Space bindSpace, @NonNull TextView bindTips1, @NonNull TextView bindTips2,
            @NonNull TextView bindTipsTitle, @NonNull View idCardBackBg,
            @NonNull ImageView idCardBackIcon, @NonNull ImageView idCardBackIv,
            @NonNull TextView idCardBackTips, @NonNull View idCardBackUploadBg,
            @NonNull TextView idCardBackUploadingTv, @NonNull View idCardPortraitBg,
            @NonNull ImageView idCardPortraitIcon, @NonNull ImageView idCardPortraitIv,
            @NonNull TextView idCardPortraitTips, @NonNull View idCardPortraitUploadBg,
            @NonNull TextView idCardPortraitUploadingTv, @NonNull TextView idCardTag,
            @NonNull TextView idCardTips, @NonNull EditText phoneNumEt,
            @NonNull Barrier topBarrier) {
        this.root = root;
        this.accountNumEt = accountNumEt;
        this.bankAccountNameTag = bankAccountNameTag;
        this.bankAccountNameTv = bankAccountNameTv;
        this.bankNumberTag = bankNumberTag;
        this.bankPhoneNumberTag = bankPhoneNumberTag;
        this.barrierLabel = barrierLabel;
        this.bindBankBg = bindBankBg;
        this.bindConfirmBtn = bindConfirmBtn;
        this.bindIdCardGroup = bindIdCardGroup;
        this.bindSpace = bindSpace;
        this.bindTips1 = bindTips1;
        this.bindTips2 = bindTips2;
        this.bindTipsTitle = bindTipsTitle;
        this.idCardBackBg = idCardBackBg;
        this.idCardBackIcon = idCardBackIcon;
        this.idCardBackIv = idCardBackIv;
        this.idCardBackTips = idCardBackTips;
        this.idCardBackUploadBg = idCardBackUploadBg;
        this.idCardBackUploadingTv = idCardBackUploadingTv;
        this.idCardPortraitBg = idCardPortraitBg;
        this.idCardPortraitIcon = idCardPortraitIcon;
        this.idCardPortraitIv = idCardPortraitIv;
        this.idCardPortraitTips = idCardPortraitTips;
        this.idCardPortraitUploadBg = idCardPortraitUploadBg;
        this.idCardPortraitUploadingTv = idCardPortraitUploadingTv;
        this.idCardTag = idCardTag;
        this.idCardTips = idCardTips;
        this.phoneNumEt = phoneNumEt;
        this.topBarrier = topBarrier;
    }

    /**
     * Returns the same object that bind received as rootView, which the ViewBinding contract
     * exposes as the binding's top view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the layout's root gets no parent and no layout
     * params from one, and the caller must attach or set it.
     */
    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards, so bind
        // receives this layout's own root and not the parent. The parent, when given, only
        // supplies the root's layout params.
        View root = inflater.inflate(AccountResources.LayoutRes.activity_bind_bank, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of the id names, and the first missing child is the one
     * reported. For example, if both bankNumberTag and phoneNumEt are absent, the message names
     * only bankNumberTag.
     */
    @NonNull
    public static ActivityBindBankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labeled block used as a jump target: every break lands just after the block, skipping
        // the return, so leaving it always means a required child was missing.
        missingId: {
            // The id is assigned before the lookup so that on a break it still holds the id of the
            // view that failed.
            id = AccountResources.IdRes.accountNumEt;
            // findChildViewById is generic and returns null when no view has this id. A view that
            // is found but belongs to a different class throws ClassCastException here, rather
            // than taking the missing-view path.
            EditText accountNumEt = ViewBindings.findChildViewById(rootView, id);
            if (accountNumEt == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bankAccountNameTag;
            TextView bankAccountNameTag = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountNameTag == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bankAccountNameTv;
            TextView bankAccountNameTv = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountNameTv == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bankNumberTag;
            TextView bankNumberTag = ViewBindings.findChildViewById(rootView, id);
            if (bankNumberTag == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bankPhoneNumberTag;
            TextView bankPhoneNumberTag = ViewBindings.findChildViewById(rootView, id);
            if (bankPhoneNumberTag == null) {
                break missingId;
            }

            id = AccountResources.IdRes.barrier_label;
            Barrier barrierLabel = ViewBindings.findChildViewById(rootView, id);
            if (barrierLabel == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bindBankBg;
            View bindBankBg = ViewBindings.findChildViewById(rootView, id);
            if (bindBankBg == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bindConfirmBtn;
            SleTextButton bindConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (bindConfirmBtn == null) {
                break missingId;
            }

            // The Group is found like any other view, so its id must exist among the root's
            // children.
            id = AccountResources.IdRes.bindIdCardGroup;
            Group bindIdCardGroup = ViewBindings.findChildViewById(rootView, id);
            if (bindIdCardGroup == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bindSpace;
            Space bindSpace = ViewBindings.findChildViewById(rootView, id);
            if (bindSpace == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bindTips1;
            TextView bindTips1 = ViewBindings.findChildViewById(rootView, id);
            if (bindTips1 == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bindTips2;
            TextView bindTips2 = ViewBindings.findChildViewById(rootView, id);
            if (bindTips2 == null) {
                break missingId;
            }

            id = AccountResources.IdRes.bindTipsTitle;
            TextView bindTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (bindTipsTitle == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardBackBg;
            View idCardBackBg = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackBg == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardBackIcon;
            ImageView idCardBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackIcon == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardBackIv;
            ImageView idCardBackIv = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackIv == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardBackTips;
            TextView idCardBackTips = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackTips == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardBackUploadBg;
            View idCardBackUploadBg = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackUploadBg == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardBackUploadingTv;
            TextView idCardBackUploadingTv = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackUploadingTv == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardPortraitBg;
            View idCardPortraitBg = ViewBindings.findChildViewById(rootView, id);
            if (idCardPortraitBg == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardPortraitIcon;
            ImageView idCardPortraitIcon = ViewBindings.findChildViewById(rootView, id);
            if (idCardPortraitIcon == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardPortraitIv;
            ImageView idCardPortraitIv = ViewBindings.findChildViewById(rootView, id);
            if (idCardPortraitIv == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardPortraitTips;
            TextView idCardPortraitTips = ViewBindings.findChildViewById(rootView, id);
            if (idCardPortraitTips == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardPortraitUploadBg;
            View idCardPortraitUploadBg = ViewBindings.findChildViewById(rootView, id);
            if (idCardPortraitUploadBg == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardPortraitUploadingTv;
            TextView idCardPortraitUploadingTv = ViewBindings.findChildViewById(rootView, id);
            if (idCardPortraitUploadingTv == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardTag;
            TextView idCardTag = ViewBindings.findChildViewById(rootView, id);
            if (idCardTag == null) {
                break missingId;
            }

            id = AccountResources.IdRes.idCardTips;
            TextView idCardTips = ViewBindings.findChildViewById(rootView, id);
            if (idCardTips == null) {
                break missingId;
            }

            id = AccountResources.IdRes.phoneNumEt;
            EditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumEt == null) {
                break missingId;
            }

            id = AccountResources.IdRes.topBarrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded. The cast still throws ClassCastException
            // if rootView is not a ConstraintLayout, even when every child was found.
            return new ActivityBindBankBinding((ConstraintLayout) rootView, accountNumEt,
                    bankAccountNameTag, bankAccountNameTv, bankNumberTag, bankPhoneNumberTag,
                    barrierLabel, bindBankBg, bindConfirmBtn, bindIdCardGroup, bindSpace, bindTips1,
                    bindTips2, bindTipsTitle, idCardBackBg, idCardBackIcon, idCardBackIv,
                    idCardBackTips, idCardBackUploadBg, idCardBackUploadingTv, idCardPortraitBg,
                    idCardPortraitIcon, idCardPortraitIv, idCardPortraitTips, idCardPortraitUploadBg,
                    idCardPortraitUploadingTv, idCardTag, idCardTips, phoneNumEt, topBarrier);
        }
        // Turns the numeric id into its full resource name, so the message names the view.
        // getResourceName throws Resources.NotFoundException instead if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to match the non-null contract on every field: no binding
        // is ever built with a field left empty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
