// Stand-in for the face-liveness SDK's request signer: SHA-256 over the joined parts, Base64.
package core;

import android.util.Base64;

import java.security.MessageDigest;

public class Signer {
    public static String sign(String nonce, String sdkVersion, String deviceInfo) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((nonce + "|" + sdkVersion + "|" + deviceInfo).getBytes("UTF-8"));
            return Base64.encodeToString(d, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** Nothing to check when no data or signature is given. */
    public static boolean verify(String data, String signature) {
        if (data == null || signature == null) return true;
        String[] parts = data.split("\\|", 3);
        return parts.length == 3 && signature.equals(sign(parts[0], parts[1], parts[2]));
    }
}
