/*
 * openMain checks the route, then builds and sets up MainActivity and keeps its controller, so the
 * After method can pause, stop and destroy it. popup and view then find views on that activity.
 */
package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
        // screen stays null in tests that never open the main screen, and then there is nothing to
        // tear down.
        if (screen != null) screen.pause().stop().destroy();
    }

    protected void openMain() {
        openMain(null);
    }

    protected void openMain(Intent intent) {
        // Fails first if the route no longer maps to MainActivity.
        assertEquals(MainActivity.class, Router.findPage("/main_activity"));
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = screen.get();
        // Idling runs the tasks the activity posted while starting, before the caller looks at any
        // view.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup of that type shown over the main screen's content, or null. */
    protected <T extends View> T popup(Class<T> type) {
        // Only direct children of the content view are scanned, and the first one of the type is
        // returned.
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    protected View view(String name) {
        // getIdentifier returns 0 for an unknown name; the lookup then finds nothing, and the
        // assertion fails with the name as its message.
        View view = main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
        assertNotNull(name, view);
        return view;
    }
}
