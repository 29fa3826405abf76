// Stand-in for the closed Noah ad SDK (internal class): the session stats channel.
package com.elravo.sdk.stats.session;

import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.stats.wa.WaStats2;

import java.util.Map;

public class SessionStats2 extends WaStats2 {
    public SessionStats2(SdkContext2 context, Map<String, String> params) { super(context, params); }
}
