package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/** Stand-in: what the draw feed tells of play. Each map holds group_id, drama_id, title and index. */
public abstract class IDJXDrawListener {

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {
    }
}
