/*
 * Writes log messages to Logcat and splits long ones so each call stays under the length cap.
 * ASSERT priority goes through Log.wtf and every other priority goes through Log.println.
 */
package com.android.base.log

import android.util.Log

object FakeCrashLibrary {
    private const val MAX_LOG_LENGTH = 4000
    var switchState = false
    fun log(priority: Int, tag: String?, message: String) {
        // Messages shorter than 4000 characters are printed in a single call.
        if (message.length < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
            return
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = message.length
        // Example: a 9000-character line with no newline gives newline=9000 and prints 0–4000,
        // 4000–8000 and 8000–9000, then i++ moves past the end. The i++ also skips each '\n', so
        // newlines are never printed.
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                val end = Math.min(newline, i + MAX_LOG_LENGTH)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part)
                } else {
                    Log.println(priority, tag, part)
                }
                i = end
            } while (i < newline)
            i++
        }
    }

    fun logError(t: Throwable) {
    }

    fun logWarning(t: Throwable) {
    }
}
