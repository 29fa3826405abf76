package com.bytedance.sdk.djx;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * The play clock and screen shared by the drama SDK stand-in's widgets. An item plays for its
 * length while the widget's fragment is shown; hiding it, or a tap on the screen, pauses it, and
 * showing it again (or another tap) continues it. The screen shows the title, the item and two
 * info lines whose view ids are the SDK's (ttdp_drama_detail_title, ttdp_script_tips).
 */
abstract class DJXWidgetBase implements IDJXWidget, DJXPlayerFragment.Host {

    final DJXPlayerFragment fragment = new DJXPlayerFragment();
    private final Handler handler = new Handler(Looper.getMainLooper());
    TextView screen, title, tips;
    boolean visible, begun, destroyed;
    private boolean playing, playTold, running, userPaused;
    private long remainingMs, resumedAt;
    private final Runnable end = () -> {
        running = playing = false;
        if (!destroyed) finished();
    };

    DJXWidgetBase() {
        fragment.host = this;
    }

    /** Called when first shown: puts the first item on. */
    abstract void begin();

    /** The current item played to its end. */
    abstract void finished();

    abstract Map<String, Object> map();

    abstract void firePlay(Map<String, Object> map);

    abstract void firePause(Map<String, Object> map);

    abstract void fireContinue(Map<String, Object> map);

    /** The screen's texts for the current item. */
    abstract void refresh();

    /** Lays out and shows or hides the info lines, as the widget's settings say. */
    void decorate(FrameLayout root, LinearLayout info) {
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        stop();
        destroyed = true;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context c = parent != null ? parent.getContext() : fragment.requireContext();
        FrameLayout root = new FrameLayout(c);
        root.setBackgroundColor(Color.BLACK);
        screen = text(c, 18);
        screen.setGravity(Gravity.CENTER);
        screen.setOnClickListener(v -> togglePause());
        root.addView(screen, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout info = new LinearLayout(c);
        info.setOrientation(LinearLayout.VERTICAL);
        title = text(c, 16);
        title.setId(c.getResources().getIdentifier("ttdp_drama_detail_title", "id", c.getPackageName()));
        tips = text(c, 13);
        tips.setId(c.getResources().getIdentifier("ttdp_script_tips", "id", c.getPackageName()));
        info.addView(title);
        info.addView(tips);
        root.addView(info, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        decorate(root, info);
        refresh();
        return root;
    }

    private static TextView text(Context c, int sp) {
        TextView t = new TextView(c);
        t.setTextColor(Color.WHITE);
        t.setTextSize(sp);
        t.setPadding(24, 8, 24, 8);
        return t;
    }

    @Override
    public void shown() {
        if (visible || destroyed) return;
        visible = true;
        if (!begun) {
            begun = true;
            begin();
        } else if (playing && !playTold) {
            playTold = true;
            run();
            firePlay(map());
        } else if (playing && !running && !userPaused) {
            run();
            fireContinue(map());
        }
    }

    @Override
    public void hidden() {
        if (!visible) return;
        visible = false;
        if (running && !destroyed) {
            halt();
            firePause(map());
        }
    }

    /** Plays the current item for seconds; told at once when shown, else when next shown. */
    void startPlay(int seconds) {
        stop();
        playing = true;
        remainingMs = Math.max(seconds, 0) * 1000L;
        refresh();
        if (!visible) return;
        playTold = true;
        run();
        firePlay(map());
    }

    /** Drops the current item's play without telling anyone. */
    void stop() {
        handler.removeCallbacks(end);
        playing = playTold = running = userPaused = false;
    }

    private void togglePause() {
        if (!playing || !playTold || !visible || destroyed) return;
        if (running) {
            halt();
            userPaused = true;
            firePause(map());
        } else {
            userPaused = false;
            run();
            fireContinue(map());
        }
    }

    private void run() {
        running = true;
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, remainingMs);
    }

    private void halt() {
        handler.removeCallbacks(end);
        remainingMs = Math.max(0, remainingMs - (SystemClock.uptimeMillis() - resumedAt));
        running = false;
    }

    boolean isPlaying() {
        return playing;
    }

    void setTexts(String screenText, String titleText, String tipsText) {
        if (screen == null) return;
        screen.setText(screenText);
        title.setText(titleText);
        tips.setText(tipsText);
    }
}
