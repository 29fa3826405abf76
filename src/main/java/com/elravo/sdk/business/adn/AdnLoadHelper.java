/*
 * Groups what a network load needs: a plain holder for the callback, ad count, context, preload
 * flag and cache flag, and a callback that reports success, failure or the loaded list.
 */
package com.elravo.sdk.business.adn;

import android.content.Context;

import com.elravo.api.AdError;

import java.util.List;

public class AdnLoadHelper<T> {
    public static class LoadParams<T> {

        public LoadCallback<T> callback;
        public int adCount;
        public Context context;
        public boolean isPreload;
        public boolean needCache;
    }

    public interface LoadCallback<T extends Object> {

        void onSuccess();

        void onError(AdError adError);

        void onListLoaded(List<T> list);
    }

}
