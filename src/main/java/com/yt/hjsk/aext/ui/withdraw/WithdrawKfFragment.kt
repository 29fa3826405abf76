/*
 * Shows a page inflated from FragmentDesBinding. Its back icon and handleBack both navigate up
 * through the nav controller found for R.id.withdrawKfFragment, and taps on tvKf call openKefu on
 * a KfContext with the host activity.
 */
package com.yt.hjsk.aext.ui.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.R
import com.yt.hjsk.business.manager.kefu.KfContext
import com.yt.hjsk.databinding.FragmentDesBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import timber.log.Timber

class WithdrawKfFragment : BasePageFragment<FragmentDesBinding>() {
    override fun onPageCreate() {
    }

    override fun setPageName(): String = "说明"

    /**
     * Passing false keeps the view out of container, so the fragment framework attaches the
     * returned root.
     */
    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDesBinding = FragmentDesBinding.inflate(inflater, container, false)

    override fun pageShowAfter() {
        super.pageShowAfter()
        Timber.d(TAG, "pageShowAfter")
    }

    override fun pageHideAfter() {
        super.pageHideAfter()
        Timber.d(TAG, "pageHideAfter")
    }

    override fun handleBack() {
        super.handleBack()
        // If no controller is found, the ?. skips navigateUp and only the base back handling runs.
        findNavControllerSafely(fragmentId())?.navigateUp()
    }

    override fun fragmentId(): Int = R.id.withdrawKfFragment

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.ivBack.clickWithTrigger {
            findNavControllerSafely(fragmentId())?.navigateUp()
        }
        // This is created once per view creation and captured by the click lambda, so every tvKf
        // tap reuses the same instance.
        val kfContext = KfContext()
        mBinding.tvKf.clickWithTrigger {
            kfContext.openKefu(mActivity)
        }
    }
}
