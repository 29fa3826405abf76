// Stand-in for the closed Noah ad SDK (internal class): runs a Request2 over HttpURLConnection on a background thread.
package com.elravo.sdk.common.net.request;

import com.elravo.sdk.util.ThreadUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class NetRequestBuilder {

    public Call newCall(Request2 request) { return new Call(request); }

    public static class Call {
        private final Request2 request;

        Call(Request2 request) { this.request = request; }

        public void enqueue(final RequestListener listener) {
            ThreadUtil.execute(new Runnable() {
                @Override
                public void run() {
                    Response2 response;
                    try {
                        response = execute();
                    } catch (Exception e) {
                        listener.onFailure(request, new NetError(-1, String.valueOf(e)));
                        return;
                    }
                    listener.onResponse(response);
                }
            });
        }

        public Response2 execute() throws java.io.IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                c.setRequestMethod(request.method);
                c.setConnectTimeout((int) request.connectTimeout);
                c.setReadTimeout((int) request.readTimeout);
                for (Map.Entry<String, String> h : request.headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
                if (request.body != null) {
                    c.setDoOutput(true);
                    if (request.contentType != null) c.setRequestProperty("Content-Type", request.contentType);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(request.body);
                    }
                }
                int code = c.getResponseCode();
                InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream is = in) {
                        byte[] b = new byte[8192];
                        for (int n; (n = is.read(b)) > 0; ) buf.write(b, 0, n);
                    }
                }
                return new Response2(request, code, buf.toByteArray());
            } finally {
                c.disconnect();
            }
        }
    }
}
