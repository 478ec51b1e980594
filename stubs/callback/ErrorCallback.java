// Stand-in for the face-liveness SDK's error callback.
package callback;

public interface ErrorCallback {
    void onError(int code, String msg);
}
