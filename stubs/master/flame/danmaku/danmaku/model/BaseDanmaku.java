package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's danmaku item: what it shows, when (time, in play ms) and for how
 * long, and the size measured for drawing. Types: 1 scrolls right to left, 6 left to right, 5 stays
 * at the top, 4 at the bottom.
 */
public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;

    public final int type;
    public final long duration;
    public CharSequence text;
    public Object tag;
    public byte priority;
    public boolean isLive;
    public long time;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int padding;
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** What the cache stuffer measured (its text layout), dropped when the danmaku is invalidated. */
    public Object obj;
    /** The line given when first shown, -1 before. */
    public int line = -1;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public boolean isScroll() {
        return type == TYPE_SCROLL_RL || type == TYPE_SCROLL_LR;
    }
}
