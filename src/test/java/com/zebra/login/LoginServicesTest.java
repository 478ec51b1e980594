package com.zebra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.zebra.common.model.UserInfo;
import com.zebra.login.model.SendCodeReq;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import api.LoginApi;
import apiserver.ApiServer;
import app.account.LoginRequest;
import app.service.RoomUserManager;
import router.Router;
import router.ServiceFactory;

/** The session store, the login service provider and the current-user service, against the API server. */
@RunWith(RobolectricTestRunner.class)
public class LoginServicesTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        System.setProperty("api.base.url", ApiServer.getBaseUrl());
    }

    @Before
    public void loggedOut() {
        ServiceFactory.setBaseUrl(ApiServer.getBaseUrl());
        LoginApi.reset();
        UserSession.clearSession();
    }

    /** Logs in by SMS code through the app's account service and stores the session, as the login screens do. */
    private static UserInfo smsLogin(String phone) {
        LoginApi.getService().sendSms(new SendCodeReq(phone, "86")).toBlocking().first();
        LoginRequest request = new LoginRequest();
        request.loginType = 2;
        request.phone = phone;
        request.verificationCode = ApiServer.getStore().smsCodes.get(phone);
        UserInfo user = LoginApi.getService().doLogin(request).toBlocking().first().data;
        UserSession.saveSession(user);
        return user;
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aNewUserLoggingInBySmsGetsAnIncompleteSession() {
        UserInfo user = smsLogin("13900000001");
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
        String key = me.uid + ":" + other;

        users.followUser(other);
        await(() -> ApiServer.getStore().follows.contains(key));

        users.unfollowUser(other);
        await(() -> !ApiServer.getStore().follows.contains(key));

        users.blockUser(other);
        await(() -> ApiServer.getStore().blacks.contains(key));
    }
}
