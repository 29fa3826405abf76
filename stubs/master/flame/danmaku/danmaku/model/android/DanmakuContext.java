package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

/** Stand-in for DanmakuFlameMaster's settings of a view: timing, text scale, lines, margins and drawing. */
public class DanmakuContext {

    static final long SCROLL_DURATION = 3800;
    public static final long FIXED_DURATION = 4000;

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory(this);
    int style;
    float styleValue;
    boolean duplicateMerging;
    float scrollSpeedFactor = 1f;
    float scaleTextSize = 1f;
    final Map<Integer, Integer> maxLines = new HashMap<>();
    final Map<Integer, Boolean> preventOverlap = new HashMap<>();
    int danmakuMargin;
    int marginTop;
    BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** The style's first value is the stroke width used when a danmaku has a shadow colour. */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        this.style = style;
        this.styleValue = values.length > 0 ? values[0] : 0f;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMerging = enabled;
        return this;
    }

    /** The larger the factor, the faster scrolling danmakus cross the view. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        if (factor > 0) scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** Most lines per danmaku type; a type not named has as many as the view's height holds. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maxLines.clear();
        if (lines != null) maxLines.putAll(lines);
        return this;
    }

    /** Types named true never cover one another on a line: a new one waits for room. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        preventOverlap.clear();
        if (prevent != null) preventOverlap.putAll(prevent);
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    public DanmakuContext setMarginTop(int margin) {
        marginTop = margin;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        stuffer.setProxy(proxy);
        return this;
    }

    public long scrollDuration() {
        return (long) (SCROLL_DURATION / scrollSpeedFactor);
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    public float getStrokeWidth() {
        return styleValue;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getDanmakuMargin() {
        return danmakuMargin;
    }

    public int getMaximumLines(int type) {
        Integer n = maxLines.get(type);
        return n == null ? Integer.MAX_VALUE : n;
    }

    public boolean isPreventOverlapping(int type) {
        return Boolean.TRUE.equals(preventOverlap.get(type));
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }
}
