package base;

import android.content.Context;

/**
 * A module's start-up hook: the Application hands it the application context and calls onCreate.
 */
public abstract class BaseModuleApp {

    public static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    public void onCreate() {
    }
}
