package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

import standin.apk.ApkBlocks;

/**
 * Stand-in for Meituan Walle's channel reader (not served): reads the JSON that Walle writes into
 * the APK signing block and answers its "channel", or null when the installed APK carries none.
 */
public final class WalleChannelReader {

    private static final int WALLE_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            byte[] value = ApkBlocks.signingBlockValue(new File(context.getApplicationInfo().sourceDir), WALLE_BLOCK_ID);
            if (value == null) return null;
            String channel = new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel");
            return channel.isEmpty() ? null : channel;
        } catch (Exception e) {
            return null;
        }
    }
}
