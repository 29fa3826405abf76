// Stand-in for the closed Noah ad SDK (internal class): a failed network call.
package com.elravo.sdk.common.net.request;

public class NetError {
    public final int code;
    public final String message;

    public NetError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
