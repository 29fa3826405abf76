// Stand-in for the closed Noah ad SDK (API class): options of one ad request.
package com.elravo.api;

public class RequestInfo {
    public int requestImageWidth;
    public double verticalTypeDisplayRate;
    public boolean customImpression;
    public String debugFetchConfigRealTimeUrl;
    public String customCachePoolSlotKey;
    public boolean useRerankCacheMediation;
    public boolean onlyRequestCache;
    public boolean enableSerialRequest;
}
