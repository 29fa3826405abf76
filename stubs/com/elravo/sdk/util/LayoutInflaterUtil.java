// Stand-in for the closed Noah ad SDK (internal class): layout inflater lookup.
package com.elravo.sdk.util;

import android.content.Context;
import android.view.LayoutInflater;

public class LayoutInflaterUtil {
    public static LayoutInflater getInflater(Context context) { return LayoutInflater.from(context); }
}
