package com.valvatec.social;

import android.app.Activity;
import android.os.Bundle;

import com.zebra.login.UserSession;

import router.Router;

/**
 * The launcher: a normal user goes to the main screen, a user who has not completed the profile
 * to the profile wizard, anyone else to the login screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserSession.isUserNormal()) {
            Router.navigate(this, "/main_activity");
        } else if (UserSession.isUserDisabled()) {
            // Status 0, which UserSession calls disabled, is a profile still to complete, as on the login screens.
            Router.navigate(this, "/complete_info");
        } else {
            Router.navigate(this, "/login");
        }
        finish();
    }
}
