/*
 * Opens a web page in BrowserManorActvity for the current user, with the address built from the
 * configured kfUrl.
 */
package com.yt.hjsk.normalbus.helper.kefu

import android.app.Activity
import com.yt.hjsk.normalbus.helper.HUrl
import com.yt.hjsk.normalbus.network.loader.BaseLoader
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity

public class KfWeb : AKefu() {

    override fun openKefu(activity: Activity) {
        // The address carries userId, the fixed product "hjsk" and version "1.0.1" under the
        // shared BaseLoader.k key names.
        val url = HUrl.with(BusConfData.kfUrl)
            .put(BaseLoader.k.userId, UserData.getUserId())
            .put(BaseLoader.k.product, "hjsk")
            .put(BaseLoader.k.version, "1.0.1")
            .toUrl()
        BrowserManorActvity.start(activity, url, true, 3)
    }

}
