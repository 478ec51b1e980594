/*
 * Holds typed references to the views of the item_suggest_list layout, so callers can reach them
 * without their own id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each required child by id and hands them all to the constructor in one call;
 * callers that already hold an inflated root can call bind directly. Every field is final and set
 * once, so a binding always points into the one view tree it was built from. If any required child
 * is absent, bind throws rather than returning a partial binding.
 */
package com.zebra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.zebra.common.resource.HeartButton1;
import com.zebra.common.view.AvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete type.
 */
public final class ItemSuggestListBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the view it receives to ConstraintLayout before building the
     * binding, so this is the same object that was passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    /**
     * This field is not found by id: bind assigns the root itself here, so baseLayout and rootView
     * always refer to the same object.
     */
    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final View endSpace;

    @NonNull
    public final HeartButton1 heartButton;

    @NonNull
    public final View onlineIndicator;

    @NonNull
    public final TextView signature;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView newcomerIcon;

    @NonNull
    public final ImageView nobelIcon;

    @NonNull
    public final ImageView picture1;

    @NonNull
    public final ImageView picture2;

    @NonNull
    public final ImageView picture3;

    @NonNull
    public final LottieAnimationView newUserAnimation;

    @NonNull
    public final TextView onlineSplitName;

    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView infoText4;

    @NonNull
    public final View infoSplit2;

    @NonNull
    public final View infoSplit3;

    @NonNull
    public final View infoSplit4;

    /**
     * Stores the views as given, without checking them. bind is the path that makes sure each one
     * was found, so code that calls this constructor directly takes on that duty.
     */
    public ItemSuggestListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarView avatarView, @NonNull ConstraintLayout baseLayout,
            @NonNull ConstraintLayout infoLayout, @NonNull Space bottomSpace, @NonNull View endSpace,
            @NonNull HeartButton1 heartButton, @NonNull View onlineIndicator,
            @NonNull TextView signature, @NonNull TextView userName, @NonNull ImageView levelIcon,
            @NonNull ImageView newcomerIcon, @NonNull ImageView nobelIcon,
            @NonNull ImageView picture1, @NonNull ImageView picture2, @NonNull ImageView picture3,
            @NonNull LottieAnimationView newUserAnimation, @NonNull TextView onlineSplitName,
            @NonNull TextView infoText1, @NonNull TextView infoText2, @NonNull TextView infoText3,
            @NonNull TextView infoText4, @NonNull View infoSplit2, @NonNull View infoSplit3,
            @NonNull View infoSplit4) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.baseLayout = baseLayout;
        this.infoLayout = infoLayout;
        this.bottomSpace = bottomSpace;
        this.endSpace = endSpace;
        this.heartButton = heartButton;
        this.onlineIndicator = onlineIndicator;
        this.signature = signature;
        this.userName = userName;
        this.levelIcon = levelIcon;
        this.newcomerIcon = newcomerIcon;
        this.nobelIcon = nobelIcon;
        this.picture1 = picture1;
        this.picture2 = picture2;
        this.picture3 = picture3;
        this.newUserAnimation = newUserAnimation;
        this.onlineSplitName = onlineSplitName;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoSplit2 = infoSplit2;
        this.infoSplit3 = infoSplit3;
        this.infoSplit4 = infoSplit4;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which Java allows for an overriding
     * method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container from which to build layout params, so
     * the layout attributes on the root element are dropped until the view is added somewhere.
     */
    @NonNull
    public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout root rather than
        // the parent. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.item_suggest_list, parent, false);
        // With attachToParent true and a null parent, the addView call throws, so callers that
        // attach must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id that failed,
        // and control falls through to the throw below. Only a full set of views reaches the
        // return. For example, if avatar_view and cl_info were both absent, id would still be
        // avatar_view when the block exits, so that name is reported and cl_info is never looked
        // up.
        missingId: {
            id = R.id.avatar_view;
            // findChildViewById is generic, so its result is cast to the declared type. It returns
            // null when no child has the id, but a child with the id and a different view class
            // fails with ClassCastException instead.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // after only the avatar_view lookup, so a wrong root type is reported before any later
            // missing id.
            ConstraintLayout baseLayout = (ConstraintLayout) rootView;

            id = R.id.cl_info;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.itemBottomSpace;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.itemEndSpace;
            View endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            id = R.id.itemHeartButton;
            HeartButton1 heartButton = ViewBindings.findChildViewById(rootView, id);
            if (heartButton == null) {
                break missingId;
            }

            id = R.id.itemOnline;
            View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            id = R.id.itemSignature;
            TextView signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.itemUserName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            id = R.id.iv_newcomer;
            ImageView newcomerIcon = ViewBindings.findChildViewById(rootView, id);
            if (newcomerIcon == null) {
                break missingId;
            }

            id = R.id.iv_nobel;
            ImageView nobelIcon = ViewBindings.findChildViewById(rootView, id);
            if (nobelIcon == null) {
                break missingId;
            }

            id = R.id.ivPic1;
            ImageView picture1 = ViewBindings.findChildViewById(rootView, id);
            if (picture1 == null) {
                break missingId;
            }

            id = R.id.ivPic2;
            ImageView picture2 = ViewBindings.findChildViewById(rootView, id);
            if (picture2 == null) {
                break missingId;
            }

            id = R.id.ivPic3;
            ImageView picture3 = ViewBindings.findChildViewById(rootView, id);
            if (picture3 == null) {
                break missingId;
            }

            id = R.id.lottie_new_user;
            LottieAnimationView newUserAnimation = ViewBindings.findChildViewById(rootView, id);
            if (newUserAnimation == null) {
                break missingId;
            }

            id = R.id.onlineSplitName;
            TextView onlineSplitName = ViewBindings.findChildViewById(rootView, id);
            if (onlineSplitName == null) {
                break missingId;
            }

            id = R.id.tv_info_1;
            TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
            if (infoText1 == null) {
                break missingId;
            }

            id = R.id.tv_info_2;
            TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
            if (infoText2 == null) {
                break missingId;
            }

            id = R.id.tv_info_3;
            TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
            if (infoText3 == null) {
                break missingId;
            }

            id = R.id.tv_info_4;
            TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
            if (infoText4 == null) {
                break missingId;
            }

            id = R.id.view_info_split_2;
            View infoSplit2 = ViewBindings.findChildViewById(rootView, id);
            if (infoSplit2 == null) {
                break missingId;
            }

            id = R.id.view_info_split_3;
            View infoSplit3 = ViewBindings.findChildViewById(rootView, id);
            if (infoSplit3 == null) {
                break missingId;
            }

            id = R.id.view_info_split_4;
            View infoSplit4 = ViewBindings.findChildViewById(rootView, id);
            if (infoSplit4 == null) {
                break missingId;
            }

            // Casts the root again; the result is the same object already held in baseLayout.
            return new ItemSuggestListBinding((ConstraintLayout) rootView, avatarView, baseLayout,
                    infoLayout, bottomSpace, endSpace, heartButton, onlineIndicator, signature,
                    userName, levelIcon, newcomerIcon, nobelIcon, picture1, picture2, picture3,
                    newUserAnimation, onlineSplitName, infoText1, infoText2, infoText3, infoText4,
                    infoSplit2, infoSplit3, infoSplit4);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called bind or inflate, and no
        // binding object exists for that root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
