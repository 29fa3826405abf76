package com.android.base.application

/**
 * The app's short English name and package id. Its text is the name, which DownLoadManager uses
 * as a folder.
 */
class AppIds(val appEngName: String, val pkgId: Int) {
    override fun toString(): String = appEngName
}
