/*
 * Keeps device, app and network details in public static fields that other code reads directly.
 * The setters fill these fields rather than computing values on demand: setNetwork copies
 * connectivity state from the Network helper, and setTelephony gathers the MAC address, Android ID
 * and a device identifier. Values stay as last set until a setter runs again. The remaining
 * methods derive answers from these fields, the resource configuration or the private market
 * string.
 */
package com.yt.hjsk.normalbus.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.base.application.BaseApp;
import com.android.base.helper.Network;
import com.android.base.utils.Str;

import java.net.NetworkInterface;

public class AppInfo {
    public static final String CMCC = "cmcc";
    public static final String CUCC = "cucc";
    public static final String CTCC = "ctcc";
    public static String versionName = "1.0.0";
    public static int versionCode = 1;
    public static int bid;
    public static int sid;
    public static int nid;
    public static int cellId;
    public static int lac;
    public static String networkType = "";//网络class
    public static boolean networkUnavailable = true;
    public static boolean isWifi = false;//是否wifi
    public static String androidId = "";
    public static String ip;
    public static String appName;
    public static String mac;
    public static String imei = "";
    public static String imsi = "";
    public static String mnc;
    public static String mcc;
    public static String networkOperatorName = "";//网络运营商
    public static boolean isGsm = false, isCdma = false;
    public static final String BEFORE_UPDATE_MARKET = "beforeUpdateMarket";
    public static String market_pure = "";//渠道号
    private static String market = "";
    private static final String IP_ADDR = "IP_ADDR";

    /**
     * Takes a one-time snapshot, so the fields do not follow later connectivity changes.
     */
    public static void setNetwork(Context context) {
        Network network = Network.with(context);
        networkUnavailable = network.isUnavailable();
        networkType = network.getNetworkClass();
        isWifi = network.isWifi();
    }

    /**
     * Tries eth1, then wlan0, and joins each byte as two uppercase hex digits with colons, so
     * bytes 0x0A, 0x1B give "0A:1B". With neither interface present it returns a fixed address
     * string.
     */
    public static String getMacAddress() {
        try {
            StringBuffer buf = new StringBuffer();
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return "02:00:00:00:00:02";
            }
            byte[] addr = networkInterface.getHardwareAddress();
            for (byte b : addr) {
                buf.append(String.format("%02X:", b));
            }
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            return buf.toString();
        } catch (Exception e) {
        }
        // Reached only after an exception, such as looping over a null hardware address, so
        // failures give an empty string.
        return "";

    }

    /**
     * Overwrites mac, androidId and imei. The context is used only for the telephony service,
     * while the Android ID is read through the BaseApp instance.
     */
    public static void setTelephony(Context context, boolean getDeviceID) {
        try {
            mac = getMacAddress();
            androidId = Settings.Secure.getString(BaseApp.instance().getContentResolver(), Settings.Secure.ANDROID_ID);
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // Above SDK 28 imei is always the Android ID. At or below it, imei keeps its
                // previous value unless getDeviceID is true.
                if (Build.VERSION.SDK_INT > 28) {
                    imei = androidId;
                } else if (getDeviceID) {
                    imei = telephonyManager.getDeviceId();
                }
                if (Str.empty(imei)) {
                    imei = androidId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Keeps imei non-null after a failure, while fields assigned before the exception keep
            // their new values.
            if (imei == null)
                imei = "";
        }
    }

    /**
     * @return 返回运营商名称简写
     */
    public static String getSimOperator() {
        // A null imsi, or one matching no prefix, gives an empty string. Two prefixes both map to
        // CMCC.
        String operator = "";
        if (null == imsi) {
            return operator;
        }
        if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
            operator = CMCC;
        } else if (imsi.startsWith("46001")) {
            operator = CUCC;
        } else if (imsi.startsWith("46003")) {
            operator = CTCC;
        }
        return operator;
    }

    public static boolean isPad() {
        // Size classes 3 and 4 are LARGE and XLARGE, so both count here.
        return (BaseApp.instance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

    /**
     * Both market checks compare the private market field with a fixed channel string.
     */
    public static boolean isOppoMarket() {
        return Str.equals("F2qdxoppo", market);
    }

    public static boolean isXiaoMiMarket() {
        return Str.equals("qdxxiaomi", market);
    }

}
