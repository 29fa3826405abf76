package master.flame.danmaku.danmaku.model;

/** Stand-in for DanmakuFlameMaster's danmaku collection. */
public interface IDanmakus extends Iterable<BaseDanmaku> {

    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    int size();

    void clear();
}
