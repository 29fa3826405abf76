/*
 * Shows the feedback page with a title bar and a submit button. Submitting only checks that the
 * input is not blank, shows a toast and navigates up. Two hidden views form a gesture: a double
 * tap on eggView1 stores a timestamp in easterAggTime. A double tap on eggView2 within 3000 ms of
 * that timestamp opens the easter egg page.
 */
package com.dorlaria.check.ui.tab5

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.OnDoubleClickListener
import com.android.base.helper.Toast
import com.yt.hjsk.R
import com.yt.hjsk.bus.ui.base.BasePageFragment
import com.yt.hjsk.databinding.AFragmentPushBinding

class APushFragment: BasePageFragment<AFragmentPushBinding>() {

    /**
     * Holds the time in ms of the last double tap on the first egg view. The initial 0 makes the
     * 3000 ms check fail until that view has been double tapped.
     */
    var easterAggTime = 0L
    override fun handleBack() {
        super.handleBack()
        // After the base handling, pops this page off the back stack.
        findNavControllerSafely(fragmentId())?.navigateUp()
    }

    override fun setPageViewTag(
        inflater: LayoutInflater, container: ViewGroup?, s: Bundle?
    ): AFragmentPushBinding {
        return AFragmentPushBinding.inflate(inflater, container, false)
    }

    override fun onViewMCreated(view: View?, b: Bundle?) {
        mBinding.titleBar.setTitle("建议反馈").setBackClick { findNavControllerSafely(fragmentId())?.navigateUp() }
        mBinding.tvBtn.clickWithTrigger {
            // Trimming makes whitespace-only input count as empty.
            if (mBinding.editPush.text.toString().trim().isNotEmpty()) {
                Toast.show("提交成功")
                findNavControllerSafely(fragmentId())?.navigateUp()
            } else {
                Toast.show("请输入您的反馈建议")
            }
        }

        setEasterAgg(mActivity, mBinding.eggView1, mBinding.eggView2)
    }

    /**
     * 彩蛋
     */
    fun setEasterAgg(activity: Activity?, v1: View, v2: View) {
        v1.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                easterAggTime = System.currentTimeMillis()
            }
        }))
        v2.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                // Example: a double tap on v1 at 10000 ms and on v2 at 12500 ms gives 2500 ms,
                // which is under 3000, so the page navigates. If the v2 tap comes at 13000 ms, it
                // does nothing.
                if (System.currentTimeMillis() - easterAggTime < 3000 && activity != null) {
                    findNavControllerSafely(fragmentId())?.navigate(APushFragmentDirections.actionAPushFragmentToEasterAggFragment())
                }
            }
        }))
    }

    override fun fragmentId(): Int {
        return R.id.APushFragment
    }

    override fun setPageName(): String {
        return ""
    }
}
