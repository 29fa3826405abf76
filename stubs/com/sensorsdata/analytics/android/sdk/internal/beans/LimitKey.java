// Stand-in for LimitKey of the Sensors Analytics SDK: the names of the device values an app may hand
// to the SDK itself. Releases after 6.0.0 (the newest Maven Central serves with classes) have it.
package com.sensorsdata.analytics.android.sdk.internal.beans;

public class LimitKey {
    public static final String ANDROID_ID = "android_id";
    public static final String IMEI = "imei";
    public static final String MAC = "mac";
    public static final String CARRIER = "carrier";
}
