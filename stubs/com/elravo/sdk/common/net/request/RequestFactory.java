// Stand-in for the closed Noah ad SDK (internal class): builds the SDK's JSON POST requests; this stand-in sends them unencrypted.
package com.elravo.sdk.common.net.request;

import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.util.ResponseDecoder;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class RequestFactory {
    public static boolean isEncrypted(SdkContext2 context) { return false; }

    public static Request2 createRequest(SdkContext2 context, JSONObject params, String url, Map<String, Object> requestData) {
        byte[] body = params.toString().getBytes(StandardCharsets.UTF_8);
        if (isEncrypted(context)) body = ResponseDecoder.encode(body, context);
        return Request2.newBuilder().url(url).post(body, "application/json").requestData(requestData).build();
    }
}
