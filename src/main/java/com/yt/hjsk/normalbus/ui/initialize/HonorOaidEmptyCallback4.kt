/*
 * Reports an empty OAID string to the callback without querying anything.
 */
package com.yt.hjsk.normalbus.ui.initialize

fun honorOaidEmptyCallback4(
    oaidCall: (String) -> Unit,
) {

    oaidCall("")
}
