// Stand-in for the closed Noah ad SDK (internal class): the payload codec; this stand-in sends and reads payloads as plain UTF-8.
package com.elravo.sdk.util;

import com.elravo.sdk.business.engine.SdkContext2;

import java.nio.charset.StandardCharsets;

public class ResponseDecoder {
    public static String decode(byte[] data, SdkContext2 context) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] encode(byte[] data, SdkContext2 context) { return data; }

    public static byte[] encrypt(byte[] data, SdkContext2 context) { return data; }
}
