package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster's DanmakuView (not served). It keeps a play clock (start, pause,
 * resume) and, frame by frame while danmakus are due, draws each one whose time has come on a free
 * line through the context's cache stuffer: scrolling ones cross the view in their duration, fixed
 * ones stay at the top or bottom. The callback hears of preparation, each frame and each danmaku
 * first shown.
 */
public class DanmakuView extends View {

    private static final long FRAME_MS = 16;

    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared, started, paused, visible = true;
    private long startUptime, pausedAt;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (started && !paused && !items.isEmpty()) handler.postDelayed(this, FRAME_MS);
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's danmakus and the settings, then reports prepared on the main thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context;
        items.clear();
        if (parser != null && parser.getDanmakus() != null) {
            for (BaseDanmaku d : parser.getDanmakus()) items.add(d);
        }
        prepared = true;
        handler.post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    /** Frame-rate display and the bitmap cache are tuning of the library; drawing here is direct. */
    public void showFPS(boolean show) {
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis();
        schedule();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (!started || paused) return;
        pausedAt = getCurrentTime();
        paused = true;
        handler.removeCallbacks(frame);
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        startUptime = SystemClock.uptimeMillis() - pausedAt;
        schedule();
    }

    /** The play time in ms: 0 before start, frozen while paused. */
    public long getCurrentTime() {
        if (!started) return 0;
        return paused ? pausedAt : SystemClock.uptimeMillis() - startUptime;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        items.add(danmaku);
        schedule();
    }

    /** Redraws the danmaku; with remeasure its size is measured again too. */
    public void invalidateDanmaku(BaseDanmaku danmaku, boolean remeasure) {
        danmaku.obj = null;
        if (remeasure) danmaku.paintWidth = danmaku.paintHeight = -1;
        invalidate();
    }

    public void clearDanmakusOnScreen() {
        long now = getCurrentTime();
        for (Iterator<BaseDanmaku> it = items.iterator(); it.hasNext(); ) {
            BaseDanmaku d = it.next();
            if (d.time <= now) {
                it.remove();
                release(d);
            }
        }
        invalidate();
    }

    public void release() {
        started = paused = prepared = false;
        handler.removeCallbacks(frame);
        for (BaseDanmaku d : items) release(d);
        items.clear();
        invalidate();
    }

    public void show() {
        visible = true;
        invalidate();
    }

    public void hide() {
        visible = false;
        invalidate();
    }

    private void schedule() {
        handler.removeCallbacks(frame);
        if (started && !paused) handler.post(frame);
    }

    private void release(BaseDanmaku d) {
        BaseCacheStuffer.Proxy proxy = config.getCacheStuffer().getProxy();
        if (d.line >= 0 && proxy != null) proxy.releaseResource(d);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.updateTimer(timer);
        if (visible) {
            BaseCacheStuffer stuffer = config.getCacheStuffer();
            Map<Integer, Float> lineEnds = new HashMap<>();
            for (Iterator<BaseDanmaku> it = new ArrayList<>(items).iterator(); it.hasNext(); ) {
                BaseDanmaku d = it.next();
                if (now < d.time) continue;
                if (now > d.time + d.duration) {
                    items.remove(d);
                    release(d);
                    continue;
                }
                paint.setTextSize(d.textSize * config.getScaleTextSize());
                paint.setColor(d.textColor);
                paint.setStrokeWidth(config.getStrokeWidth());
                if (d.paintWidth < 0 || d.obj == null) stuffer.measure(d, paint, false);
                float progress = (now - d.time) / (float) d.duration;
                float x = d.type == BaseDanmaku.TYPE_SCROLL_RL ? getWidth() - progress * (getWidth() + d.paintWidth)
                        : d.type == BaseDanmaku.TYPE_SCROLL_LR ? progress * (getWidth() + d.paintWidth) - d.paintWidth
                        : (getWidth() - d.paintWidth) / 2;
                if (d.line < 0 && !placeOnLine(d, lineEnds)) {
                    d.time = now + FRAME_MS; // no free line yet: it waits for the next frame
                    continue;
                }
                float lineHeight = d.paintHeight + config.getDanmakuMargin();
                float y = d.type == BaseDanmaku.TYPE_FIX_BOTTOM ? getHeight() - (d.line + 1) * lineHeight
                        : config.getMarginTop() + d.line * lineHeight;
                stuffer.drawDanmaku(d, canvas, x, y, paint);
                lineEnds.put(d.type * 10000 + d.line, Math.max(x + d.paintWidth, lineEnds.getOrDefault(d.type * 10000 + d.line, 0f)));
            }
        }
        if (callback != null) callback.drawingFinished();
    }

    /** Gives d the first line of its type that has room (the last danmaku there has fully entered), if any. */
    private boolean placeOnLine(BaseDanmaku d, Map<Integer, Float> lineEnds) {
        float lineHeight = Math.max(1f, d.paintHeight + config.getDanmakuMargin());
        int max = Math.min(config.getMaximumLines(d.type), Math.max(1, (int) ((getHeight() - config.getMarginTop()) / lineHeight)));
        boolean prevent = config.isPreventOverlapping(d.type);
        for (int line = 0; line < max; line++) {
            Float end = lineEnds.get(d.type * 10000 + line);
            boolean free = end == null || (d.isScroll() && end < getWidth());
            if (free || !prevent) {
                d.line = line;
                BaseCacheStuffer.Proxy proxy = config.getCacheStuffer().getProxy();
                if (proxy != null) proxy.prepareDrawing(d, false);
                if (callback != null) callback.danmakuShown(d);
                return true;
            }
        }
        return false;
    }
}
