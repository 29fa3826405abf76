/*
 * Bridges the OAID library's IGetter results to a string callback, turning a null result or an
 * error into an empty string so each report reaches the callback once.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.github.gzuliyujiang.oaid.IGetter

import timber.log.Timber

class OaidDefaultGetter(
    private val oaidCall: (String) -> Unit,
) : IGetter {

    override fun onOAIDGetComplete(result: String?) {
        oaidCall(result ?: "")
        Timber.d("【oaid】onOAIDGetComplete=" + result)
    }

    override fun onOAIDGetError(error: Exception) {
        Timber.d("【oaid】onOAIDGetError=" + error.localizedMessage)

        oaidCall("")
    }

}
