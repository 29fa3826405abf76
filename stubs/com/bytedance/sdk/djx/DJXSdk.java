package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the closed short-drama SDK (com.bytedance.sdk.djx). Its dramas come from
 * catalogue.json beside this file (see DJXCatalogue); its players are plain fragments that play
 * each episode for its length on the clock and tell the listeners of play, pause, continue,
 * completion, page change and the unlock flow of locked episodes. The SDK starts with init; before
 * that every query fails.
 */
public final class DJXSdk {

    /** Told once the SDK has started (or could not: its catalogue is missing). */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static volatile boolean started;

    private DJXSdk() {
    }

    public static void init(Context context, StartListener listener) {
        boolean ok = DJXCatalogue.all() != null;
        started = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onStartComplete(ok, ok ? "" : "drama catalogue not found");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return new DJXDramaWidget(params);
        }

        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            return new DJXDrawWidget(params);
        }
    };

    private interface Query {
        List<DJXDrama> run(List<DJXDrama> all);
    }

    private static final IDJXService SERVICE = new IDJXService() {
        @Override
        public void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback) {
            answer(callback, page, count, all -> all);
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback) {
            answer(callback, page, count, all -> {
                List<DJXDrama> out = new ArrayList<>();
                for (DJXDrama d : all) if (d.type != null && d.type.equals(category)) out.add(d);
                return out;
            });
        }

        @Override
        public void requestDrama(List<Long> ids, IDJXDramaCallback callback) {
            answer(callback, 1, Integer.MAX_VALUE, all -> {
                List<DJXDrama> out = new ArrayList<>();
                if (ids != null) for (Long id : ids) {
                    DJXDrama d = id == null ? null : DJXCatalogue.find(id);
                    if (d != null) out.add(d);
                }
                return out;
            });
        }

        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXDramaCallback callback) {
            String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            answer(callback, page, count, all -> {
                List<DJXDrama> out = new ArrayList<>();
                if (q.isEmpty()) return out;
                for (DJXDrama d : all) {
                    String title = d.title == null ? "" : d.title.toLowerCase(Locale.ROOT);
                    boolean hit = isFuzzy ? title.contains(q) || q.equals(d.type) || (d.scriptName != null && d.scriptName.toLowerCase(Locale.ROOT).contains(q))
                            : title.equals(q);
                    if (hit) out.add(d);
                }
                return out;
            });
        }
    };

    /** Runs the query over the catalogue and answers one page of copies on the main thread. */
    private static void answer(IDJXService.IDJXDramaCallback callback, int page, int count, Query query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<DJXDrama> all = DJXCatalogue.all();
            if (!started || all == null) {
                callback.onError(-1, started ? "drama catalogue not found" : "DJX SDK has not started");
                return;
            }
            List<DJXDrama> found = query.run(all);
            int from = (int) Math.min((long) (Math.max(page, 1) - 1) * Math.max(count, 0), found.size());
            int to = (int) Math.min((long) from + Math.max(count, 0), found.size());
            List<DJXDrama> out = new ArrayList<>();
            for (DJXDrama d : found.subList(from, to)) out.add(DJXCatalogue.copy(d, 1));
            Map<String, Object> info = new HashMap<>();
            info.put("total", found.size());
            info.put("has_more", to < found.size());
            callback.onSuccess(out, info);
        });
    }
}
