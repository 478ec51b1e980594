/*
 * Binds the chat-setting dialog layout, a LinearLayout holding a MagicIndicator, a TextView and a
 * ViewPager. inflate builds the tree from Resources2.Layouts.fragment_chat_setting_dialog, and
 * bind finds the three views by id. bind throws a NullPointerException naming the first missing
 * id, so a returned binding has all three views.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of fragment_chat_setting_dialog.
 */
public final class FragmentChatSettingDialogBinding implements ViewBinding {
    /**
     * Root view; bind casts the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TextView tvModify;

    /**
     * Found under id viewPager. A view of another class with that id makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentChatSettingDialogBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull TextView tvModify, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.tvModify = tvModify;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters during inflation. The root is attached
        // afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(Resources2.Layouts.fragment_chat_setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatSettingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, leaving id set to the view that could not be
        // found.
        missingId: {
            id = Resources2.Ids.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_modify;
            TextView tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = Resources2.Ids.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentChatSettingDialogBinding((LinearLayout) rootView, indicator, tvModify, viewPager);
        }
        // Example: if indicator and tv_modify exist but viewPager does not, id equals
        // Resources2.Ids.viewPager and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
