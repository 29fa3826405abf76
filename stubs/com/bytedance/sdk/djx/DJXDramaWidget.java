package com.bytedance.sdk.djx;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The drama player widget of the drama SDK stand-in. Each episode that becomes current is told
 * with onDJXPageChange; a free or unlocked one then plays (onDJXVideoPlay ... onDJXVideoCompletion,
 * after which the next episode comes on; play stops after the last). A locked one (past the
 * config's free episodes and not unlocked here) starts the unlock flow instead: unlockFlowStart,
 * the app's onConfirm, then in MODE_SPECIFIC showCustomAd and the app's onRewardVerify, or in
 * MODE_COMMON the SDK's own ad told to the ad listener; a verified reward unlocks lockSet episodes
 * from that one on and plays it. Moving to another episode cancels a pending flow.
 */
final class DJXDramaWidget extends DJXWidgetBase {

    private final DJXDramaDetailConfig config;
    private final DJXDrama drama;
    private final Set<Integer> unlocked = new HashSet<>();
    private int current, pending, offsetSec;
    private DJXDramaUnlockInfo pendingInfo;

    DJXDramaWidget(DJXWidgetDramaDetailParams params) {
        config = params.config;
        drama = DJXCatalogue.find(params.id);
        current = clamp(params.index);
        offsetSec = params.currentDuration;
    }

    private int total() {
        return drama == null ? 0 : drama.total;
    }

    private int clamp(int i) {
        return Math.max(1, Math.min(i, Math.max(total(), 1)));
    }

    @Override
    void begin() {
        if (drama != null) enter(current);
    }

    @Override
    public int getCurrentDramaIndex() {
        return current;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (destroyed || drama == null) return;
        index = clamp(index);
        if (!begun) current = index;
        else if (index != current || (!isPlaying() && pending != index)) enter(index);
    }

    private void enter(int index) {
        stop();
        if (pending != 0 && pending != index) endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.CANCEL);
        current = index;
        refresh();
        IDJXDramaListener l = config.dramaListener;
        if (l != null) l.onDJXPageChange(index, map());
        if (destroyed || current != index) return;
        if (!locked(index)) {
            int seconds = DJXCatalogue.episodeSeconds(drama.id) - offsetSec;
            offsetSec = 0;
            startPlay(seconds);
        } else if (pending != index && config.unlockListener != null) {
            pending = index;
            pendingInfo = null;
            config.unlockListener.unlockFlowStart(DJXCatalogue.copy(drama, index), unlockCallback, map());
        }
    }

    private boolean locked(int index) {
        return index > config.freeSet && !unlocked.contains(index);
    }

    private final IDJXDramaUnlockListener.UnlockCallback unlockCallback = this::confirm;

    private void confirm(DJXDramaUnlockInfo info) {
        if (destroyed || pending == 0) return;
        if (info == null || info.cancelUnlock) {
            endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.CANCEL);
            return;
        }
        pendingInfo = info;
        if (config.mode == DJXDramaUnlockAdMode.MODE_SPECIFIC) {
            config.unlockListener.showCustomAd(DJXCatalogue.copy(drama, pending), new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override
                public void onShow(String adId) {
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    if (destroyed || pending == 0) return;
                    if (result != null && result.isVerify) grant();
                    else endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED);
                }
            });
        } else {
            IDJXAdListener a = config.adListener;
            Map<String, Object> m = map();
            if (a != null) {
                a.onDJXAdRequest(m);
                a.onDJXAdRequestSuccess(m);
                a.onDJXAdShow(m);
                a.onDJXAdPlayStart(m);
                a.onDJXAdPlayComplete(m);
                a.onRewardVerify(m);
            }
            grant();
        }
    }

    private void grant() {
        int index = pending;
        int n = Math.max(1, pendingInfo != null ? pendingInfo.lockSet : 1);
        for (int e = index; e <= total() && n > 0; e++) {
            if (locked(e)) {
                unlocked.add(e);
                n--;
            }
        }
        endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.NONE);
        if (!destroyed && current == index) startPlay(DJXCatalogue.episodeSeconds(drama.id));
    }

    private void endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus status) {
        int index = pending;
        pending = 0;
        pendingInfo = null;
        refresh();
        if (config.unlockListener != null) config.unlockListener.unlockFlowEnd(DJXCatalogue.copy(drama, index), status, map());
    }

    @Override
    void finished() {
        IDJXDramaListener l = config.dramaListener;
        if (l != null) l.onDJXVideoCompletion(map());
        if (!destroyed && !isPlaying() && current < total()) enter(current + 1);
    }

    @Override
    Map<String, Object> map() {
        Map<String, Object> m = new HashMap<>();
        if (drama == null) return m;
        m.put("drama_id", drama.id);
        m.put("title", drama.title);
        m.put("total", drama.total);
        m.put("status", drama.status);
        m.put("desc", drama.desc);
        m.put("index", current);
        m.put("video_duration", DJXCatalogue.episodeSeconds(drama.id));
        return m;
    }

    @Override
    void firePlay(Map<String, Object> map) {
        if (config.dramaListener != null) config.dramaListener.onDJXVideoPlay(map);
    }

    @Override
    void firePause(Map<String, Object> map) {
        if (config.dramaListener != null) config.dramaListener.onDJXVideoPause(map);
    }

    @Override
    void fireContinue(Map<String, Object> map) {
        if (config.dramaListener != null) config.dramaListener.onDJXVideoContinue(map);
    }

    @Override
    void refresh() {
        if (drama == null) {
            setTexts("短剧不存在", "", "");
            return;
        }
        String state = pending == current ? "\n未解锁" : "";
        setTexts("《" + drama.title + "》\n第" + current + "集" + state, drama.title,
                "第" + current + "集 · 共" + drama.total + "集" + (drama.status == 0 ? " · 已完结" : ""));
    }

    @Override
    void decorate(FrameLayout root, LinearLayout info) {
        info.setPadding(0, config.topOffset, 0, 0);
        title.setVisibility(config.hideTopInfo ? View.GONE : View.VISIBLE);
        tips.setVisibility(config.hideBottomInfo ? View.GONE : View.VISIBLE);
        ((LinearLayout.LayoutParams) tips.getLayoutParams()).topMargin = config.scriptTipsTopMargin;
        if (!config.hideBack && config.backListener != null) {
            TextView back = new TextView(root.getContext());
            back.setText("‹");
            back.setTextSize(28);
            back.setTextColor(0xffffffff);
            back.setPadding(24, config.topOffset, 24, 8);
            back.setOnClickListener(config.backListener);
            root.addView(back, new FrameLayout.LayoutParams(-2, -2));
        }
    }
}
