/*
 * Builds a user event request from the SDK's user property and hands it, with the caller's
 * callback, to the shared MidService, so the result reaches the caller only through that callback.
 * Event type is fixed at 0 and os at "android", and the user id is turned into text by
 * concatenation.
 */
package com.meltezo.adsdkgroup.service;

import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.mid.MidService;
import com.meltezo.adsdkgroup.mid.itf.MidCallBack;
import com.meltezo.adsdkgroup.mid.req.UserEventReq;

public class GuidspService {

    public static void guiDsp(MidCallBack<String> midCallBack) {
        MidService midService = MidService.getInstance();

        UserProperty property = AdSDK.instance().getUserProperty();
        UserEventReq userEventReq = new UserEventReq();
        userEventReq.setAndroidId(property.getAndroidId());
        userEventReq.setIp(property.getIp());
        userEventReq.setOaid(property.getOaid());
        userEventReq.setEventType(0);
        userEventReq.setOs("android");
        userEventReq.setProduct(property.getProduct());
        userEventReq.setUserId(property.getUserid()+"");
        userEventReq.setPkgChannel(property.getActiveChannel());

        midService.guiyDsp(userEventReq,midCallBack);
    }
}
