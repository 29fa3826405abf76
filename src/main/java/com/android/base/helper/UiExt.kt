package com.android.base.helper

import android.content.res.Resources
import android.view.View

fun View.show() = Ui.show(this)

fun View.hide() = Ui.hide(this)

fun show(vararg views: View?) = Ui.show(*views)

fun hide(vararg views: View?) = Ui.hide(*views)

/**
 * 提示文字
 */
fun show(msg: String?) = Toast.show(msg)

fun dip2px(dp: Int) = Ui.dip2px(dp)

fun View.autoStatuBarUi() = Ui.autoStatuBarUi(this)

fun autoStatuBarUi(view: View?, height: Int) = Ui.autoStatuBarUi(view, height)

fun View?.detachParentView() = Ui.removeViewFormParent(this)

fun getStatusBarHeight(resources: Resources) = Ui.getStatusBarHeight(resources)

fun Long.timeMS(): String = I18nCalendar.timeMS(this)
