package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for the {@code activity_my_introduce} layout.
 *
 * @see Resources2.Layouts#activity_my_introduce
 */
public final class ActivityMyIntroduceBinding implements ViewBinding
{
    /**
     * Same object as containerLayout. Both hold the view that was passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SleConstraintLayout layout;

    @NonNull
    public final EditText etIntroduce;

    @NonNull
    public final ImageView ivImage;

    /**
     * Holds the same reference as rootLayout, not a child found by ID.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvUploadPhotoTip;

    @NonNull
    public final TextView tvWords;

    /**
     * Only stores references and checks nothing. Callers other than bind must pass views from one
     * inflated tree.
     */
    public ActivityMyIntroduceBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull SleConstraintLayout layout,
        @NonNull EditText etIntroduce,
        @NonNull ImageView ivImage,
        @NonNull ConstraintLayout containerLayout,
        @NonNull TextView tvSave,
        @NonNull TextView tvUploadPhotoTip,
        @NonNull TextView tvWords)
    {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.etIntroduce = etIntroduce;
        this.ivImage = ivImage;
        this.containerLayout = containerLayout;
        this.tvSave = tvSave;
        this.tvUploadPhotoTip = tvUploadPhotoTip;
        this.tvWords = tvWords;
    }

    /**
     * @return The root view of this {@link ViewBinding} instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootLayout;
    }

    /**
     * Inflates an instance of {@link ActivityMyIntroduceBinding} from the specified
     * {@link LayoutInflater}.
     *
     * @param inflater the layout inflater
     * @return the instance of {@link ActivityMyIntroduceBinding} for the given layout inflater
     */
    @NonNull
    public static ActivityMyIntroduceBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ActivityMyIntroduceBinding} from the specified
     * {@link LayoutInflater} and viewGroup, and also attaches the created View to the
     * viewGroup if attachToRoot is true.
     *
     * @param inflater the layout inflater
     * @param parent the parent viewGroup
     * @param attachToRoot true to add the inflated view to the parent
     * @return the instance of {@link ActivityMyIntroduceBinding} for the given layout inflater
     */
    @NonNull
    public static ActivityMyIntroduceBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot)
    {
        // Inflates with attachToRoot false so the result is the layout's own root, not parent. A
        // given parent only supplies layout params. Attaching is done by hand below, so parent
        // must be non-null whenever attachToRoot is true.
        View root = inflater.inflate(Resources2.Layouts.activity_my_introduce, parent, false);
        if (attachToRoot){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Find the associated view instances in the given inflated root view.
     *
     * @param rootView the inflated root view
     * @return the instance of {@link ActivityMyIntroduceBinding} for the given inflated root view
     */
    @NonNull
    public static ActivityMyIntroduceBinding bind(@NonNull View rootView)
    {
        // Holds the ID of the current lookup, so after a break it names the view that was not
        // found.
        int id;

        missingId:
        {
            // Lookups run in this order and stop at the first miss. Reordering them changes which
            // ID is reported when several views are absent.
            id = Resources2.Ids.cl;
            SleConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = Resources2.Ids.et_introduce;
            EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (etIntroduce == null) {
                break missingId;
            }

            id = Resources2.Ids.iv;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. A missing
            // view found by an earlier lookup is reported first.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = Resources2.Ids.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_upload_photo_tip;
            TextView tvUploadPhotoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadPhotoTip == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_words;
            TextView tvWords = ViewBindings.findChildViewById(rootView, id);
            if (tvWords == null) {
                break missingId;
            }

            return new ActivityMyIntroduceBinding((ConstraintLayout) rootView, layout, etIntroduce,
                ivImage, containerLayout, tvSave, tvUploadPhotoTip, tvWords);
        }

        // Reached only through a break, so a partly filled binding is never returned.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
