/*
 * Turns an ApiException into bus tags or events and, for some codes, a single toast. The returned
 * Boolean tells the caller whether the code was one of the handled ones. canshowError gates both
 * the toast and the tag for 1001, 1003 and 1002, and it gates the toast in the fallback branch.
 * Codes 1004, 401, -2 and 1000 send their tag or event whatever its value.
 */
package com.android.base.ktnet

import com.android.base.bus.channel.sendEvent
import com.android.base.bus.channel.sendTag
import com.android.base.helper.Toast
import com.android.base.rxnet.exception.ApiException
import java.io.PrintWriter
import java.io.StringWriter

object NetErrorManage {
    /**
     * Returns true for listed codes and false otherwise. For example, code 500 with canshowError
     * true toasts displayMessage and returns false.
     */
    fun handle(apiException: ApiException, canshowError: Boolean = true): Boolean {
        apiException.printStackTrace()
        uploadErrorMessage(apiException)
        when (apiException.code) {
            1004 -> sendTag("event_time_out")
            401 -> {
                sendTag("event_401")
            }
            1001, 1003 -> if (canshowError) {
                sendTag("event_http_no_net")
                Toast.showOnce("网络错误，请稍后重试～")
            }
            -2 -> {
                // Code -2 is the only case that sends the message as an event payload rather than
                // a bare tag.
                val msg = apiException.displayMessage
                sendEvent(msg, "event_http_yb")
            }
            1002 -> if (canshowError) {
                Toast.showOnce("当前网络不可用，请检查网络连接")
                sendTag("event_http_no_net")
            }

            1000 -> sendTag("event_http_no_net")
            else -> {
                if (canshowError) {
                    Toast.showOnce(apiException.displayMessage)
                }
                return false
            }
        }
        return true
    }

    /**
     * 将异常堆栈写入字符串
     *
     * @param exception e
     */
    private fun uploadErrorMessage(exception: ApiException) {
        try {
            val message = StringWriter()
            val ps = PrintWriter(message)
            exception.printStackTrace(ps)
            ps.flush()
            ps.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
