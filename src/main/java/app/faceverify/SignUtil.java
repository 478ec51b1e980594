/*
 * Builds a signed token from an app key and secret. The query-like text
 * "a=key&b=timestamp&c=seq&d=random" is HMAC-SHA1 signed with the secret, the 20-byte digest is
 * placed in front of that text, and the result is Base64 encoded. All string-to-byte steps use the
 * platform default charset.
 */
package app.faceverify;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 工具包，签名
 */
public class SignUtil {


    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Converts the value with the default charset and delegates to the byte-array overload.
     */
    public static byte[] hmacSha1(String value, String key) throws Exception {
        return hmacSha1(value.getBytes(), key);
    }

    // 生成Hmacsha1签名
    public static byte[] hmacSha1(byte[] value, String key) throws Exception {
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        return mac.doFinal(value);
    }

    //生成签名token
    public static String buildSignedToken(String appKey, String appSecret, long seq, long timestamp) {
        String signedToken = null;

        try {
            int rndInt = Math.abs(new SecureRandom().nextInt());
            // The nonce d comes from SecureRandom, so two calls with the same key, seq and
            // timestamp still give different text and signatures.
            String srcSign = String.format("a=%s&b=%d&c=%d&d=%d", appKey, timestamp, seq, rndInt);
            byte[] signByte = SignUtil.hmacSha1(srcSign, appSecret);

            // The buffer holds the digest followed by the text, for example 20 + 40 = 60 bytes for
            // a 40-byte text.
            byte[] sign_content = new byte[signByte.length + srcSign.getBytes().length];
            System.arraycopy(signByte, 0, sign_content, 0, signByte.length);
            System.arraycopy(srcSign.getBytes(), 0, sign_content, signByte.length, srcSign.getBytes().length);

            signedToken = SignUtil.encodeBase64(sign_content);
            // Base64.DEFAULT breaks lines, and this removes the breaks so the token is a single
            // line.
            signedToken = signedToken.replaceAll("[\\s*\t\n\r]", "");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Returns null if any step above threw.
        return signedToken;
    }
}
