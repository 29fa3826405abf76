/*
 * A debug page that shows the stored config, user, device, market and ad details as text and lets
 * the tester toggle logging and switch the API environment. When the view is created, initListener
 * wires the copy and pop-test buttons, then initView restores the two log switches from
 * LocalSPData, calls render and marks the current environment button. The two environment buttons
 * run the same sequence: store a new apiEnv, end the user session, clear cached data and finish
 * every activity. Back presses navigate up from this fragment's destination.
 */
package com.yt.hjsk.normalbus.ui.easter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HClipboard
import com.android.base.helper.RAMModels
import com.android.base.helper.Toast
import com.meltezo.adsdkgroup.helper.Log
import com.yt.hjsk.App
import com.yt.hjsk.R
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.conf.Host
import com.yt.hjsk.databinding.EasterAggBinding
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.proxy.PrivacyManage
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.PopTestActivity
import com.yt.hjsk.normalbus.utils.ActivityContainer

class EasterAggFragment : BasePageFragment<EasterAggBinding>() {

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): EasterAggBinding {
        // attachToRoot is false, so the container is only used for layout params and the root is
        // attached later by the fragment machinery.
        return EasterAggBinding.inflate(inflater,container,false)
    }


    override fun setPageName(): String {
        return "调试页面"
    }

    override fun fragmentId(): Int {
        return R.id.easterAggFragment
    }

    override fun handleBack() {
        super.handleBack()
        finishPage()
    }

    /**
     * The copy and pop-test listeners go on first, then initView loads the switch states and fills
     * the text views.
     */
    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initView()
    }

    private fun initView() {
        // The stored value is applied before the listener is set, so restoring it does not fire
        // the callback and write the same value back.
        mBinding.appLogSwitch.setChecked(LocalSPData.isShowAppLog)
        // The app log toggle is persisted and also applied at once through App.setShowLog, so no
        // restart is needed.
        mBinding.appLogSwitch.setOnCheckedChangeListener { _, isChecked ->
            LocalSPData.isShowAppLog = isChecked
            App.setShowLog(isChecked)
        }
        mBinding.logSwitch.setChecked(LocalSPData.isShowAdLog)
        // The ad log toggle flips Log.enableDebug immediately and persists the choice for later
        // launches.
        mBinding.logSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.enableDebug = isChecked
            LocalSPData.isShowAdLog = isChecked
        }

        render()
        // Only a Host.curEnv equal to TEST_ENV marks the staging button; every other value marks
        // production.
        if (Host.curEnv == TEST_ENV) {
            mBinding.easterAggStaging.setSelected(true)
        } else {
            mBinding.easterAggProduction.setSelected(true)
        }
        // The stored env name changes, the user session ends, the day markers and in-memory models
        // are cleared, and all activities are finished, so no screen keeps state from the previous
        // environment.
        mBinding.easterAggProduction.clickWithTrigger {
            LocalSPData.apiEnv = "release" // the env names App.initCurrent hands to Host
            UserData.end()
            LocalSPData.removeLbsDayOfYear()
            LocalSPData.removeUploadAppsDayOfYear()
            RAMModels.getInstance().clear()
            ActivityContainer.finishAllActivity()
        }
        // This repeats the production handler with a different env name, so the two handlers
        // should stay in step.
        mBinding.easterAggStaging.clickWithTrigger {
            LocalSPData.apiEnv = "debug"
            UserData.end()
            LocalSPData.removeLbsDayOfYear()
            LocalSPData.removeUploadAppsDayOfYear()
            RAMModels.getInstance().clear()
            ActivityContainer.finishAllActivity()
        }
    }

    private fun render() {
        // BusConfData and LocalSPData are rendered through their string forms.
        mBinding.tvConfig.setText("${BusConfData.toConfigString()}\n\n\n${LocalSPData}")
        // isReview is true only when checkState equals false.
        val isReview = LocalSPData.checkState==false
        mBinding.easterAggPhone.setText(
            "送审:${isReview}\n" +
            "OV渠道送审:${HMarket.isOv&&HMarket.isChecking}\n" +
            "渠道号${AppInfoData.channel}\n" +
            "应用宝本地提审状态=${HMarket.isYYBChecking}"
        )
        mBinding.easterAggWechatId.setText("WxCode：" + UserData.wxCode + "")
        mBinding.easterAggAccessKey.setText("AccessKey：" + UserData.accessKey)
        mBinding.easterAggLbs.setText(((if (UserData.isRestricted) "受限区" else "非受限区") + "   Lat:" + AppInfoData.lat).toString() + "    Lon:" + AppInfoData.lon)
        mBinding.easterAggMarket.setText(
            "OAID:" + AppInfoData.oaid + "\n" +"渠道号：" + AppInfoData.channel + " " +
                    "更新后渠道：" + AppInfoData.oldChannel
        )
        val sysInfo = "设备信息：$AppInfoData"
        val adInfo = "广告配置：${BusConfData.androidAdIds}\n实际加载广告id：${AdManager.adIds()}"

        val visitorInfo = "游客模式hook:${PrivacyManage.isVistorModel}"
        mBinding.tvSysInfo.setText(
            "${sysInfo}\n\n${adInfo}\n\n版本:1.0.1\n\n${visitorInfo}"
        )

        // The first matching branch wins, and any value other than the two constants falls to
        // production.
        when (Host.curEnv) {
            TEST_ENV -> mBinding.easterAggStaging.setSelected(true)
            PRODUCTION_ENV -> mBinding.easterAggProduction.setSelected(true)
            TEST_ENV -> mBinding.easterAggTest.setSelected(true)
            else -> mBinding.easterAggProduction.setSelected(true)
        }
    }

    private fun initListener() {
        mBinding.btPopTest.clickWithTrigger {
            PopTestActivity.start(mActivity)
        }

        // A tap copies the access key to the clipboard and confirms with a toast.
        mBinding.easterAggAccessKey.clickWithTrigger {
            HClipboard.copy(UserData.accessKey)
            Toast.show("复制成功")
        }
        mBinding.easterAggWechatId.clickWithTrigger {
            HClipboard.copy(UserData.wxCode)
            Toast.show("复制成功")
        }
    }

    private fun finishPage() {
        // If the safe lookup returns null, the back press does nothing further.
        findNavControllerSafely(fragmentId())?.navigateUp()
    }

    companion object {
        /**
         * These strings are compared with Host.curEnv; the buttons store Host's own names for them.
         */
        private const val TEST_ENV = "test"
        private const val PRODUCTION_ENV = "production"
    }
}
