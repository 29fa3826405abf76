/*
 * Wraps one reward's display sequence as a no-argument function that callers invoke to run it.
 */
package com.yt.hjsk.aext.ui.ent

import com.yt.hjsk.aext.ui.ent.data.EntCircleReward
import com.yt.hjsk.normalbus.utils.AnimateUtil

// Flies the red bag to the icon, then shows the won amount and resumes the progress.
private class RewardAnimationStarter(
    private val fragment: EntFragment,
    private val reward: EntCircleReward
) : () -> Unit by w@{
    fragment.mBinding.run {
        rewardAnimator.startRedbagAnimator(
            ivIcon,
            lunPanView.getFlyStartView()
        ) s@{
            fragment.mBinding.run {
                // For example, an amount of 5 is shown as "+5".
                tvMoneyUp.text = "+${reward.money.amount}"
                AnimateUtil.upAnimation(tvMoneyUp)
                AnimateUtil.viewAward(tvMoney)
                fragment.pageViewModel.setCanGoCircular(true)
                // Spinning is re-enabled unconditionally, but progress restarts only when
                // dpPauseState is false.
                if (!fragment.dpPauseState) {
                    fragment.pageViewModel.startProgress()
                }
                // Collectors of this flow, such as observeRedBagAmount, then refresh tvMoney with
                // the new total.
                fragment.mainViewModel.redBagAmountFlow.value = reward.money.curTotal
            }
        }
    }
}
