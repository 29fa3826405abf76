package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.List;
import java.util.Map;

/** Stand-in: the drama SDK's catalogue queries. Pages start at 1; answers come on the main thread. */
public interface IDJXService {

    interface IDJXDramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DJXDrama> list, Map<String, Object> info);
    }

    void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback);

    /** The dramas of these ids that exist, in the order asked. */
    void requestDrama(List<Long> ids, IDJXDramaCallback callback);

    /** Dramas whose title (or, fuzzy, title, category or script name) matches the query. */
    void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXDramaCallback callback);
}
