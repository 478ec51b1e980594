/*
 * Wraps the views of dialog_heart so callers get typed references instead of repeated lookups.
 * inflate creates the tree and calls bind, which looks up twenty-nine views by id in declaration
 * order. Only if every one is found does bind pass them, with the ConstraintLayout root, to the
 * private constructor. The fields cover a close button, a count and a user list with its empty
 * view, three parallel option groups for text, audio and image, a quick message list, two spacers,
 * a chat settings area and an action row. A single missing view makes bind throw, so the layout
 * and this class must change together.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import socialres.R;

/**
 * Holds the views of the dialog_heart layout, the batch greet dialog.
 */
public final class DialogHeartBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout, and bind casts to it, so changing the layout's root class
     * must be mirrored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First view that bind looks up; when it is missing, no other lookup runs.
     */
    @NonNull
    public final ImageView heartCloseBtn;

    @NonNull
    public final TextView heartLeftCount;

    @NonNull
    public final RecyclerView heartUserList;

    /**
     * Bound alongside heartUserList. The binding does not switch between the two; that is left to
     * callers.
     */
    @NonNull
    public final TextView heartEmptyView;

    @NonNull
    public final LinearLayout helloSettingLayout;

    /**
     * First of three groups with the same shape: button, selected frame, mark, content and empty
     * text, repeated for audio and image. Audio uses audioRemark where the others use a content
     * view, and imageContent is an ImageView rather than a TextView.
     */
    @NonNull
    public final LinearLayout textHelloBtn;

    @NonNull
    public final FrameLayout textSelectedLayout;

    @NonNull
    public final ImageView textSelectedMark;

    @NonNull
    public final TextView textContent;

    /**
     * Each option group has its own empty TextView, and bind requires textEmptyView,
     * audioEmptyView and imageEmptyView alike.
     */
    @NonNull
    public final TextView textEmptyView;

    @NonNull
    public final LinearLayout audioHelloBtn;

    @NonNull
    public final FrameLayout audioSelectedLayout;

    @NonNull
    public final ImageView audioSelectedMark;

    @NonNull
    public final TextView audioRemark;

    @NonNull
    public final TextView audioEmptyView;

    @NonNull
    public final LinearLayout imageHelloBtn;

    @NonNull
    public final FrameLayout imageSelectedLayout;

    @NonNull
    public final ImageView imageSelectedMark;

    @NonNull
    public final ImageView imageContent;

    @NonNull
    public final TextView imageEmptyView;

    @NonNull
    public final LinearLayout quickMsgSelectedLayout;

    /**
     * Second list in the dialog besides heartUserList. This class sets neither an adapter nor a
     * layout manager on either RecyclerView, so the caller must supply both before items show.
     */
    @NonNull
    public final RecyclerView quickMsgList;

    /**
     * android.widget.Space draws nothing, so these two references are useful only for changing
     * size or visibility.
     */
    @NonNull
    public final Space heartUserBottomSpace;

    @NonNull
    public final Space heartBottomSpace;

    @NonNull
    public final LinearLayout chatSettingLayout;

    /**
     * FrameLayout container paired with chatSettingLayout. The binding only holds the reference
     * and adds no children to it.
     */
    @NonNull
    public final FrameLayout chatSettingContainer;

    @NonNull
    public final LinearLayout heartActionLayout;

    /**
     * heartChangeBtn and heartBtn are the final two lookups, so an error naming either means all
     * earlier views were found.
     */
    @NonNull
    public final TextView heartChangeBtn;

    @NonNull
    public final TextView heartBtn;

    /**
     * Thirty parameters in the order bind passes them. Many neighbours share a type (textContent
     * and textEmptyView are both TextView), so swapping two such arguments still compiles but
     * binds the wrong views.
     */
    private DialogHeartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView heartCloseBtn, @NonNull TextView heartLeftCount, @NonNull RecyclerView heartUserList, @NonNull TextView heartEmptyView, @NonNull LinearLayout helloSettingLayout, @NonNull LinearLayout textHelloBtn, @NonNull FrameLayout textSelectedLayout, @NonNull ImageView textSelectedMark, @NonNull TextView textContent, @NonNull TextView textEmptyView, @NonNull LinearLayout audioHelloBtn, @NonNull FrameLayout audioSelectedLayout, @NonNull ImageView audioSelectedMark, @NonNull TextView audioRemark, @NonNull TextView audioEmptyView, @NonNull LinearLayout imageHelloBtn, @NonNull FrameLayout imageSelectedLayout, @NonNull ImageView imageSelectedMark, @NonNull ImageView imageContent, @NonNull TextView imageEmptyView, @NonNull LinearLayout quickMsgSelectedLayout, @NonNull RecyclerView quickMsgList, @NonNull Space heartUserBottomSpace, @NonNull Space heartBottomSpace, @NonNull LinearLayout chatSettingLayout, @NonNull FrameLayout chatSettingContainer, @NonNull LinearLayout heartActionLayout, @NonNull TextView heartChangeBtn, @NonNull TextView heartBtn) {
        this.rootView = rootView;
        this.heartCloseBtn = heartCloseBtn;
        this.heartLeftCount = heartLeftCount;
        this.heartUserList = heartUserList;
        this.heartEmptyView = heartEmptyView;
        this.helloSettingLayout = helloSettingLayout;
        this.textHelloBtn = textHelloBtn;
        this.textSelectedLayout = textSelectedLayout;
        this.textSelectedMark = textSelectedMark;
        this.textContent = textContent;
        this.textEmptyView = textEmptyView;
        this.audioHelloBtn = audioHelloBtn;
        this.audioSelectedLayout = audioSelectedLayout;
        this.audioSelectedMark = audioSelectedMark;
        this.audioRemark = audioRemark;
        this.audioEmptyView = audioEmptyView;
        this.imageHelloBtn = imageHelloBtn;
        this.imageSelectedLayout = imageSelectedLayout;
        this.imageSelectedMark = imageSelectedMark;
        this.imageContent = imageContent;
        this.imageEmptyView = imageEmptyView;
        this.quickMsgSelectedLayout = quickMsgSelectedLayout;
        this.quickMsgList = quickMsgList;
        this.heartUserBottomSpace = heartUserBottomSpace;
        this.heartBottomSpace = heartBottomSpace;
        this.chatSettingLayout = chatSettingLayout;
        this.chatSettingContainer = chatSettingContainer;
        this.heartActionLayout = heartActionLayout;
        this.heartChangeBtn = heartChangeBtn;
        this.heartBtn = heartBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from XML are not applied and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and, if asked, adds the root itself. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_heart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHeartBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error after the block names the view that was
        // missing.
        int id;
        // Every failed lookup breaks out of this block, so reaching the return needs all
        // twenty-nine lookups to succeed. Order decides the error: with both textContent and
        // heartBtn absent, the message names textContent, because it is tried first.
        missingId: {
            id = R.id.heartCloseBtn;
            // findChildViewById returns null when the id is absent. A view of a different class
            // under the id throws ClassCastException at this assignment rather than breaking out.
            ImageView heartCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (heartCloseBtn == null) {
                break missingId;
            }

            id = R.id.heartLeftCount;
            TextView heartLeftCount = ViewBindings.findChildViewById(rootView, id);
            if (heartLeftCount == null) {
                break missingId;
            }

            id = R.id.heartUserList;
            RecyclerView heartUserList = ViewBindings.findChildViewById(rootView, id);
            if (heartUserList == null) {
                break missingId;
            }

            id = R.id.heartEmptyView;
            TextView heartEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (heartEmptyView == null) {
                break missingId;
            }

            id = R.id.helloSettingLayout;
            LinearLayout helloSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (helloSettingLayout == null) {
                break missingId;
            }

            // Each id here equals its field name, so a rename in the XML changes both this lookup
            // and the field.
            id = R.id.textHelloBtn;
            LinearLayout textHelloBtn = ViewBindings.findChildViewById(rootView, id);
            if (textHelloBtn == null) {
                break missingId;
            }

            id = R.id.textSelectedLayout;
            FrameLayout textSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedLayout == null) {
                break missingId;
            }

            id = R.id.textSelectedMark;
            ImageView textSelectedMark = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedMark == null) {
                break missingId;
            }

            id = R.id.textContent;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.textEmptyView;
            TextView textEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (textEmptyView == null) {
                break missingId;
            }

            id = R.id.audioHelloBtn;
            LinearLayout audioHelloBtn = ViewBindings.findChildViewById(rootView, id);
            if (audioHelloBtn == null) {
                break missingId;
            }

            id = R.id.audioSelectedLayout;
            FrameLayout audioSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioSelectedLayout == null) {
                break missingId;
            }

            id = R.id.audioSelectedMark;
            ImageView audioSelectedMark = ViewBindings.findChildViewById(rootView, id);
            if (audioSelectedMark == null) {
                break missingId;
            }

            // audioRemark is named remark, unlike textContent and imageContent, but its lookup
            // still uses the field's own name as the id.
            id = R.id.audioRemark;
            TextView audioRemark = ViewBindings.findChildViewById(rootView, id);
            if (audioRemark == null) {
                break missingId;
            }

            id = R.id.audioEmptyView;
            TextView audioEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (audioEmptyView == null) {
                break missingId;
            }

            id = R.id.imageHelloBtn;
            LinearLayout imageHelloBtn = ViewBindings.findChildViewById(rootView, id);
            if (imageHelloBtn == null) {
                break missingId;
            }

            id = R.id.imageSelectedLayout;
            FrameLayout imageSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectedLayout == null) {
                break missingId;
            }

            id = R.id.imageSelectedMark;
            ImageView imageSelectedMark = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectedMark == null) {
                break missingId;
            }

            id = R.id.imageContent;
            ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
            if (imageContent == null) {
                break missingId;
            }

            id = R.id.imageEmptyView;
            TextView imageEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (imageEmptyView == null) {
                break missingId;
            }

            id = R.id.quickMsgSelectedLayout;
            LinearLayout quickMsgSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (quickMsgSelectedLayout == null) {
                break missingId;
            }

            id = R.id.quickMsgList;
            RecyclerView quickMsgList = ViewBindings.findChildViewById(rootView, id);
            if (quickMsgList == null) {
                break missingId;
            }

            // Spacers are required like any other view; removing one from the layout makes bind
            // throw.
            id = R.id.heartUserBottomSpace;
            Space heartUserBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (heartUserBottomSpace == null) {
                break missingId;
            }

            id = R.id.heartBottomSpace;
            Space heartBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (heartBottomSpace == null) {
                break missingId;
            }

            id = R.id.chatSettingLayout;
            LinearLayout chatSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatSettingLayout == null) {
                break missingId;
            }

            id = R.id.chatSettingContainer;
            FrameLayout chatSettingContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatSettingContainer == null) {
                break missingId;
            }

            id = R.id.heartActionLayout;
            LinearLayout heartActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (heartActionLayout == null) {
                break missingId;
            }

            id = R.id.heartChangeBtn;
            TextView heartChangeBtn = ViewBindings.findChildViewById(rootView, id);
            if (heartChangeBtn == null) {
                break missingId;
            }

            id = R.id.heartBtn;
            TextView heartBtn = ViewBindings.findChildViewById(rootView, id);
            if (heartBtn == null) {
                break missingId;
            }

            // The lookups above do not check the root's class, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new DialogHeartBinding((ConstraintLayout) rootView, heartCloseBtn, heartLeftCount, heartUserList, heartEmptyView, helloSettingLayout, textHelloBtn, textSelectedLayout, textSelectedMark, textContent, textEmptyView, audioHelloBtn, audioSelectedLayout, audioSelectedMark, audioRemark, audioEmptyView, imageHelloBtn, imageSelectedLayout, imageSelectedMark, imageContent, imageEmptyView, quickMsgSelectedLayout, quickMsgList, heartUserBottomSpace, heartBottomSpace, chatSettingLayout, chatSettingContainer, heartActionLayout, heartChangeBtn, heartBtn);
        }
        // getResourceName turns the int id into a readable name; for example, a missing heartBtn
        // produces a message ending in its id name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, in line with the @NonNull fields, so no partly bound
        // object is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
