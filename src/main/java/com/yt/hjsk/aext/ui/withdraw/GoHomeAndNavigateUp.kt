/*
 * Sends the main view model to the home page first, then pops the fragment's navigation back
 * stack.
 */
package com.yt.hjsk.aext.ui.withdraw

import androidx.navigation.NavController

import com.android.base.expend.FragmentExp

private class GoHomeAndNavigateUp(private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.goPageHome()
        // The lookup may give null; then nothing is popped, and only the home call takes effect.
        val navController: NavController? = with(FragmentExp) { fragment.findNavControllerSafely(fragment.fragmentId()) }
        navController?.navigateUp()
    }
}
