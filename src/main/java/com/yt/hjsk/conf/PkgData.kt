/*
 * Compile-time constants identifying the app package: numeric ids, English and Chinese names,
 * platform app ids, a push-check flag and the server path prefix.
 */
package com.yt.hjsk.conf

object PkgData {
    const val companyName = "示例企业"
    const val appId = 1247
    const val pkgId = 921
    const val appEngName = "hjsk"
    const val appChiName = "好剧时刻"
    const val wxPlatformAppId = "WX_APP_ID_PLACEHOLDER"
    const val isYYBPushCheck = false
    const val businessServerPrefix = "bubuduo-hjsk/"
    const val buglyAppId = "BUGLY_APP_ID_PLACEHOLDER"
}
