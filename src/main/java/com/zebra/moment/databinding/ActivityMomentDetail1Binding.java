/*
 * Holds typed references to the activity_moment_detail1 views: a title bar with back and more
 * buttons, a RecyclerView, a MagicIndicator above a ViewPager, and a comment input with a send
 * button. The inflate methods build the layout and pass it to bind. bind finds each child by id in
 * order and throws with the resource name of the first one missing. Unlike activity_moment_detail,
 * this layout has no refresh layout but has an indicator and pager pair. The layout and ids come
 * from the R class of the res package.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import res.R;

/**
 * Holds the views of the activity_moment_detail1 layout, the moment detail with its like and comment tabs.
 */
public final class ActivityMomentDetail1Binding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A MagicIndicator found under the id indicator. The binding only locates it and does not link
     * it to the pager.
     */
    @NonNull
    public final MagicIndicator indicator;

    /**
     * Found under the id view_pager. Any adapter for it is set elsewhere, not by the binding.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final TextView sendButton;

    /**
     * Private, so instances exist only through bind or the inflate methods.
     */
    private ActivityMomentDetail1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView backBtn, @NonNull ImageView moreBtn, @NonNull RecyclerView recyclerView, @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager, @NonNull EditText etComment, @NonNull TextView sendButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backBtn = backBtn;
        this.moreBtn = moreBtn;
        this.recyclerView = recyclerView;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.etComment = etComment;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and the view is attached afterwards if
        // requested. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_detail1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentDetail1Binding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it identifies the missing view.
        int id;
        // Labeled block: the first null lookup breaks out, skips the return and falls through to
        // the throw.
        missingId: {
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.more_btn;
            ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.send_button;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityMomentDetail1Binding((LinearLayout) rootView, titleBar, backBtn, moreBtn, recyclerView, indicator, viewPager, etComment, sendButton);
        }
        // getResourceName gives the package:type/name form of the missing id for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
