/*
 * Caches one Retrofit-built service proxy per interface, keyed by the interface's canonical name.
 * The manager itself is a lazily created singleton reached through instance().
 */
package com.android.base.rxnet;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述  All the api-services manager.
 */
public class ApiServiceManager {

    private final Map<String, Object> mServiceInstances = new HashMap<>();

    private ApiServiceManager() {
    }

    public static ApiServiceManager instance() {
        return ApiServiceManagerHolder.INSTANCE;
    }

    private static class ApiServiceManagerHolder {
        private static final ApiServiceManager INSTANCE = new ApiServiceManager();
    }

    private <T> T initApiService(Class<T> clazz) {
        return RetrofitManager.getInstance().create(clazz);
    }

    /**
     * Get the api-service.
     */
    public <T> T getApiService(Class<T> clazz) {
        Object obj = mServiceInstances.get(clazz.getCanonicalName());
        if (obj != null) {
            return (T) obj;
        }
        // On a miss the shared RetrofitManager builds the proxy, and it is stored so that later
        // calls for the same interface return this same object.
        T apiService = initApiService(clazz);
        mServiceInstances.put(clazz.getCanonicalName(), apiService);
        return apiService;
    }
}
