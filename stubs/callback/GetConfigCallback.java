// Stand-in for the face-liveness SDK's callback that lets the host app fetch the license/config itself.
package callback;

import app.liveness.LicenseClient;

public interface GetConfigCallback {
    void onGetConfig(String requestData, LicenseClient.ConfigResultHandler handler);
}
