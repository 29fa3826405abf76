/*
 * Identity transform that returns the given string unchanged as a CharSequence.
 */
package com.yt.hjsk.normalbus.ui.main

object SexNvIntroTransform2 : (String) -> CharSequence {
    override fun invoke(it: String) = it
}
