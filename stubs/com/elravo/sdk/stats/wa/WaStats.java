// Stand-in for the closed Noah ad SDK (internal class): the SDK's stats events, written to the context's log stats channel.
package com.elravo.sdk.stats.wa;

import android.util.Log;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.service.RemoteSdkEngine;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WaStats {
    private static void send(SdkContext2 c, String event) {
        WaStats2 r = c == null ? null : c.getLogStatsReporter();
        if (r != null) r.add(event); else Log.d("Noah-Wa", event);
    }

    private static String err(AdError e) { return e == null ? "" : " err=" + e.getErrorCode() + ":" + e.getErrorMessage(); }

    private static int size(List<?> l) { return l == null ? 0 : l.size(); }

    public static void a(EngineContext ctx) { send(ctx.getSdkContext(), "fetch slot=" + ctx.getSlotKey() + " rid=" + ctx.s()); }

    public static void a(EngineContext ctx, String slotKey) { send(ctx.getSdkContext(), "slot_error slot=" + slotKey); }

    public static void a(EngineContext ctx, int result, List<AdnAdapter> ads, AdError error) {
        send(ctx.getSdkContext(), "fetch_result slot=" + ctx.getSlotKey() + " result=" + result + " count=" + size(ads) + err(error));
    }

    public static void a(EngineContext ctx, SdkContext2 sdk, String event, List<AdnAdapter> ads, AdError error) {
        send(sdk, event + " slot=" + ctx.getSlotKey() + " count=" + size(ads) + err(error));
    }

    public static void b(EngineContext ctx) { send(ctx.getSdkContext(), "dispatch slot=" + ctx.getSlotKey() + " rid=" + ctx.s()); }

    public static void b(EngineContext ctx, int adType) { send(ctx.getSdkContext(), "apk_info_empty slot=" + ctx.getSlotKey() + " type=" + adType); }

    /** Copies every key of src into target, replacing values already there. */
    public static void mergeJson(JSONObject target, JSONObject src) {
        for (Iterator<String> it = src.keys(); it.hasNext(); ) {
            String k = it.next();
            try {
                target.put(k, src.opt(k));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void reportCacheRemoval(SdkContext2 sdk, AdnAdapter adapter, int reason) {
        send(sdk, "cache_remove adn=" + adapter.getAdnInfo().getAdnName() + " reason=" + reason);
    }

    public static void reportRequest(SdkContext2 sdk, boolean backup, boolean global, boolean slot, int result, long elapsed) {
        send(sdk, "config_request backup=" + backup + " global=" + global + " slot=" + slot + " result=" + result + " ms=" + elapsed);
    }

    public static void reportTokenUsed(SdkContext2 sdk) { send(sdk, "token_used"); }

    public static void statConfigRequest(SdkContext2 sdk, int status, long elapsed) {
        send(sdk, "rt_config status=" + status + " ms=" + elapsed);
    }

    public static void statPluginDownload(String plugin, int process, String error, String md5) {
        send(RemoteSdkEngine.getInstance(), "plugin plugin=" + plugin + " process=" + process + " md5=" + md5 + " error=" + error);
    }

    public static void statRerankRecycle(EngineContext ctx, AdnInfo adnInfo, int total, int recycled, int normal) {
        send(ctx.getSdkContext(), "rerank_recycle adn=" + adnInfo.getAdnName() + " total=" + total + " recycled=" + recycled + " normal=" + normal);
    }
}
