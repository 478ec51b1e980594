/*
 * Hosts three ContactListFragment tabs (friend, following, fans) in a ViewPager and keeps a custom
 * tab bar in step with it. The intent's type extra picks the starting page. Tab clicks move the
 * pager without animation, and the pager's page-selected callback highlights the matching tab, so
 * clicks and swipes share one highlighting path. Each highlight method gives its own tab the dark
 * colour, the visible indicator and the medium font, and resets the other two.
 */
package com.zebra.account.contacts.ui;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zebra.account.databinding.ActivityContactsBinding;
import com.zebra.biz_common.FragmentAdapter;

import route.Route;

import app.res.ResourceIds;

/**
 * The contacts page, with tabs.
 */
@Route(path = "/contacts")
public class ContactsActivity extends AppCompatActivity {

    public ActivityContactsBinding binding;
    /**
     * Holds the starting tab as a ContactListFragment TYPE_ value, defaulting to friend when the
     * intent has no extra.
     */
    public int type;
    public FragmentAdapter<ContactListFragment> adapter;

    private void onBackClicked(View v) {
        finish();
    }

    private void onFriendTabClicked(View v) {
        // Page indices follow the order of addFragment in setupTabs: 0 friend, 1 following, 2
        // fans. Passing false skips the smooth scroll, and the page listener still highlights the
        // tab.
        binding.contactsViewPager.setCurrentItem(0, false);
    }

    private void onFollowTabClicked(View v) {
        binding.contactsViewPager.setCurrentItem(1, false);
    }

    private void onFansTabClicked(View v) {
        binding.contactsViewPager.setCurrentItem(2, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type", ContactListFragment.TYPE_FRIEND);
        findViewById(app.common.ResourceIds.ViewIds.backBtn).setOnClickListener(this::onBackClicked);
        ((TextView) findViewById(app.common.ResourceIds.ViewIds.titleTv)).setText("联系人");

        // ViewPager ignores setCurrentItem while it has no adapter, so the tabs are set up before
        // the starting page is chosen.
        setupTabs();

        // The page listener is only added after this switch, so the starting tab is highlighted
        // here by hand. For example, type 3 highlights fans and shows page 2.
        switch (this.type) {
            case ContactListFragment.TYPE_FOLLOWING:
                highlightFollowTab();
                binding.contactsViewPager.setCurrentItem(1);
                break;
            case ContactListFragment.TYPE_FANS:
                highlightFansTab();
                binding.contactsViewPager.setCurrentItem(2);
                break;
            case ContactListFragment.TYPE_FRIEND:
                highlightFriendTab();
                binding.contactsViewPager.setCurrentItem(0);
                break;
        }

        binding.contactsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectFriendTab(ContactsActivity.this);
                } else if (position == 1) {
                    selectFollowTab(ContactsActivity.this);
                } else if (position == 2) {
                    selectFansTab(ContactsActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.friendText.setOnClickListener(this::onFriendTabClicked);
        binding.followText.setOnClickListener(this::onFollowTabClicked);
        binding.fansText.setOnClickListener(this::onFansTabClicked);
    }

    public final void setupTabs() {
        adapter = new FragmentAdapter<>(getSupportFragmentManager());
        adapter.addFragment(ContactListFragment.newInstance(ContactListFragment.TYPE_FRIEND), "好友");
        // The literal 2 is the same value as TYPE_FOLLOWING.
        adapter.addFragment(ContactListFragment.newInstance(2), "关注");
        adapter.addFragment(ContactListFragment.newInstance(ContactListFragment.TYPE_FANS), "粉丝");
        binding.contactsViewPager.setAdapter(adapter);
        // A limit of 3 covers every other page from any tab, so all three fragments stay alive
        // while switching and keep their loaded lists.
        binding.contactsViewPager.setOffscreenPageLimit(3);
    }

    /**
     * These static helpers only forward to the instance highlight methods; the page listener calls
     * them with the activity.
     */
    public static void selectFriendTab(ContactsActivity activity) {
        activity.highlightFriendTab();
    }

    public static void selectFollowTab(ContactsActivity activity) {
        activity.highlightFollowTab();
    }

    public static void selectFansTab(ContactsActivity activity) {
        activity.highlightFansTab();
    }

    public final void highlightFansTab() {
        binding.fansText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
        binding.fansIcon.setVisibility(View.VISIBLE);
        // Resources.getFont exists only from API 26, so on older devices the selected tab keeps
        // its current typeface while the others are still reset to the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.fansText.setTypeface(getResources().getFont(ResourceIds.FontIds.medium));
        }

        // Both other tabs are reset here, so after any highlight method exactly one indicator is
        // visible, whatever the previous state was.
        binding.followText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.followIcon.setVisibility(View.GONE);
        binding.followText.setTypeface(Typeface.DEFAULT);

        binding.friendText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.friendIcon.setVisibility(View.GONE);
        binding.friendText.setTypeface(Typeface.DEFAULT);
    }

    public final void highlightFollowTab() {
        binding.followText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
        binding.followIcon.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.followText.setTypeface(getResources().getFont(ResourceIds.FontIds.medium));
        }

        binding.friendText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.friendIcon.setVisibility(View.GONE);
        binding.friendText.setTypeface(Typeface.DEFAULT);

        binding.fansText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.fansIcon.setVisibility(View.GONE);
        binding.fansText.setTypeface(Typeface.DEFAULT);
    }

    public final void highlightFriendTab() {
        binding.friendText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_373630));
        binding.friendIcon.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.friendText.setTypeface(getResources().getFont(ResourceIds.FontIds.medium));
        }

        binding.followText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.followIcon.setVisibility(View.GONE);
        binding.followText.setTypeface(Typeface.DEFAULT);

        binding.fansText.setTextColor(getResources().getColor(ResourceIds.ColorIds.color_6f6f6f));
        binding.fansIcon.setVisibility(View.GONE);
        binding.fansText.setTypeface(Typeface.DEFAULT);
    }


}
