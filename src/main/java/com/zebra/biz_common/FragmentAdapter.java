/*
 * Feeds a ViewPager from two parallel lists that addFragment fills, so a fragment and its title
 * always share an index.
 */
package com.zebra.biz_common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter over a list of fragments, each with its tab title, in the order added.
 */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        // With this behaviour only the fragment on screen is resumed; the others stay merely
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Each call appends to both lists together, which keeps getPageTitle(i) aligned with
     * getItem(i).
     */
    public void addFragment(T fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Unlike getItem, an index outside the list returns null instead of throwing.
     */
    public T getFragment(int position) {
        if (position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
