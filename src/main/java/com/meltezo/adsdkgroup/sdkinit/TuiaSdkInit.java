/*
 * Static entry point taking an application and three strings; its body is empty.
 */
package com.meltezo.adsdkgroup.sdkinit;

import android.app.Application;

public class TuiaSdkInit {
    public static void initTuia(Application application, String tuiaID, String tuiaSecret,String tuiaPid) {
    }
}
