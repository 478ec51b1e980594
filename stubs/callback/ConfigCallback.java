// Stand-in for the face-liveness SDK's pre-detection (config/license) callback.
package callback;

public interface ConfigCallback {
    default void onStart() {
    }

    void onPreVerifyResult(String bizToken, int code, String msg);
}
