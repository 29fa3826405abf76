/*
 * Keeps the most recent exposure data in static fields and turns it into Baidu RequestParameters
 * with custom extension keys A, B, C and S. addExposeToBaidu must run before getReqParam returns
 * anything other than null.
 */
package com.meltezo.adsdkgroup.baidu;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.model.video.CAdVideoBase;

public class BaiduReportService {

    private static BaiduReportService instance;
    /**
     * -1 means no media type has been recorded yet.
     */
    private static Integer bdTyped = -1;
    private static CAdVideoBase cadVideoBase;

    public static BaiduReportService getInstance() {
        if (instance == null) {
            instance = new BaiduReportService();
        }
        return instance;
    }

    public void addExposeToBaidu(int bdType, CAdVideoBase cadVideoBase) {
        bdTyped = bdType;
        BaiduReportService.cadVideoBase = cadVideoBase;
    }

    public RequestParameters getReqParam() {
        if (cadVideoBase == null || bdTyped == -1)
            return null;
        int sdkId = 1;
        // The bid type is 1 by default and 3 when the bidding flag equals 1; a null flag keeps 1.
        if (cadVideoBase.getBiddingFlag() != null && cadVideoBase.getBiddingFlag() == 1) {
            // 平台竞价获胜
            sdkId = 3;
        }
        // The (int) cast drops any fraction of the ECPM before it is sent as text.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .addCustExt("A", "" + bdTyped) // A 代表 媒体标识
                .addCustExt("B", "" + (int) (1 * cadVideoBase.getECPM())) // B 代表 价格
                .addCustExt("C", "" + sdkId) // C 代表出价类型：1 普通出价，3 平台竞价
                .addCustExt("S", "" + AdSDK.instance().getUserProperty().getOaid())  // S 代表 OAID
                .build();

        return requestParameters;
    }
}
