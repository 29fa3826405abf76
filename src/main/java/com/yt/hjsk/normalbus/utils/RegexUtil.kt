/*
 * Regex checks for Chinese characters, ASCII letters and digits.
 */
package com.yt.hjsk.normalbus.utils

import java.util.regex.Pattern

object RegexUtil {
    // 正则表达式，验证中文汉字
    private val isChineseWord = Pattern.compile("[\u4e00-\u9fa5]")

    // 正则表达式， 验证英文字母
    private val isEnglishWord = Pattern.compile("^[A-Za-z]+$")

    // 正则表达式，验证数字
    private val isNumber = Pattern.compile("[0-9]*")


    /**
     * True if at least one character lies in the range: "abc中" gives true.
     */
    fun isChineseWord(inputStr: String): Boolean {
        //现在使用的是find找输入字段中是否有满足条件的汉字，如果要为是否全部满足正则则改为matches方法
        return isChineseWord.matcher(inputStr).find()
    }

    /**
     * The pattern is anchored with ^ and $, so find behaves like a full match: "abc" gives true,
     * while "ab1" and "" give false.
     */
    fun isEnglistWord(inputStr: String): Boolean {
        return isEnglishWord.matcher(inputStr).find()
    }

    /**
     * With the * and matches, the empty string passes: "" gives true, "12a" gives false.
     */
    fun isNumber(inputStr: String): Boolean {
        return isNumber.matcher(inputStr).matches()
    }


}
