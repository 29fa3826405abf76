/*
 * Turns an error into a reload screen whose retry button re-requests data for the fragment's
 * current drama.
 */
package com.yt.hjsk.aext.ui.djdetail

class ErrorReloadHandler(private val fragment: DJDetailFragment) : suspend (String) -> Unit {
    override suspend fun invoke(error: String) {
        // Resets errorFlow to null. The collector filters out nulls, so the reset itself triggers
        // nothing.
        fragment.viewModel.errorFlow.value = null
        fragment.loading().renderReload {
            // If no drama is set, the retry does nothing.
            fragment.drama?.let {
                fragment.viewModel.dataSwitchFlow.value = it.id
            }
        }
    }
}
