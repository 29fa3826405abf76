package com.android.base.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期与时间：一个时间点 (毫秒) 上的日历
 */
class I18nCalendar(millis: Long = System.currentTimeMillis()) {

    private val calendar: Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    fun dayOfYear(): Int = calendar.get(Calendar.DAY_OF_YEAR)

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd" 为毫秒；无法解析时为 0
     */
    fun parseDate2ms(date: String?): Long {
        for (pattern in PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }.parse(date ?: "")!!.time
            } catch (e: ParseException) {
            }
        }
        return 0L
    }

    /**
     * 本时间不早于 millis
     */
    fun notEarlierThan(millis: Long): Boolean = calendar.timeInMillis >= millis

    companion object {
        private val PATTERNS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

        @JvmStatic
        fun now() = I18nCalendar()

        /**
         * 倒计时文字：不足一小时为 "mm:ss"，否则 "HH:mm:ss"；负数按 0
         */
        @JvmStatic
        fun timeMS(millis: Long): String {
            val total = maxOf(millis, 0L) / 1000
            val h = total / 3600
            val m = total % 3600 / 60
            val s = total % 60
            return if (h > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
            else String.format(Locale.CHINA, "%02d:%02d", m, s)
        }

        @JvmStatic
        fun milliseconds2Date(millis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
    }
}
