/*
 * Reads the current music-stream volume, returning -1 when no Context is given or the audio
 * service is unavailable.
 */
package com.android.base.helper;

import android.content.Context;
import android.media.AudioManager;

public class Volume {

    public static int getCurrentVolume(Context ctx) {
        if (ctx == null)
            return -1;
        AudioManager mAudioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager == null)
            return -1;
        // The value is on the device's own index scale for STREAM_MUSIC, not a percentage.
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
