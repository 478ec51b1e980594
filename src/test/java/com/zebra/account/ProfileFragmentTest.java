package com.zebra.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.zebra.account.databinding.FragmentProfileBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** The "me" tab hosted the way the main screen hosts it. Jobs A1, A2. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends AppTest {

    private ProfileFragment fragment;
    private FragmentProfileBinding view;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void showMeTab() {
        signIn("13811110001");
        me.balance = 88;
        Store.User guest = ApiServer.getStore().addUser("13811110002", "guest", 2, 22);
        ApiServer.getStore().visits.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(guest.uid, System.currentTimeMillis());
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host.setup();
        fragment = new ProfileFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getMBinding();
    }

    @After
    public void closeHost() {
        host.pause().stop().destroy();
    }

    @Test
    public void headerShowsTheServersFiguresAndTheIdCopies() {
        await(() -> view.badgeVisitor.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(me.uid), view.userIdText.getText().toString());
        assertEquals(me.nick(), view.userNameText.getText().toString());
        assertEquals("+1", view.badgeVisitor.getText().toString());
        assertEquals("1", view.visitorCount.getText().toString());
        assertEquals("88", view.balanceCountText.getText().toString());

        click(view.userIdText);
        assertEquals(String.valueOf(me.uid), ClipboardUtils.getText().toString());
    }
}
