package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/**
 * Stand-in: what the drama player tells of play. Each map holds drama_id, title, total, status,
 * desc, index (the episode) and video_duration (s).
 */
public abstract class IDJXDramaListener {

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    /** The player moved to episode position (1-based). */
    public void onDJXPageChange(int position, Map<String, Object> map) {
    }
}
