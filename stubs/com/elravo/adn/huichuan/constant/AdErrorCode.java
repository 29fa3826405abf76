// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): error codes of a Huichuan request.
package com.elravo.adn.huichuan.constant;

public enum AdErrorCode {
    AD_RESPONSE_DATA_NULL(2001, "response data is null"),
    AD_RESPONSE_DATA_SLOTADLIST_NULL(2002, "response slot ad list is null"),
    AD_RESPONSE_DATA_SLOTAD_NULL(2003, "response slot ad is null"),
    AD_RESPONSE_DATA_ADLIST_NULL(2004, "response ad list is null"),
    AD_IMAGE_DOWNLOAD_ERROR(2005, "image download error"),
    AD_HCADSLOT_IS_NULL(2006, "ad slot is null"),
    AD_SLOTID_IS_EMPTY(2007, "slot id is empty"),
    AD_HTTP_PROTOCOL_TIMEOUT(2008, "http timeout"),
    AD_HTTP_PROTOCOL_ERROR(2009, "http error");

    private final int code;
    private final String message;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
