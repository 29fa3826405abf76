/*
 * Holds app and device identity in a process-wide singleton and uses it to call remote lock, area
 * and dispense endpoints. init fills the shared fields, and getHeaderMap turns the non-empty ones
 * into headers for every call. Each call builds headers and a form body or query string, then
 * sends it through the SdkAdApiService from BADApiServiceManager on the schedulers that RxUtil
 * sets. On success it unpacks the data map, gives the result to the caller's MidCallBack and
 * reports the outcome through MidHitService. Server errors and transport failures both reach
 * onFailed with a message.
 */
package com.meltezo.adsdkgroup.mid;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.loader.SdkAdApiService;
import com.meltezo.adsdkgroup.loader.bid.BADApiServiceManager;
import com.meltezo.adsdkgroup.mid.itf.MidCallBack;
import com.meltezo.adsdkgroup.mid.req.AndroidLokReq;
import com.meltezo.adsdkgroup.mid.req.LockUserReq;
import com.meltezo.adsdkgroup.mid.req.UserEventReq;
import com.meltezo.adsdkgroup.mid.rsp.AreaResult;
import com.meltezo.adsdkgroup.mid.rsp.MidKeyRst;
import com.android.base.helper.RxUtil;
import com.elravo.apm.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.internal.beans.LimitKey;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MidService {
    /**
     * Created once, on the first getInstance call.
     */
    private static MidService midService;

    /**
     * Base URL for the lock and city endpoints.
     */
    private String safeApih = "https://sapi.example";
    /**
     * Base URL for the guiDsp dispense endpoint.
     */
    private String gyApih = "https://ocpc-api.example";


    /**
     * The public fields below are set by init and read by getHeaderMap and MidHitService. Until
     * init runs they stay null, or zero for appId.
     */
    public String userId;
    public String channel;
    public String ack;//access_key
    public String appVersion;
    public String osversion;
    public int appId;
    public String androidId;
    public String brand;
    public String oaid;
    public String ua;
    public String product;
    public Context context;
    public String distinctId;


    private MidService() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the inner
     * check stops two threads that both saw null from each creating one.
     */
    public static MidService getInstance() {
        if (midService == null) {
            synchronized (MidService.class) {
                if (midService == null) {
                    midService = new MidService();
                }
            }
        }
        return midService;
    }

    /**
     * Writes through getInstance rather than this. The constructor is private and getInstance
     * creates only one instance, so both refer to the same object.
     */
    public void init(String userId, String channel, String ack, String appVersion, String osversion, int appId, String oaid, String androidId, String brand, String ua, String product, Context context) {
        MidService.getInstance().userId = userId;
        MidService.getInstance().oaid = oaid;
        MidService.getInstance().androidId = androidId;
        MidService.getInstance().channel = channel;
        MidService.getInstance().ack = ack;
        MidService.getInstance().appVersion = appVersion;
        MidService.getInstance().osversion = osversion;
        MidService.getInstance().appId = appId;
        MidService.getInstance().brand = brand;
        MidService.getInstance().ua = ua;
        MidService.getInstance().product = product;
        MidService.getInstance().context = context;
    }

    /**
     * Sends the newer lock check: every request field is posted as a form body to /safe/adrd/lc,
     * with headers from the shared fields plus each non-empty request field. A status of 200.0
     * yields a MidKeyRst with locked, ocpc and isShowNofy and a lock_new hit. Any other status
     * calls onFailed.
     */
    public void isLockAdUs(AndroidLokReq lockUserReq, MidCallBack<MidKeyRst> callBack) {
        Log.d("adSdk 开始调用锁区2接口 " + JSON.toJSONString(lockUserReq));
        Map<String, String> headMap = getHeaderMap();
        if (StringUtils.isNotEmpty(lockUserReq.getUserId())) {
            headMap.put("userid", lockUserReq.getUserId());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getMac())) {
            headMap.put("mac", lockUserReq.getMac());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getProduct())) {
            headMap.put("product", lockUserReq.getProduct());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getChannel())) {
            headMap.put("channel", lockUserReq.getChannel());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getOaid())) {
            headMap.put("oaid", lockUserReq.getOaid());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getImei())) {
            headMap.put("imei", lockUserReq.getImei());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getAndroidId())) {
            headMap.put("androidId", lockUserReq.getAndroidId());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getPkgs())) {
            headMap.put("pkgs", lockUserReq.getPkgs());
        }
        // The HashMap keys are case-sensitive, so the user id is kept under both "userId" and the
        // "userid" key above as separate entries.
        if (StringUtils.isNotEmpty(lockUserReq.getUserId())) {
            headMap.put("userId", lockUserReq.getUserId());
        }
        if (StringUtils.isNotEmpty(lockUserReq.getMac())) {
            headMap.put("mac", lockUserReq.getMac());
        }
        // Fields are joined as they are, and string concatenation turns a null getter result into
        // the text "null"; a null imei sends "&imei=null".
        String body = "product=" + lockUserReq.getProduct() +
                "&channel=" + lockUserReq.getChannel() +
                "&oaid=" + lockUserReq.getOaid() +
                "&imei=" + lockUserReq.getImei() +
                "&androidId=" + lockUserReq.getAndroidId() +
                "&pkgs=" + lockUserReq.getPkgs() +
                "&userId=" + lockUserReq.getUserId() +
                "&mac=" + lockUserReq.getMac() +
                "&appVersion=" + lockUserReq.getAppVersion();

        // ua and model are appended only when non-empty, unlike the fields above.
        if (StringUtils.isNotEmpty(lockUserReq.getUa())) {
            body += "&ua=" + lockUserReq.getUa();
        }
        if (StringUtils.isNotEmpty(lockUserReq.getModel())) {
            body += "&model=" + lockUserReq.getModel();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), body);
        getService().request(safeApih + "/safe/adrd/lc", requestBody, headMap)
                .compose(RxUtil.schedulerHelper())
                .subscribe(new ResponseObserver<HashMap<String, Object>>(null) {
                    @Override
                    public void onSuccess(HashMap<String, Object> hashMap) {
                        Log.d("adSdk 调用锁区成功 " + JSON.toJSONString(hashMap));
                        // Success requires status to equal the Double 200.0; an Integer 200 or the
                        // string "200" takes the else branch.
                        if (hashMap.get("status").equals(200.0)) {
                            Map<String, Object> dataMap = (Map<String, Object>) hashMap.get("data");
                            MidKeyRst keyRst = new MidKeyRst();
                            // These casts keep null, so a missing key puts a null Boolean into
                            // MidKeyRst rather than false.
                            Boolean isLock = (Boolean) dataMap.get("locked");
                            Boolean ocpc = (Boolean) dataMap.get("ocpc");
                            Boolean isShowNofy = (Boolean) dataMap.get("isShowNofy");
                            keyRst.setLocked(isLock);
                            keyRst.setOcpc(ocpc);
                            keyRst.setShowNofy(isShowNofy);
                            // The caller gets the result before analytics start and before the
                            // lock_new hit, so it already has the result if a later step throws.
                            callBack.onSuccess(keyRst);
                            StringBuilder stringBuilder = new StringBuilder();
                            // Builds a string such as "locked=true@ocpc=false@isShowNofy=true",
                            // which becomes the hit's extend3.
                            stringBuilder.append("locked=").append(isLock).append("@").append("ocpc=").append(ocpc)
                                    .append("@").append("isShowNofy=").append(isShowNofy);
                            // A missing or null locked is treated as not locked here, after the
                            // callback has already run.
                            if (Boolean.TRUE.equals(isLock)) {
                                // On a locked result the Sensors Analytics SDK is started. The
                                // SDK served (6.0.0) takes no limit keys; it reads these itself.
                                SAConfigOptions options = new SAConfigOptions("http://dcs.example/data/v1?project=mdd");
                                Map<String, String> keys = new HashMap<>();
                                // Android ID, IMEI and MAC all receive the same getAndroidID
                                // value.
                                keys.put(LimitKey.ANDROID_ID, SensorsDataUtils.getAndroidID(MidService.this.context));
                                keys.put(LimitKey.IMEI, SensorsDataUtils.getAndroidID(MidService.this.context));
                                keys.put(LimitKey.MAC, SensorsDataUtils.getAndroidID(MidService.this.context));
                                keys.put(LimitKey.CARRIER, SensorsDataUtils.getCarrier(MidService.this.context));
                                SensorsDataAPI.startWithConfigOptions(MidService.this.context, options);
                            }
                            // isShowNofy fills hitLockNewUs's isOcpc slot, so extend2 carries the
                            // show flag rather than ocpc.
                            MidHitService.hitLockNewUs(isLock, isShowNofy, stringBuilder.toString());
                        } else {
                            callBack.onFailed((String) hashMap.get("message"));
                            // A null isLock makes hitLockNewUs send only the server message.
                            MidHitService.hitLockNewUs(null, null, (String) hashMap.get("message"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.d("adSdk 调用锁区失败 " + e.getMessage());
                        // Unlike a server error, a transport failure is reported as a lock_user
                        // hit with the error text in extend6, not as lock_new.
                        super.onFailure(e);
                        callBack.onFailed("锁区失败 " + e.getMessage());
                        MidHitService.hitLockUs(null, e.getMessage());
                    }
                });

    }

    /**
     * Sends the older lock check: posts appId and pkgNames to /sf/config/check with gps, userid
     * and mac headers, and hands back only the locked flag.
     */
    public void isLockUs(LockUserReq lockUserReq, MidCallBack<Boolean> callBack) {
        Log.d("adSdk 开始调用锁区接口 " + JSON.toJSONString(lockUserReq));
        Map<String, String> headMap = getHeaderMap();
        // These puts skip the empty checks used in isLockAdUs; HashMap accepts nulls, so a null
        // gps is stored as a null value.
        headMap.put("gps", lockUserReq.getGps());
        headMap.put("userid", lockUserReq.getUserId());
        headMap.put("mac", lockUserReq.getMac());

        // appId comes from the shared instance, not the request, so init must have run first.
        String body = "appId=" + MidService.getInstance().appId +
                "&pkgNames=" + lockUserReq.getPkgNames();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), body);
        getService().request(safeApih + "/sf/config/check", requestBody, headMap)
                .compose(RxUtil.schedulerHelper())
                .subscribe(new ResponseObserver<HashMap<String, Object>>(null) {
                    @Override
                    public void onSuccess(HashMap<String, Object> hashMap) {
                        Log.d("adSdk 调用锁区成功 " + JSON.toJSONString(hashMap));
                        if (hashMap.get("status").equals(200.0)) {
                            Map<String, Object> dataMap = (Map<String, Object>) hashMap.get("data");
                            Boolean isLock = (Boolean) dataMap.get("locked");
                            callBack.onSuccess(isLock);
                            // Passes an empty msg, since hitLockUs sends msg only when isLock is
                            // null.
                            MidHitService.hitLockUs(isLock, "");
                        } else {
                            callBack.onFailed((String) hashMap.get("message"));
                            MidHitService.hitLockUs(null, (String) hashMap.get("message"));
                        }
                    }

                    // A transport failure is logged, passed to callBack and reported.
                    @Override
                    public void onFailure(Throwable e) {
                        Log.d("adSdk 调用锁区失败 " + e.getMessage());
                        super.onFailure(e);
                        callBack.onFailed("锁区失败 " + e.getMessage());
                        MidHitService.hitLockUs(null, e.getMessage());
                    }
                });
    }

    /**
     * GETs the guiDsp endpoint with the request fields in the query string, eventType fixed at 0
     * and queryStr fixed at adGuidDs, and returns the data value as a string.
     */
    public void guiyDsp(UserEventReq userEventReq, MidCallBack<String> callBack) {
        Log.d("adSdk guiyDsp " + JSON.toJSONString(userEventReq));
        Map<String, String> headMap = getHeaderMap();
        String url = gyApih + "/dispense/user/event/guiDsp" +
                "?androidId=" +
                userEventReq.getAndroidId() +
                "&eventType=0" +
                "&oaid=" +
                userEventReq.getOaid() +
                "&os=android" +
                "&pkgChannel=" + userEventReq.getPkgChannel() +
                "&product=" + userEventReq.getProduct() +
                "&userId=" + userEventReq.getUserId() +
                "&queryStr=adGuidDs";
        getService().getRequest(url, headMap)
                .compose(RxUtil.schedulerHelper())
                .subscribe(new ResponseObserver<HashMap<String, Object>>(null) {
                    @Override
                    public void onSuccess(HashMap<String, Object> hashMap) {
                        Log.d("adSdk 调用受限区成功 " + JSON.toJSONString(hashMap));
                        if (hashMap.get("status").equals(200.0)) {
                            // The server's data value passes through as a string, both to the
                            // caller and to the gui_dsp hit along with the full URL.
                            String isLock = (String) hashMap.get("data");
                            callBack.onSuccess(isLock);
                            MidHitService.hitGuidspUs(isLock, url);
                        } else {
                            callBack.onFailed((String) hashMap.get("message"));
                            // On a server error the message fills the url slot (extend2), and
                            // response is sent as null.
                            MidHitService.hitGuidspUs(null, (String) hashMap.get("message"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Unlike the lock calls, super.onFailure is not called here, and the error
                        // is reported as an area_us hit.
                        Log.d("adSdk 调用受限区失败 " + e.getMessage());
                        callBack.onFailed(e.getMessage());
                        MidHitService.hitAreaUs(null, e.getMessage());
                    }
                });
    }

    /**
     * Asks /sf/ip/getCity for the city, province, limitArea and ocpc of this install. The query
     * carries appId and product from the shared fields and pkgNames from the request.
     */
    public void isAreaSxUs(LockUserReq lockUserReq, MidCallBack<AreaResult> callBack) {
        Log.d("adSdk 调用受限区开始 " + JSON.toJSONString(lockUserReq));
        Map<String, String> headMap = getHeaderMap();
        headMap.put("userid", lockUserReq.getUserId());
        headMap.put("mac", lockUserReq.getMac());
        String url = safeApih + "/sf/ip/getCity?" +
                "appId=" + MidService.getInstance().appId +
                "&product=" + MidService.getInstance().product +
                "&pkgNames=" + lockUserReq.getPkgNames();
        getService().getRequest(url, headMap)
                .compose(RxUtil.schedulerHelper())
                .subscribe(new ResponseObserver<HashMap<String, Object>>(null) {
                    @Override
                    public void onSuccess(HashMap<String, Object> hashMap) {
                        Log.d("adSdk 调用受限区成功 " + JSON.toJSONString(hashMap));
                        if (hashMap.get("status").equals(200.0)) {
                            Map<String, Object> dataMap = (Map<String, Object>) hashMap.get("data");
                            String city = (String) dataMap.get("city");
                            Boolean ocpc = (Boolean) dataMap.get("ocpc");
                            // limitArea becomes AreaResult's limit flag; any missing key here
                            // becomes null in the result.
                            Boolean isLock = (Boolean) dataMap.get("limitArea");
                            String province = (String) dataMap.get("province");
                            AreaResult areaResult = new AreaResult();
                            areaResult.setCity(city);
                            areaResult.setLimitArea(isLock);
                            areaResult.setOcpc(ocpc);
                            areaResult.setProvince(province);
                            callBack.onSuccess(areaResult);
                            // hitAreaUs sends city, limitArea, ocpc and province as extend1 to
                            // extend4.
                            MidHitService.hitAreaUs(areaResult, "");
                        } else {
                            callBack.onFailed((String) hashMap.get("message"));
                            MidHitService.hitAreaUs(null, (String) hashMap.get("message"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.d("adSdk 调用受限区失败 " + e.getMessage());
                        callBack.onFailed(e.getMessage());
                        MidHitService.hitAreaUs(null, e.getMessage());
                    }
                });
    }


    /**
     * Builds a fresh map on each call, so a caller can add headers without affecting other
     * requests. Only non-empty strings and a positive appId are included, while os and
     * content-type are always set; for example, an appId of 0 leaves out "appid".
     */
    private Map<String, String> getHeaderMap() {
        Map<String, String> headerMap = new HashMap<>();
        if (StringUtils.isNotEmpty(getInstance().ack)) {
            headerMap.put("accesskey", getInstance().ack);
        }
        if (StringUtils.isNotEmpty(getInstance().appVersion)) {
            headerMap.put("appversion", getInstance().appVersion);
        }
        headerMap.put("os", "android");
        if (StringUtils.isNotEmpty(getInstance().channel)) {
            headerMap.put("channel", getInstance().channel);
        }

        if (StringUtils.isNotEmpty(getInstance().osversion)) {
            headerMap.put("osversion", getInstance().osversion);
        }
        if (getInstance().appId > 0) {
            headerMap.put("appid", getInstance().appId + "");
        }
        // The SDK version is read from AdSDK, so AdSDK.instance() must be usable before any
        // request is built.
        if (StringUtils.isNotEmpty(AdSDK.instance().getSdkVersion())) {
            headerMap.put("sdkversion", AdSDK.instance().getSdkVersion());
        }
        if (StringUtils.isNotEmpty(getInstance().androidId)) {
            headerMap.put("android_id", getInstance().androidId);
        }
        if (StringUtils.isNotEmpty(getInstance().brand)) {
            headerMap.put("brand", getInstance().brand);
        }
        if (StringUtils.isNotEmpty(getInstance().oaid)) {
            headerMap.put("oaid", getInstance().oaid);
        }
        if (StringUtils.isNotEmpty(getInstance().ua)) {
            headerMap.put("user-agent", getInstance().ua);
        }
        // Matches the form-encoded bodies that the lock calls post.
        headerMap.put("content-type", "application/x-www-form-urlencoded");
        return headerMap;
    }

    /**
     * Looked up on each call rather than kept in a field.
     */
    private SdkAdApiService getService() {
        return BADApiServiceManager.instance().getApiService(SdkAdApiService.class);
    }

}
