package master.flame.danmaku.danmaku.model;

/** Stand-in for DanmakuFlameMaster's play clock: the play time in ms of the frame drawn. */
public class DanmakuTimer {

    public long currMillisecond;
}
