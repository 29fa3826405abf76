// Stand-in for the closed Noah ad SDK (internal class): the Show stats channel.
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.engine.SdkContext2;

import java.util.Map;

public class ShowStats extends WaStats2 {
    public ShowStats(SdkContext2 context, Map<String, String> params) { super(context, params); }
}
