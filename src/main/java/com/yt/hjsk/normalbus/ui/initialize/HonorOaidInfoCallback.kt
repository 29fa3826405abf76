/*
 * Logs the id from a Huawei AdvertisingIdClient.Info result and passes it unchanged to the OAID
 * callback.
 */
package com.yt.hjsk.normalbus.ui.initialize

import android.util.Log
import com.huawei.hms.ads.identifier.AdvertisingIdClient

fun honorOaidInfoCallback(
    info: AdvertisingIdClient.Info,
    oaidCall: (String) -> Unit,
) {

    Log.d("", "【oaid】getAdvertisingIdInfo=" + info.id)
    oaidCall(info.id)
}
