/*
 * Reports app milestones and the results of lock, area and dispense checks as AppData hits through
 * MidHitProperty. Each hit carries an ad_action value from MidHitActions and the product from
 * MidService, so MidService must be initialized first. Three milestone hits fire at most once per
 * process, guarded by static flags; the other hits send on every call. The lock and area reports
 * pick their fields by whether a result is present. A result fills extend1 onward, while a null
 * result sends only the error text in extend6.
 */
package com.meltezo.adsdkgroup.mid;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.mid.hit.MidHitProperty;
import com.meltezo.adsdkgroup.mid.rsp.AreaResult;

public class MidHitService {
    /**
     * 是否已上报对应的一次性监测点
     */
    private static boolean isAppHomeUp, isLodUp, isWxLoginUp;

    /**
     * app启动
     */
    public static void hitLoading() {
        if (isLodUp) {
            return;
        }
        MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.loadAct)
                .put("product", MidService.getInstance().product)
                .send();
        // Set only after send returns, so an exception while building or sending leaves the flag
        // clear, and the next call tries again.
        isLodUp = true;
    }

    /**
     * 打开微信登录
     */
    public static void hitWxLogin(String page) {
        // Only the first page passed in is reported; later calls with a different page are
        // dropped.
        if (isWxLoginUp) {
            return;
        }
        MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.wxLogin)
                .put("ad_page",page)
                .put("product", MidService.getInstance().product)
                .send();
        isWxLoginUp = true;
    }


    /**
     * APP首页
     */
    public static void hitHomePage() {
        if (isAppHomeUp) {
            return;
        }
        MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.appHome)
                .put("product", MidService.getInstance().product)
                .send();
        isAppHomeUp = true;
    }

    /**
     * 锁区
     */
    public static void hitLockUs(Boolean isLock, String msg) {
        MidHitProperty midHitProperty = MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.lockUser);
        // A null isLock marks a failed check and sends only msg. Otherwise the boolean goes out in
        // extend1 and msg is not sent.
        if (isLock != null) {
            midHitProperty.put("product", MidService.getInstance().product)
                    .put("extend1", isLock)
                    .send();
        } else {
            midHitProperty.put("product", MidService.getInstance().product)
                    .put("extend6", msg)
                    .send();
        }
    }

    /**
     * Sends on every call, with the three values in extend1 to extend3.
     */
    public static void sendShowNotfy(boolean isLock, boolean isOcpc, String log) {
        MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.show_notfy)
                .put("product", MidService.getInstance().product)
                .put("extend1", isLock)
                .put("extend2", isOcpc)
                .put("extend3", log)
                .send();
    }

    /**
     * 锁区new
     */
    public static void hitLockNewUs(Boolean isLock, Boolean isOcpc, String log) {
        // MidService passes its isShowNofy value as isOcpc, so extend2 carries that flag.
        MidHitProperty midHitProperty = MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.lockUserNew);
        // A null isLock means the call failed; log then holds the server message in extend6.
        if (isLock != null) {
            midHitProperty.put("product", MidService.getInstance().product)
                    .put("extend1", isLock)
                    .put("extend2", isOcpc)
                    .put("extend3", log)
                    .send();
        } else {
            midHitProperty.put("product", MidService.getInstance().product)
                    .put("extend6", log)
                    .send();
        }
    }

    /**
     * 受限区域
     */
    public static void hitAreaUs(AreaResult result, String err) {
        MidHitProperty midHitProperty = MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.areaUs);
        // A null result means the area lookup failed; err is then reported in extend6.
        if (result != null) {
            midHitProperty.put("product", MidService.getInstance().product)
                    .put("extend1", result.getCity())
                    .put("extend2", result.getLimitArea())
                    .put("extend3", result.getOcpc())
                    .put("extend4", result.getProvince())
                    .send();
        } else {
            midHitProperty.put("product", MidService.getInstance().product)
                    .put("extend6", err)
                    .send();
        }
    }

    /**
     * gui_dsp
     *
     * @param response
     * @param url
     */
    public static void hitGuidspUs(String response, String url) {
        MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.gui_dsp)
                .put("product", MidService.getInstance().product)
                .put("extend1", response)
                .put("userId", AdSDK.instance().getUserProperty().getUserid())
                .put("extend2", url)
                .send();
    }

    /**
     * gui_dspRst
     *
     * @param response
     * @param url
     */
    public static void hitGuidspRstUs(String response, String url) {
        // Same fields as hitGuidspUs, tagged gui_dspRst instead.
        MidHitProperty.hit("AppData")
                .put("ad_action", MidHitActions.gui_dspRst)
                .put("product", MidService.getInstance().product)
                .put("extend1", response)
                .put("userId", AdSDK.instance().getUserProperty().getUserid())
                .put("extend2", url)
                .send();
    }
}
