/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hexadecimal characters.
 */
package com.meltezo.adsdkgroup.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    private static final char[] DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 获取md5码
     */
    public static String getMd5Sum(String data) {
        String md5sum;
        try {
            MessageDigest mi = MessageDigest.getInstance("MD5");
            mi.reset();
            // getBytes uses the platform default charset, so non-ASCII text is hashed in that
            // encoding.
            mi.update(data.getBytes());
            byte[] digest = mi.digest();
            md5sum = new String(encodeHex(digest));
            mi.reset();
        } catch (NoSuchAlgorithmException ignored) {
            // If MD5 is unavailable, the result is an empty string rather than an exception.
            md5sum = "";
        }
        return md5sum;
    }

    protected static char[] encodeHex(final byte[] data) {
        final int l = data.length;
        // Each byte becomes two characters, so the output is twice as long as the input.
        final char[] out = new char[l << 1];
        for (int i = 0, j = 0; i < l; i++) {
            // The high nibble is written first: byte 0xA7, which is -89 as a signed byte, gives
            // 'a' then '7'. Masking before the shift keeps the sign bits out of the index.
            out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return out;
    }

}
