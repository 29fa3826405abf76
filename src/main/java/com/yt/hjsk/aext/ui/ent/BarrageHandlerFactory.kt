/*
 * Creates a new Handler on each invocation, bound to the calling thread's Looper.
 */
package com.yt.hjsk.aext.ui.ent

import android.os.Handler

private object BarrageHandlerFactory : () -> Handler by { Handler() }
