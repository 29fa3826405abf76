/*
 * Plays a raw audio resource through a MediaPlayer created from the application context. A
 * completion listener restarts playback until the requested number of plays is reached, then
 * releases the player.
 */
package com.android.base.helper;

import android.media.MediaPlayer;

import androidx.annotation.RawRes;

import com.android.base.application.BaseApp;

/**
 * 音频
 *
 */
public class Audio {

  /**
   * 播放音频内容
   */
  public static MediaPlayer play(@RawRes int rawResourse) throws Exception {
    // Plays the resource exactly once.
    return play(rawResourse, 1);
  }

  /**
   * 播放音频内容
   */
  public static MediaPlayer play(@RawRes int rawResourse,
      int loopTime) throws Exception {
    // MediaPlayer.create returns null when the resource can't be loaded; that null is passed
    // straight back to the caller.
    MediaPlayer mPlayer = MediaPlayer.create(BaseApp.instance(), rawResourse);
    if (mPlayer == null) {
      return null;
    }
    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        mp.start();
      }
    });
    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      int count;

      @Override
      public void onCompletion(MediaPlayer mp) {
        // Counts finished plays: with loopTime 3, playback restarts after the first and second
        // plays and the player is released after the third; loopTime 0 or 1 releases it after the
        // first.
        count++;
        if (count < loopTime) {
          mp.start();
        } else {
          mp.release();
        }
      }
    });
    mPlayer.start();
    // The returned player is released after its last play, so callers must not use it after that.
    return mPlayer;
  }
}
