/*
 * Builds a version-tagged string from a message, and wraps a JSON object's text in a
 * message/cypher envelope. The string path draws 16 random bytes for a key and 8 for an IV,
 * hex-encodes them through ub, and half-swaps the key. It then hands the message, IV and swapped
 * key to yw.yw. The JSON path calls the string path and falls back to the plain text when that
 * yields nothing.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ub;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

public class lq {
    @JProtect
    public static String yw(String message) {
        if (TextUtils.isEmpty(message)) {
            return message;
        }
        // The 32-character hex key goes into the output unswapped; only its half-swapped form is
        // passed to yw.yw.
        String key = yw();
        String swappedKey = yw(key, 32);
        String iv = lq();
        // The layout is "3", then the 32-character key, the 16-character IV and the yw.yw result.
        // If swappedKey or iv is null, string concatenation appends the text "null" in place of
        // the result.
        return "3" + key + iv + ((swappedKey == null || iv == null) ? null : yw.yw(message, iv, swappedKey));
    }

    @JProtect
    public static JSONObject yw(JSONObject source) {
        JSONObject result = new JSONObject();
        if (source == null) {
            return result;
        }

        try {
            String encrypted = yw(source.toString());
            // An empty result switches to cypher 0 with the raw JSON text, and any throw in
            // between lands in the same fallback below, so the returned object always has both
            // keys unless put itself fails.
            if (!TextUtils.isEmpty(encrypted)) {
                result.put("message", encrypted);
                result.put("cypher", 3);
            } else {
                result.put("message", source.toString());
                result.put("cypher", 0);
            }
        } catch (Throwable unused) {
            try {
                result.put("message", source.toString());
                result.put("cypher", 0);
            } catch (Throwable ignored) {}
        }
        return result;
    }

    public static String yw() {
        String random = yw(16); // 16 * 2
        return random != null && random.length() == 32 ? random : null;
    }

    public static String yw(String text, int length) {
        if (text != null && text.length() == length) {
            // Example with length 4: "abcd" splits at 2 into "ab" and "cd" and returns "cdab". Any
            // other length, or null text, yields null.
            int half = length / 2;
            return text.substring(half, length) + text.substring(0, half);
        }
        return null;
    }

    public static String lq() {
        String random = yw(8); // 8 * 2
        return random != null && random.length() == 16 ? random : null;
    }

    /**
     * Returns 2 × byteCount lowercase hex characters, e.g. 16 bytes give the 32 that yw() checks
     * for. A count of zero gives an empty string, and a negative count throws inside the try and
     * returns null.
     */
    public static String yw(int byteCount) {
        Random secureRandom = ub();
        try {
            byte[] bytes = new byte[byteCount];
            secureRandom.nextBytes(bytes);
            return ub.yw(bytes);
        } catch (Exception unused) {
            return null;
        }
    }

    private static SecureRandom ub() {
        // getInstanceStrong is used only from API 26. A failure there, and every older device,
        // falls back to a default SecureRandom.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable unused) {
                return new SecureRandom();
            }
        }
        return new SecureRandom();
    }
}
