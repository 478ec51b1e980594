// Stand-in for the face-liveness SDK's detection-finished callback.
package callback;

public interface StartDetectionCallback {
    void onDetectionResult(String bizToken, int code, String msg, String imgData);

    void onCancel();
}
