/*
 * Abstract type whose subclasses implement openKefu to act on a given Activity.
 */
package com.yt.hjsk.normalbus.helper.kefu

import android.app.Activity

abstract class AKefu {

    abstract fun openKefu(activity: Activity)

}
