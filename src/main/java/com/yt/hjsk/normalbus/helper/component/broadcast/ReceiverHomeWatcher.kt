/*
 * Turns ACTION_CLOSE_SYSTEM_DIALOGS broadcasts into home-key callbacks for listeners held in the
 * companion. register creates a fresh receiver and unregisters any earlier one first, so at most
 * one instance is registered through this class. Only the "homekey" reason reaches listeners, and
 * the other known reasons are matched and ignored. The listener list is static and separate from
 * registration, so listeners can be added before or after register.
 */
package com.yt.hjsk.normalbus.helper.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.android.base.utils.Str

/**
 * 侦听 app 事件
 *
 */
class ReceiverHomeWatcher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
            // A missing or empty reason ends handling before any branch is matched.
            if (Str.empty(reason)) {
                return
            }
            when (reason) {
                SYSTEM_DIALOG_REASON_HOME_KEY -> {
                    //表示按了home键,程序回到到桌面
                    listeners.map {
                        // Listeners are called in the order they were added, and one added twice
                        // is called twice.
                        it.onHomePress()
                    }
                }
                SYSTEM_DIALOG_REASON_RECENT_APPS -> {
                    //表示长按home键,显示最近使用的程序列表
                }
                SYSTEM_DIALOG_REASON_LOCK -> {
                    //熄屏
                }
                SYSTEM_DIALOG_REASON_ASSIST -> {
                    //samsung 长按Home键
                }
            }
        }
    }

    companion object {
        private const val SYSTEM_DIALOG_REASON_KEY = "reason"
        private const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        private const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private const val SYSTEM_DIALOG_REASON_LOCK = "lock"
        private const val SYSTEM_DIALOG_REASON_ASSIST = "assist"
        private var mHomeKeyReceiver: ReceiverHomeWatcher? = null

        private val listeners = mutableListOf<OnHomePressListener>()

        /**
         * 侦听 app
         * @param context Context
         */
        fun register(context: Context) {
            // Re-registering drops the old receiver so home presses are not reported twice.
            if (mHomeKeyReceiver != null) {
                unregister(context)
            }
            mHomeKeyReceiver = ReceiverHomeWatcher()
            val homeFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.registerReceiver(mHomeKeyReceiver, homeFilter)
        }

        /**
         * 取消侦听 app
         * @param context Context
         */
        fun unregister(context: Context) {
            if (mHomeKeyReceiver != null) {
                // unregisterReceiver throws if the receiver is not registered with this context,
                // and the reference is cleared in both paths so the next register starts clean.
                try {
                    context.unregisterReceiver(mHomeKeyReceiver)
                    mHomeKeyReceiver = null
                } catch (e: Exception) {
                    mHomeKeyReceiver = null
                }

            }
        }

        fun add(l: OnHomePressListener) {
            // No duplicate check is made here.
            listeners.add(l)
        }

        fun remove(l: OnHomePressListener) {
            listeners.remove(l)
        }
    }

    interface OnHomePressListener {
        fun onHomePress()
    }
}
