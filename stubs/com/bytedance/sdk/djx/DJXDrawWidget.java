package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The draw feed widget of the drama SDK stand-in: it plays the first episode of each catalogue
 * drama in recommendation order, one after another (round again after the last), telling the draw
 * listener of play, pause and continue; without the catalogue or before start it tells of a failed
 * request. Its index is the 1-based place in the feed.
 */
final class DJXDrawWidget extends DJXWidgetBase {

    private final DJXWidgetDrawParams params;
    private int position;
    private DJXDrama drama;

    DJXDrawWidget(DJXWidgetDrawParams params) {
        this.params = params;
    }

    @Override
    void begin() {
        show(position);
    }

    private void show(int p) {
        stop();
        List<DJXDrama> all = DJXCatalogue.all();
        if (!DJXSdk.isStartSuccess() || all == null || all.isEmpty()) {
            if (params.listener != null) params.listener.onDJXRequestFail(-1, "no dramas to show", null);
            return;
        }
        position = p % all.size();
        drama = all.get(position);
        startPlay(DJXCatalogue.episodeSeconds(drama.id));
    }

    @Override
    void finished() {
        show(position + 1);
    }

    @Override
    public int getCurrentDramaIndex() {
        return position + 1;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (destroyed) return;
        if (begun) show(Math.max(index, 1) - 1);
        else position = Math.max(index, 1) - 1;
    }

    @Override
    Map<String, Object> map() {
        Map<String, Object> m = new HashMap<>();
        if (drama == null) return m;
        m.put("group_id", drama.id * 1000 + 1);
        m.put("drama_id", drama.id);
        m.put("title", drama.title);
        m.put("index", 1);
        m.put("video_duration", DJXCatalogue.episodeSeconds(drama.id));
        return m;
    }

    @Override
    void firePlay(Map<String, Object> map) {
        if (params.listener != null) params.listener.onDJXVideoPlay(map);
    }

    @Override
    void firePause(Map<String, Object> map) {
        if (params.listener != null) params.listener.onDJXVideoPause(map);
    }

    @Override
    void fireContinue(Map<String, Object> map) {
        if (params.listener != null) params.listener.onDJXVideoContinue(map);
    }

    @Override
    void refresh() {
        if (drama != null) setTexts("《" + drama.title + "》\n第1集", drama.title, drama.desc);
    }
}
