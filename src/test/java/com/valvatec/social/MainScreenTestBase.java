package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import apptest.AppTest;
import router.Router;

/** What the main-screen tests share: the routed main screen opened for the signed-in user, closed after each test. */
public abstract class MainScreenTestBase extends AppTest {
    protected MainActivity main;
    protected ActivityController<MainActivity> screen;

    @After
    public void closeMain() {
        if (screen != null) screen.pause().stop().destroy();
    }

    protected void openMain() {
        openMain(null);
    }

    protected void openMain(Intent intent) {
        assertEquals(MainActivity.class, Router.findPage("/main_activity"));
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = screen.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected View view(String name) {
        View view = main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
        assertNotNull(name, view);
        return view;
    }
}
