package api;

import com.zebra.login.api.UserServiceApi;

import router.ServiceFactory;

/**
 * Holds the account service; reset drops it so the next call is made against the current base URL.
 */
public class LoginApi {

    private static UserServiceApi service;

    public static synchronized UserServiceApi getService() {
        if (service == null) {
            service = ServiceFactory.create(UserServiceApi.class);
        }
        return service;
    }

    public static UserServiceApi get() {
        return getService();
    }

    public static synchronized void reset() {
        service = null;
    }
}
