// Stand-in for the face-liveness vendor's license service (get_license_and_config), which can't be had here: it
// refuses every request, so no session gets a license.
package net;

public class LicenseService {
    /** The license for the session, or null when refused. */
    public static String request(String url, String bizToken) {
        return null;
    }
}
