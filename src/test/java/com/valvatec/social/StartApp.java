/*
 * Runs the app once against the in-process API server and prints what it shows. run builds the
 * splash activity, then follows the first activity that the splash started, if that class is in
 * the build. It prints the shown activity's class name, then the visible texts of its window,
 * which visibleTexts and collect gather depth-first.
 */
package com.valvatec.social;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import router.ServiceFactory;

/**
 * The start command: runs the app with the API server, launches the launcher and prints the
 * screen that shows (its activity and visible texts).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        // The property is set once for the class, so code that reads api.base.url finds the server
        // started here.
        System.setProperty("api.base.url", ApiServer.getBaseUrl());
    }

    @Test
    public void run() {
        // The service factory is pointed at the same server before the splash starts.
        ServiceFactory.setBaseUrl(ApiServer.getBaseUrl());
        Activity shown = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the first started intent is followed; with no intent, or one without a component,
        // the splash itself is what gets printed.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> page = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(page, next).setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("Started " + next.getComponent().getClassName() + ", which is not in the build");
            }
        } else {
            System.out.println("The launcher's route has no page in the build yet");
        }
        // The suffix marks an activity that finished during setup, such as a splash that has
        // handed on to its next page.
        System.out.println("Activity: " + shown.getClass().getName() + (shown.isFinishing() ? " (finished)" : ""));
        for (String text : visibleTexts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts are left out; buttons count too, since Button extends TextView.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, so the texts come out in the order of the view
            // tree.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
