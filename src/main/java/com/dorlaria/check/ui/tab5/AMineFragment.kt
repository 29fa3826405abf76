/*
 * Builds the profile tab page: it supplies the tab icon and label, inflates its binding and wires
 * click handlers on its rows. Row s3 opens the feedback page through the nav controller found for
 * fragmentId(), and a long press on it passes the name and avatar views to Ui.show. Row s4 clears
 * Glide's image disk cache and, on a background thread, the APK download folder. Rows s6 and s7
 * open the agreement and privacy URLs in BrowserManorActvity and log a click with HHit.
 */
package com.dorlaria.check.ui.tab5

import android.os.Environment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideCatchUtil
import com.android.base.helper.Executable
import com.android.base.helper.ThreadUtils
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.helper.download.DownLoadManager
import com.dorlaria.check.PlanAFragmentDirections
import com.yt.hjsk.R
import com.yt.hjsk.bus.ui.base.BasePageFragment
import com.yt.hjsk.databinding.AFragmentMinenBinding
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.utils.hit.HHit
import java.io.File

class AMineFragment : BasePageFragment<AFragmentMinenBinding>() {

    companion object {
        fun newInstance(): AMineFragment {
            return AMineFragment()
        }
    }

    override fun pageTabResource(): Int {
        return R.drawable.a_selector_tab_mine
    }

    override fun pageTabName(): String {
        return "个人中心"
    }

    override fun setPageName(): String {
        return ""
    }

    override fun setPageViewTag(
        inflater: LayoutInflater, container: ViewGroup?, s: Bundle?
    ): AFragmentMinenBinding {
        return AFragmentMinenBinding.inflate(inflater, container, false)
    }

    override fun onViewMCreated(view: View?, b: Bundle?) {
          // Turns off mBackPressedCallback for this tab page, unlike APushFragment, which handles
          // back itself.
          mBackPressedCallback.isEnabled = false
    }

    override suspend fun initMView() {
        mBinding.s3.setOnLongClickListener {
            Ui.show(mBinding.tvName, mBinding.riAvatar)
            // Returning true consumes the long press, so Android does not also fire the s3 click,
            // which would open the feedback page.
            return@setOnLongClickListener true
        }
        // The display name is the guest label followed by the stored UserData.userId.
        mBinding.tvName.text = "游客" + UserData.userId
        mBinding.s3.clickWithTrigger {
            // If no nav controller is found, the safe call skips navigation.
            findNavControllerSafely(fragmentId())?.navigate(PlanAFragmentDirections.actionPlanAFragmentToAPushFragment())
        }

        mBinding.s4.clickWithTrigger { clearAppCache() }
        mBinding.s6.clickWithTrigger {
            BrowserManorActvity.start(mActivity, HUrlApp.agreementUrl())
            HHit.appClick("我的", "用户协议")
        }
        mBinding.s7.clickWithTrigger {
            BrowserManorActvity.start(mActivity, HUrlApp.privacyUrl())
            HHit.appClick("我的", "隐私政策")
        }
    }

    private fun clearAppCache() {
        GlideCatchUtil.getInstance().clearImageDiskCache()
        ThreadUtils.runInBackground(object: Executable() {
            override fun execute() {
                // The folder path is the external storage root, a separator and
                // DownLoadManager.APK_DIR.
                GlideCatchUtil.getInstance().deleteFolderFile(
                    Environment.getExternalStorageDirectory().toString() + File.separator + DownLoadManager.APK_DIR, false
                )
            }
        })
        Toast.show("清除成功")
        HHit.appClick("我的", "清除缓存")
    }

    /**
     * Returns the planAFragment destination, because this tab navigates with
     * PlanAFragmentDirections.
     */
    override fun fragmentId(): Int {
        return R.id.planAFragment
    }

}
