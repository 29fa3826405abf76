// Stand-in for the closed Noah ad SDK (internal class): an HTTP response: status, body and the request it answers.
package com.elravo.sdk.common.net.request;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Response2 {
    private final Request2 request;
    private final int code;
    private final Body body;

    public Response2(Request2 request, int code, byte[] bytes) {
        this.request = request;
        this.code = code;
        this.body = new Body(bytes);
    }

    public int getCode() { return code; }
    public int getStatusCode() { return code; }
    public Request2 getRequest() { return request; }
    public Body getBody() { return body; }

    public static class Body {
        private final byte[] bytes;

        Body(byte[] bytes) { this.bytes = bytes; }

        public byte[] getBytes() throws IOException {
            if (bytes == null) throw new IOException("no body");
            return bytes;
        }

        public String getString() throws IOException { return new String(getBytes(), StandardCharsets.UTF_8); }

        public String string() throws IOException { return getString(); }
    }
}
