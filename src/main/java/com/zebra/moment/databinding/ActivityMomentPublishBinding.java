/*
 * Holds typed references to the activity_moment_publish views: a title bar with back and publish
 * buttons, a content input with a word count, a photo RecyclerView, and a video area with a cover
 * and a delete icon. inflate creates the layout and passes it to bind. bind looks up all nine
 * children by id in order and throws with the resource name of the first one missing. All of them
 * are required, including the video views, whatever the caller later shows or hides. The layout
 * and ids come from the R class of the res package.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Holds the views of the activity_moment_publish layout, the moment publish screen.
 */
public final class ActivityMomentPublishBinding implements ViewBinding {
    /**
     * Private, so the root is reachable only through getRoot, as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView publishButton;

    @NonNull
    public final EditText contentEdit;

    /**
     * Found under the id word_count. The binding does not update it as the content changes.
     */
    @NonNull
    public final TextView wordCount;

    /**
     * Found under the id photo_list. The binding attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView photoList;

    /**
     * Found under the id video_layout, the container for videoCover and videoDelete in this
     * layout.
     */
    @NonNull
    public final FrameLayout videoLayout;

    @NonNull
    public final ImageView videoCover;

    @NonNull
    public final ImageView videoDelete;

    /**
     * Private, so instances come only from bind or the inflate methods.
     */
    private ActivityMomentPublishBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView backButton, @NonNull TextView publishButton, @NonNull EditText contentEdit, @NonNull TextView wordCount, @NonNull RecyclerView photoList, @NonNull FrameLayout videoLayout, @NonNull ImageView videoCover, @NonNull ImageView videoDelete) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.publishButton = publishButton;
        this.contentEdit = contentEdit;
        this.wordCount = wordCount;
        this.photoList = photoList;
        this.videoLayout = videoLayout;
        this.videoCover = videoCover;
        this.videoDelete = videoDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to the parent only on request, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentPublishBinding bind(@NonNull View rootView) {
        // Holds the latest looked-up id, which names the missing view after a break.
        int id;
        // Labeled block: the first null lookup breaks out past the return and reaches the throw.
        // The lookup order decides which missing id is reported.
        missingId: {
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.publish_button;
            TextView publishButton = ViewBindings.findChildViewById(rootView, id);
            if (publishButton == null) {
                break missingId;
            }

            id = R.id.content_edit;
            EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.word_count;
            TextView wordCount = ViewBindings.findChildViewById(rootView, id);
            if (wordCount == null) {
                break missingId;
            }

            id = R.id.photo_list;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }

            id = R.id.video_layout;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.video_cover;
            ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
            if (videoCover == null) {
                break missingId;
            }

            id = R.id.video_delete;
            ImageView videoDelete = ViewBindings.findChildViewById(rootView, id);
            if (videoDelete == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityMomentPublishBinding((ConstraintLayout) rootView, titleBar, backButton, publishButton, contentEdit, wordCount, photoList, videoLayout, videoCover, videoDelete);
        }
        // Converts the missing id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
