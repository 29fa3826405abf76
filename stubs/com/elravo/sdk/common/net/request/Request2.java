// Stand-in for the closed Noah ad SDK (internal class): one HTTP request plus the caller's data carried with it.
package com.elravo.sdk.common.net.request;

import java.util.HashMap;
import java.util.Map;

public class Request2 {
    String method = "GET";
    String url;
    byte[] body;
    String contentType;
    long connectTimeout = 15000L, readTimeout = 15000L;
    final Map<String, String> headers = new HashMap<>();
    Map<String, Object> requestData = new HashMap<>();

    public Map<String, Object> getRequestData() { return requestData; }

    public String getUrl() { return url; }

    public static HttpRequestBuilder newBuilder() { return new HttpRequestBuilder(); }

    public static class HttpRequestBuilder {
        private final Request2 request = new Request2();

        public HttpRequestBuilder get() { request.method = "GET"; request.body = null; return this; }

        public HttpRequestBuilder post(byte[] body, String contentType) {
            request.method = "POST";
            request.body = body;
            request.contentType = contentType;
            return this;
        }

        public HttpRequestBuilder url(String url) { request.url = url; return this; }
        public HttpRequestBuilder header(String name, String value) { request.headers.put(name, value); return this; }
        public HttpRequestBuilder connectTimeout(long ms) { request.connectTimeout = ms; return this; }
        public HttpRequestBuilder readTimeout(long ms) { request.readTimeout = ms; return this; }
        public HttpRequestBuilder requestData(Map<String, Object> data) { if (data != null) request.requestData = data; return this; }

        public Request2 build() { return request; }
    }
}
