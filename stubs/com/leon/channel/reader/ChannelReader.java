package com.leon.channel.reader;

import java.io.File;
import java.nio.charset.StandardCharsets;

import standin.apk.ApkBlocks;

/**
 * Stand-in for the VasDolly channel reader (not served). V2 reads the channel that the packer
 * writes into the APK signing block; V1 reads it from the end of the zip comment (channel bytes, a
 * two-byte little-endian length, then a magic word). Null when the APK carries none.
 */
public final class ChannelReader {

    private static final int V2_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.US_ASCII);

    private ChannelReader() {
    }

    public static String getChannelByV2(File apk) {
        byte[] value = ApkBlocks.signingBlockValue(apk, V2_BLOCK_ID);
        return value == null || value.length == 0 ? null : new String(value, StandardCharsets.UTF_8);
    }

    public static String getChannelByV1(File apk) {
        byte[] c = ApkBlocks.zipComment(apk);
        int m = V1_MAGIC.length;
        if (c == null || c.length < m + 2) return null;
        for (int i = 0; i < m; i++) if (c[c.length - m + i] != V1_MAGIC[i]) return null;
        int len = (c[c.length - m - 2] & 0xff) | (c[c.length - m - 1] & 0xff) << 8;
        if (len == 0 || len > c.length - m - 2) return null;
        return new String(c, c.length - m - 2 - len, len, StandardCharsets.UTF_8);
    }
}
