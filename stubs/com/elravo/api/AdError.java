// Stand-in for the closed Noah ad SDK (API class): an ad request error, code and message.
package com.elravo.api;

public class AdError {
    public static final AdError SDK_NOT_INIT = new AdError(1001, "sdk not init");
    public static final AdError TASK_REPEAT = new AdError(1002, "task repeat");
    public static final AdError SLOT_ERROR = new AdError(1003, "slot config error");
    public static final AdError CONFIG_ERROR = new AdError(1004, "mediation config error");
    public static final AdError INTERNAL_ERROR = new AdError(1005, "internal error");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** Returns a new error with the same code and the text appended; the constants stay unchanged. */
    public AdError appendMessage(String message) {
        return new AdError(errorCode, message == null ? errorMessage : errorMessage + " " + message);
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }
}
