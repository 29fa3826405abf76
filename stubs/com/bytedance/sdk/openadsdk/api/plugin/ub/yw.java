// Stand-in for the payload cipher of the closed Pangle (CSJ) ad SDK's plugin loader: AES in CBC
// mode with the given key and iv (their UTF-8 bytes), the result in Base64.
package com.bytedance.sdk.openadsdk.api.plugin.ub;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class yw {
    /** Null when the text can't be enciphered with this key and iv. */
    public static String yw(String message, String iv, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
