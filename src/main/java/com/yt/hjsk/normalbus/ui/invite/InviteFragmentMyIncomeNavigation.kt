/*
 * Navigates from InviteFragment to the my-income screen, but only while the current destination is
 * inviteFragment2, so a repeated tap after leaving it does nothing.
 */
package com.yt.hjsk.normalbus.ui.invite

import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.yt.hjsk.R

internal fun InviteFragment.navigateToMyIncome() {
    if (findNavControllerSafely(fragmentId())?.currentDestination?.id == R.id.inviteFragment2) {
        val action = InviteFragmentDirections.actionInviteFragment2ToMyIncomeFragment()
        findNavControllerSafely(fragmentId())?.navigate(action)
    }
}
