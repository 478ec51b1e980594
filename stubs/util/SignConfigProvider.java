// Stand-in for the face-liveness SDK's signing configuration holder.
package util;

public class SignConfigProvider {
    private static final SignConfigProvider INSTANCE = new SignConfigProvider();

    public static SignConfigProvider getInstance() {
        return INSTANCE;
    }
}
