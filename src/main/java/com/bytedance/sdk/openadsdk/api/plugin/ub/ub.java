/*
 * Converts bytes to lowercase hexadecimal text, two characters per byte with the high nibble
 * first. The whole-array overload delegates to the ranged one.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ub;

import java.util.Objects;

public class ub {

    private static final char[] yw = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String yw(byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes is null");
        return yw(bytes, 0, bytes.length);
    }

    public static String yw(byte[] bytes, int offset, int length) {
        Objects.requireNonNull(bytes, "bytes is null");
        if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] chars = new char[length * 2];
        int pos = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 255 turns a signed byte into 0–255. For example, byte -1 becomes 255
            // and yields "ff", while 0x3A yields "3a".
            int value = bytes[index + offset] & 255;
            int next = pos + 1;
            chars[pos] = yw[value >> 4];
            pos = next + 1;
            chars[next] = yw[value & 15];
        }
        return new String(chars, 0, pos);
    }
}
