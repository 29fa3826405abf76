// Stand-in for the closed Noah ad SDK (internal class): remote strategy values (discounts) and their real-time config request; a = getInstance.
package com.elravo.sdk.business.cache;

import com.elravo.sdk.business.engine.EngineContext;

import java.util.Map;

public class CacheConfigManager {
    private static final CacheConfigManager INSTANCE = new CacheConfigManager();

    public static CacheConfigManager getInstance() { return INSTANCE; }

    public static CacheConfigManager a() { return INSTANCE; }

    /** Requests the real-time strategy config of the context's slot. */
    public void a(EngineContext context) { AdConfigService.getInstance().requestConfig(context, context.s()); }

    public String a(String slotKey, Map<String, String> params) { return AdConfigService.getInstance().getRemoteValue(slotKey, params); }

    public String getDiscountValue(String slotKey, Map<String, String> params) { return a(slotKey, params); }
}
