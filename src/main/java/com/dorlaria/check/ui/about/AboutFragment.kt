/*
 * Shows an about page: it fills in the title, version and developer text, and a tap on the
 * agreement or privacy link opens that page in a browser activity and logs a hit; back navigates
 * up from this fragment.
 */
package com.dorlaria.check.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.bus.ui.base.BasePageFragment
import com.yt.hjsk.databinding.AAboutBinding
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.utils.hit.HHit
import java.util.Locale

class AboutFragment : BasePageFragment<AAboutBinding>() {

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): AAboutBinding = AAboutBinding.inflate(inflater, container, false)

    override fun onViewMCreated(view: View?, b: Bundle?) {
        Ui.autoStatuBarUi(mBinding.tvTitle)

        mBinding.tvTitle.text = "关于"
        mBinding.tvBack.clickWithTrigger { handleBack() }

        // The version shown is a fixed string, not read from the installed package.
        mBinding.version.text = String.format(Locale.CHINA, "版本号: %s", "1.0.1")
        mBinding.tip.text = "示例开发者"
        // Each link starts the browser with its URL from HUrlApp, then records the click under the
        // "我的" tab and the link's name.
        mBinding.agreement.clickWithTrigger { BrowserManorActvity.start(
            mActivity,HUrlApp.agreementUrl())
        HHit.appClick("我的","用户协议") }
        mBinding.privacy.clickWithTrigger { BrowserManorActvity.start(mActivity, HUrlApp.privacyUrl())
        HHit.appClick("我的","隐私政策")}
    }

    /**
     * If no nav controller is found for fragmentId(), the safe call skips navigateUp and the tap
     * does nothing.
     */
    override fun handleBack() {
        findNavControllerSafely(fragmentId())?.navigateUp()
    }

    override fun fragmentId(): Int  = R.id.aboutFragment
    override fun setPageName(): String ="关于"


}
