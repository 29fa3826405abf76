package com.android.base

import com.android.base.application.AppIds
import com.android.base.application.BaseApp

/**
 * The smallest BaseApp for the base library's own tests, apart from the app: BaseApp.onCreate
 * keeps the instance and opens MMKV.
 */
class TestApp : BaseApp() {
    override fun initHostUrl() = "http://base.test/"
    override fun initAppInfo() = AppIds("hjsk", 921)
    override fun initApp() {}
    override fun initCurrent() {}
}
