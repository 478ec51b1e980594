/*
 * Holds typed references to the views of the item_winnow_list layout. inflate creates the layout
 * and hands its root to bind, which looks up each required child by id and passes them all to the
 * constructor at once. Unlike the suggest-list binding, no field aliases the root. The itemOnline
 * id is bound here as a TextView, not a plain View, so an id shared between the two layouts need
 * not carry the same view class.
 */
package com.zebra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.resource.HeartButton2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWinnowListBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout only after every lookup has succeeded. A root of
     * the wrong type is therefore reported only when all of the children are present; otherwise
     * the missing-id error comes first.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final HeartButton2 heartButton;

    @NonNull
    public final TextView onlineText;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView levelIcon;

    /**
     * A Flow helper is a view in the layout, so bind finds it by id like any other child.
     */
    @NonNull
    public final Flow interestFlow;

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
     * Assigns the views without checking them; bind is the path that guarantees none is null.
     */
    public ItemWinnowListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
            @NonNull HeartButton2 heartButton, @NonNull TextView onlineText,
            @NonNull TextView userName, @NonNull ImageView levelIcon,
            @NonNull Flow interestFlow, @NonNull TextView infoText1, @NonNull TextView infoText2,
            @NonNull TextView infoText3, @NonNull TextView infoText4, @NonNull View infoSplit2,
            @NonNull View infoSplit3, @NonNull View infoSplit4) {
        this.rootView = rootView;
        this.cover = cover;
        this.heartButton = heartButton;
        this.onlineText = onlineText;
        this.userName = userName;
        this.levelIcon = levelIcon;
        this.interestFlow = interestFlow;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoSplit2 = infoSplit2;
        this.infoSplit3 = infoSplit3;
        this.infoSplit4 = infoSplit4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWinnowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWinnowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the parent only supplies layout params
        // and bind always receives the layout root.
        View root = inflater.inflate(R.layout.item_winnow_list, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWinnowListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // On the first null, id keeps that lookup's id and the later ids are never checked. For
        // example, if itemCover exists but itemHeartButton does not, id holds itemHeartButton at
        // the throw.
        missingId: {
            id = R.id.itemCover;
            // A child found under this id but of a different view class fails here with
            // ClassCastException rather than a null.
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.itemHeartButton;
            HeartButton2 heartButton = ViewBindings.findChildViewById(rootView, id);
            if (heartButton == null) {
                break missingId;
            }

            id = R.id.itemOnline;
            TextView onlineText = ViewBindings.findChildViewById(rootView, id);
            if (onlineText == null) {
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

            id = R.id.profileInterestFlow;
            Flow interestFlow = ViewBindings.findChildViewById(rootView, id);
            if (interestFlow == null) {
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

            // This is the only place the root is cast, so a non-ConstraintLayout root throws
            // ClassCastException here and never reaches the constructor.
            return new ItemWinnowListBinding((ConstraintLayout) rootView, cover, heartButton,
                    onlineText, userName, levelIcon, interestFlow, infoText1, infoText2, infoText3,
                    infoText4, infoSplit2, infoSplit3, infoSplit4);
        }
        // Converts the failed id to its resource name for the message. The NullPointerException is
        // not caught here, so no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
