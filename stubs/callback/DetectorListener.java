// Stand-in for the face-liveness SDK's detector listener: hears the same detection result as StartDetectionCallback.
package callback;

public interface DetectorListener {
    void onDetectionResult(String bizToken, int code, String msg, String imgData);
}
