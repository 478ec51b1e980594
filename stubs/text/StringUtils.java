// Stand-in for the face-liveness SDK's string helper.
package text;

public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
