package com.valvatec.social.heart;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import apiserver.ApiServer;
import apiserver.Store;
import app.config2.AppResources;
import apptest.AppTest;

/** Batch greet from the main screen's greet menu: X1 (suggested users), X3 (a man sends to all of them). */
@RunWith(RobolectricTestRunner.class)
public class HeartDialogTest extends AppTest {

    @Test
    public void aManGreetsEverySuggestedUserAtOnce() {
        signIn("13720000501");
        Store.User woman = ApiServer.getStore().addUser("13720000502", "w0502", 0, 22);
        MainActivity main = open("/main_activity", null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        main.onDefaultClicked(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        HeartDialog dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartDialog) dialog = (HeartDialog) f;
        }
        assertNotNull(dialog);
        HeartDialog shown = dialog;
        RecyclerView users = shown.requireView().findViewById(main.getResources().getIdentifier("heartUserList", "id", main.getPackageName()));
        await(() -> ((HeartUserAdapter) users.getAdapter()).getCheckedUserIds().contains(woman.uid));
        click(shown.requireView().findViewById(AppResources.IdRes.heartBtn));
        await(() -> ApiServer.getStore().greeted.contains(me.uid + ":" + woman.uid));
    }
}
