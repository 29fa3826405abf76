/*
 * Reads and writes the system clipboard through the application context and extracts an invite
 * code from clipped text. getInviteCode scans the items from getAll in order and returns the first
 * code it finds: the text after the sign prefix, or the digits right after sign2. The read methods
 * swallow errors and return null when there is no clip, no items, or an item without text.
 */
package com.android.base.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.android.base.application.BaseApp;
import com.android.base.utils.Arr;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Android 剪贴板服务{@link android.content.ClipboardManager}
 * 获取剪贴板中的邀请码
 *
 */
public class HClipboard {

    /**
     * 前缀1 龙制码 硬编码
     */
    public static final String sign = "MelteZoDragonManor:";
    /**
     * 前缀2 邀请码 硬编码
     */
    public static final String sign2 = "邀请码";


    public static void copy(String text) {
        final ClipboardManager clipboardManager = (ClipboardManager) BaseApp.instance().getSystemService(
            Context.CLIPBOARD_SERVICE);
        // Replaces the whole primary clip with a single plain-text item labelled "text".
        final ClipData clip = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clip);
    }

    /**
     * 获取剪贴板的文本内容
     */
    public static String get() {
        try {
            ClipboardManager cmb = (ClipboardManager) BaseApp.instance().getSystemService(
                Context.CLIPBOARD_SERVICE);
            // Only the first item is read; a missing clip or an item with null text throws, and
            // the catch turns that into null.
            return cmb.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取剪贴板的邀请码
     */
    public static String getInviteCode() {
        try {
            final List<String> list = getAll();
            if (Arr.any(list)) {
                for (String item : list) {
                    // The prefix is checked first and everything after it is returned: an item of
                    // sign followed by "AB12" yields "AB12", spaces included.
                    if (item.startsWith(sign)) {
                        return item.substring(sign.length());
                    } else if (item.contains(sign2)){
                        // The digits must follow sign2 directly: "邀请码123456" yields "123456", but
                        // with a colon or space in between there is no match and the scan moves on
                        // to the next item.
                        Pattern p = Pattern.compile(sign2 + "(\\d+)");
                        Matcher m = p.matcher(item);
                        if (m.find()) {
                            return m.group(1);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取剪贴板中所有文本内容
     */
    public static List<String> getAll() {
        try {
            ClipboardManager cmb = (ClipboardManager) BaseApp
                .instance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cmb.getPrimaryClip();
            // A null clip throws here and ends in null; a clip with zero items also returns null
            // rather than an empty list.
            int count = clipData.getItemCount();
            if (count > 0) {
                List<String> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // An item without text, for example a URI-only item, throws, and the whole
                    // result becomes null.
                    list.add(clipData.getItemAt(i).getText().toString());
                }
                return list;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 清空剪贴板内容
     */
    public static void clearClipboard() {
        ClipboardManager cm = null;
        try {
            cm = (ClipboardManager) BaseApp.instance().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            cm.setPrimaryClip(cm.getPrimaryClip());

            // API 28 and above can clear the primary clip directly; older versions overwrite it
            // through the deprecated setText instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cm.clearPrimaryClip();
            } else {
                cm.setText(null);
            }
        } catch (Exception ignored) {
        }
    }
}
