// Stand-in for the closed Noah ad SDK (internal class): Base64 without line breaks.
package com.elravo.sdk.util;

import android.util.Base64;

public class Base64Util {
    public static String encodeToString(byte[] data) { return Base64.encodeToString(data, Base64.NO_WRAP); }
}
