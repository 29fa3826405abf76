package com.meltezo.adsdkgroup.mid;

/**
 * String values sent as the ad_action field of the AppData hits built by MidHitService. The fields
 * are public and not final, so any code can reassign them.
 */
public class MidHitActions {

    public static String appHome = "app_home";
    public static String loadAct = "app_loading";
    public static String wxLogin = "wx_login";
    public static String lockUser = "lock_user";
    public static String lockUserNew = "lock_new";
    public static String areaUs = "area_us";
    public static String gui_dsp = "gui_dsp";
    public static String gui_dspRst = "gui_dspRst";
    public static String show_notfy = "show_notfy";
}
