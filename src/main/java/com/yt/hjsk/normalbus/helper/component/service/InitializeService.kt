package com.yt.hjsk.normalbus.helper.component.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class InitializeService : IntentService {
    /**
     * A constructor is required, and must call the super [IntentService.IntentService]
     * constructor with a name for the worker thread.
     */
    constructor(name: String) : super(name)

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     */
    constructor() : super("InitializeService")

    override fun onHandleIntent(intent: Intent?) {
        // Null intents and other actions do nothing.
        if (intent != null && ACTION_INIT_WHEN_APP_CREATE == intent.action) {
            performInit()
        }
    }

    private fun performInit() {}
    companion object {
        private const val ACTION_INIT_WHEN_APP_CREATE = "com.ch.dragon.component.service.action.INIT"
        fun start(context: Context) {
            val startServiceIntent = Intent(context, InitializeService::class.java)
            // startService can throw, for example on a background start on Android 8.0 or later.
            // Only those versions fall back to the job, and older ones just log.
            try {
                startServiceIntent.action = ACTION_INIT_WHEN_APP_CREATE
                context.startService(startServiceIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    InitializeJobService.invoke(context, e)
                }
            }
        }
    }
}
