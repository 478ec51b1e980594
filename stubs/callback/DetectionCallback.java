// Stand-in for the face-liveness SDK's per-frame detection callback (only stored by the facade).
package callback;

public interface DetectionCallback {
}
