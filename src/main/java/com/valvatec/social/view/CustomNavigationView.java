/*
 * Inflates the merged navigation layout into itself as a horizontal row and maps each tab's click
 * to an index from 1 to 4. onNavClick first marks the tab as current through checkNav and then
 * calls the matching NavigationListener method, so the highlight changes even when no listener is
 * set. Home is marked at construction.
 */
package com.valvatec.social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zebra.social.main.databinding.MergeCustomNavigationBinding;

/**
 * The main screen's bottom navigation: home, moment, IM and profile (nav index 1 to 4), with the IM
 * unread count, the profile red point and the profile avatar.
 */
public class CustomNavigationView extends LinearLayout {

    public interface NavigationListener {
        void onHomeClick();

        void onMomentClick();

        void onImClick();

        void onProfileClick();
    }

    private final MergeCustomNavigationBinding binding;
    private NavigationListener listener;

    public CustomNavigationView(Context context) {
        // Delegates with null attributes so both constructors run the same setup.
        this(context, null);
    }

    public CustomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The binding attaches the merged views straight to this LinearLayout, so the horizontal
        // orientation set above governs them.
        binding = MergeCustomNavigationBinding.inflate(LayoutInflater.from(context), this);
        binding.homeClick.setOnClickListener(v -> onNavClick(1));
        binding.momentClick.setOnClickListener(v -> onNavClick(2));
        binding.imClick.setOnClickListener(v -> onNavClick(3));
        binding.profileClick.setOnClickListener(v -> onNavClick(4));
        checkNav(1);
    }

    public void setOnNavigationClickListener(NavigationListener listener) {
        this.listener = listener;
    }

    private void onNavClick(int index) {
        checkNav(index);
        if (listener == null) {
            return;
        }
        if (index == 1) {
            listener.onHomeClick();
        } else if (index == 2) {
            listener.onMomentClick();
        } else if (index == 3) {
            listener.onImClick();
        } else {
            // Any index other than 1 to 3 falls through to profile; the click handlers only pass 4
            // here.
            listener.onProfileClick();
        }
    }

    /** Marks the item at index (1 home, 2 moment, 3 IM, 4 profile) as the current one. */
    public void checkNav(int index) {
        // Each tab's icon and text are checked as a pair, so an index outside 1 to 4 leaves every
        // tab unchecked.
        binding.homeIcon.setChecked(index == 1);
        binding.homeText.setChecked(index == 1);
        binding.momentIcon.setChecked(index == 2);
        binding.momentText.setChecked(index == 2);
        binding.imIcon.setChecked(index == 3);
        binding.imText.setChecked(index == 3);
        binding.profileIcon.setChecked(index == 4);
        binding.profileText.setChecked(index == 4);
    }

    public void setImUnreadCount(int count) {
        binding.imRedPoint.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden: 0 or less hides it, 42 shows "42", 150
        // shows "99+".
        binding.imRedPoint.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public void showProfileUnreadRedPoint(boolean show) {
        binding.profileRedPoint.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setNavProfileHeader(String url) {
        Glide.with(this).load(url).circleCrop().into(binding.profileHeader);
    }
}
