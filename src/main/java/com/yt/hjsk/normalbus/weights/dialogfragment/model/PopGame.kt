/*
 * Chainable holder for a game pop's title image id, background-light flag and two bottom hint
 * texts.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment.model

import android.text.SpannableString

class PopGame{
    var titleImg = 0
    var showBgLight: Boolean = true

    /**
     * 底部提示语
     */
    var bottomHint: SpannableString? = null
    var bottomHint2: SpannableString? = null

    @JvmName("setTitleImg_2")
    fun setTitleImg(titleImg: Int): PopGame {
        this.titleImg = titleImg
        return this
    }

}
