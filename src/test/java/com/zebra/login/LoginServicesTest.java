/*
 * Checks sign-in and session handling against the in-process API server. An SMS login's result is
 * compared with what UserSession stores, and RoomUserManager relationship calls are checked in the
 * server store's follows and blacks sets. A posted kick event is checked to clear the saved token.
 */
package com.zebra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zebra.common.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apptest.AppTest;
import bus.EventBusHelper;
import event.Events;
import app.service.RoomUserManager;
import router.Router;

/** The login module hook, the session store, the login service provider and the current-user service. */
@RunWith(RobolectricTestRunner.class)
public class LoginServicesTest extends AppTest {

    @Test
    public void aNewUserLoggingInBySmsGetsAnIncompleteSession() {
        UserInfo user = smsLogin("13900000001");
        // A first-time number comes back with status 0, which the session reports as a disabled
        // user.
        assertEquals(0, user.status);
        assertTrue(UserSession.isUserDisabled());
        assertEquals(user.authInfo, UserSession.getSavedAuthToken());
        assertEquals(user.uid, UserSession.getUid());
    }

    @Test
    public void followUnfollowAndBlockReachTheirOwnEndpoints() {
        UserInfo me = smsLogin("13900000003");
        long other = ApiServer.getStore().addUser("13900000004", "other", 0, 22).uid;
        RoomUserManager users = Router.getService(RoomUserManager.class);
        // The store keys each relationship as "follower:target", so all three steps look for this
        // one key.
        String key = me.uid + ":" + other;

        users.followUser(other);
        await(() -> ApiServer.getStore().follows.contains(key));

        users.unfollowUser(other);
        await(() -> !ApiServer.getStore().follows.contains(key));

        users.blockUser(other);
        await(() -> ApiServer.getStore().blacks.contains(key));
    }

    @Test
    public void aKickedUserIsSignedOut() {
        smsLogin("13780000003");
        EventBusHelper.post(new Events.BeKickedEvent());
        // The check follows the post at once, so the sign-out has to finish before post returns.
        assertTrue(UserSession.getSavedAuthToken().isEmpty());
    }
}
