/*
 * Exercises the contacts screen's friends, following and fans tabs against the test API store.
 * Each test seeds the store first: follows as "follower:followee" strings and red points as a set
 * of uids per user. The first test opens on the fans tab, checks that the red point clears and
 * that following the fan back lists them as a friend. The second taps a friend and checks that the
 * profile page gets their uid.
 */
package com.zebra.account.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.contacts.ui.ContactListFragment;
import com.zebra.account.contacts.ui.ContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.ResourceIds;
import app.service.RoomUserManager;
import apptest.AppTest;
import router.Router;

/** Contacts: friends / following / fans tabs, the fans red point, follow-change reload, opening a profile. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest extends AppTest {

    /**
     * Finds a tab's list by matching each fragment's "type" argument, then returns its shared
     * recycler view. It returns null when no page of that type exists yet, and requireView throws
     * if the matching page has no view.
     */
    private static RecyclerView list(ContactsActivity screen, int type) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments())
            if (page.requireArguments().getInt("type") == type) return page.requireView().findViewById(ResourceIds.ViewIds.common_recyclerview);
        return null;
    }

    @Test
    public void theFansTabClearsTheRedPointAndFollowingBackMakesAFriend() {
        signIn("13760000081");
        Store store = ApiServer.getStore();
        Store.User fan = store.addUser("13760000082", "fan", 0, 21);
        // The fan follows this user only, so they count as a fan but not as a friend until the
        // follow-back below.
        store.follows.add(fan.uid + ":" + me.uid);
        store.redPoints.computeIfAbsent(me.uid, k -> new HashSet<>()).add(fan.uid);
        Bundle extras = new Bundle();
        extras.putInt("type", ContactListFragment.TYPE_FANS);
        ContactsActivity contacts = open("/contacts", new Intent().putExtras(extras));
        // Index 2 is the fans tab, chosen by the TYPE_FANS extra; index 0 is friends, which the
        // tab click at the end must select.
        assertEquals(2, contacts.binding.contactsViewPager.getCurrentItem());
        RecyclerView friends = list(contacts, ContactListFragment.TYPE_FRIEND), following = list(contacts, ContactListFragment.TYPE_FOLLOWING),
                fans = list(contacts, ContactListFragment.TYPE_FANS);
        // Both conditions are awaited together because viewing the fans list is expected to empty
        // the red-point set. getOrDefault covers the set being removed entirely.
        await(() -> fans.getAdapter().getItemCount() == 1 && store.redPoints.getOrDefault(me.uid, new HashSet<>()).isEmpty());
        assertEquals(0, friends.getAdapter().getItemCount());

        // The follow goes through the app's user service rather than the store, so the friends and
        // following lists only grow if the screen reloads on the follow change.
        Router.getService(RoomUserManager.class).followUser(fan.uid);
        await(() -> friends.getAdapter().getItemCount() == 1 && following.getAdapter().getItemCount() == 1);
        click(contacts.binding.friendText);
        assertEquals(0, contacts.binding.contactsViewPager.getCurrentItem());
    }

    @Test
    public void tappingAContactOpensTheirProfile() {
        signIn("13760000083");
        Store.User friend = ApiServer.getStore().addUser("13760000084", "friend", 0, 24);
        ApiServer.getStore().follows.add(friend.uid + ":" + me.uid);
        // An edge in each direction makes a mutual follow, which is what the friends tab lists.
        ApiServer.getStore().follows.add(me.uid + ":" + friend.uid);
        ContactsActivity contacts = open("/contacts", null);
        RecyclerView friends = list(contacts, ContactListFragment.TYPE_FRIEND);
        await(() -> friends.getAdapter().getItemCount() == 1);
        friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 1080, 1920);
        click(friends.findViewHolderForAdapterPosition(0).itemView);
        Intent profile = awaitStarted();
        assertEquals(Router.findPage("/profile").getName(), profile.getComponent().getClassName());
        // Comparing the string forms keeps the check independent of whether the extra was put as
        // an int, a long or a string.
        assertTrue(String.valueOf(profile.getExtras().get("uid")).equals(String.valueOf(friend.uid)));
    }
}
