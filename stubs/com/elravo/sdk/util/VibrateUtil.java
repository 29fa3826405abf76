// Stand-in for the closed Noah ad SDK (internal class): short vibration.
package com.elravo.sdk.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
    public static void vibrate(Context context, long ms) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null && v.hasVibrator()) v.vibrate(ms);
    }
}
