/*
 * Shows a full-screen personal-center dialog whose views are filled from UserData, LocalSPData,
 * BusConfData and the activity-scoped MainViewModel. Listener wiring and view filling run once the
 * lifecycle reaches started. The view is refilled whenever an "EVENT_LOGIN_SUCCESS" tag arrives.
 * Switch changes are written to LocalSPData first and then forwarded to the view model or
 * broadcast as a tag, and tearing down the view initializes ScreenAdShowManager.
 */
package com.yt.hjsk.normalbus.ui.personal

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.base.bus.base.BaseDialogFragment
import com.android.base.bus.channel.receiveTag
import com.android.base.bus.channel.sendTag
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.helper.HClipboard
import com.android.base.helper.Toast
import com.yt.hjsk.R
import com.yt.hjsk.databinding.FragmentPersonalBinding
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.pop.NDialog
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.ui.invite.InviteActivity
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.ui.zhuxiao.ZhuxiaoActivity
import com.yt.hjsk.normalbus.utils.QQUtils
import com.yt.hjsk.normalbus.utils.ScreenAdShowManager
import com.yt.hjsk.normalbus.utils.hit.HHit
import timber.log.Timber

class PersonalFragment : BaseDialogFragment() {
    override fun needFullScreen(): Boolean {
        return true
    }
    override fun handleBack() {
        super.handleBack()
        Timber.d("回退了")

    }
    companion object {
        /**
         * Attaches an empty Bundle as arguments, so the fragment carries no parameters.
         */
        fun newInstance()= PersonalFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }
    /**
     * Assigned in getPopUpLayoutView; initSetView and initListener read it, so they must only run
     * after the view has been inflated.
     */
    lateinit var bind:FragmentPersonalBinding
    override fun getPopUpLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        bind = FragmentPersonalBinding.inflate(inflater,container,false)
        return bind.root
    }

     override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs on every view teardown, including the dismiss from the close button and from the
        // anonymous login path.
        ScreenAdShowManager.getInstance().init(mActivity,"个人中心")
    }

    override fun initViewCreated(savedInstanceState: Bundle?) {
        super.initViewCreated(savedInstanceState)

        // Deferred until the fragment is started; listeners are attached before initSetView pushes
        // the stored switch states into the switches.
        lifecycleScope.launchWhenStarted {
            initListener()
            initSetView()
        }
        // Refilling on login success is what flips the logout label and reloads the avatar, name
        // and invite code for the new user.
        receiveTag("EVENT_LOGIN_SUCCESS") {
            initSetView()
        }
    }
    private fun initSetView(){

        bind.title.setFold(true)
        // Assigning flags replaces every existing paint flag with only the underline flag rather
        // than adding it.
        bind.tvZhuxiao.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        bind.tvLogout.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The same isAnonymous check in the tvLogout click handler decides whether a tap opens
        // login or the logout dialog.
        if (UserData.isAnonymous){
            bind.tvLogout.text = "立即登录"
        }else{
            bind.tvLogout.text = "退出登录"
        }
        GlideApp.with(mActivity).load(UserData.photoUrl).error(R.mipmap.ic_avatar).into(bind.riAvatar)
        bind.tvName.text = UserData.nickNameT
        // Reads levelFlow's value once; later level changes only show after initSetView runs
        // again.
        bind.tvLevel.text = "当前等级："+mainPageViewModel.levelFlow.value
        bind.tvInviteCode.text = "邀请码："+ UserData.userId
        bind.switchDm.isChecked = LocalSPData.dmState
        bind.switchYx.isChecked = LocalSPData.yxState
        bind.switchYy.isChecked = LocalSPData.yyState
        // Always reset to unchecked, and its listener below ignores changes.
        bind.switchGxhts.isChecked = false

        bind.tvQq.text = "QQ群："+ BusConfData.qq + ">"
    }

    private fun initListener(){
        // Each switch persists its state before notifying, so later readers of LocalSPData already
        // see the new value.
        bind.switchYy.setOnCheckedChangeListener { isChecked ->
            LocalSPData.yyState = isChecked
            mainPageViewModel.setYYSwitch(isChecked)
        }
        bind.switchDm.setOnCheckedChangeListener { isChecked ->
            LocalSPData.dmState = isChecked
            sendTag("EVENT_CHANGE_DM")
        }
        bind.switchYx.setOnCheckedChangeListener { isChecked ->
            LocalSPData.yxState = isChecked
            mainPageViewModel.setMusicSwitch(isChecked)
        }
        bind.switchGxhts.setOnCheckedChangeListener { _ ->
        }

        bind.viewInvite.clickWithTrigger {
            InviteActivity.start(mActivity)
        }

        bind.ivClose.clickWithTrigger {
            dismiss()
        }
        bind.tvInviteCode.clickWithTrigger {
            HClipboard.copy(UserData.userId)
            Toast.show("已复制邀请码")
            HHit.appClick("我的","复制邀请码")
        }

        bind.viewLxwm.clickWithTrigger {
            QQUtils.joinQQGroup(mActivity, BusConfData.qqAndroidKey)
            HHit.appClick("我的","联系我们")

        }

        bind.viewYhxy.clickWithTrigger {
            BrowserManorActvity.start(mActivity, HUrlApp.agreementUrl())
            HHit.appClick("我的","用户协议")
        }

        bind.viewYsxy.clickWithTrigger {
            BrowserManorActvity.start(mActivity,HUrlApp.privacyUrl())
            HHit.appClick("我的","隐私政策")
        }
        bind.tvZhuxiao.clickWithTrigger {
             ZhuxiaoActivity.start(mActivity)
             HHit.appClick("我的","注销账户")
        }

        // Anonymous users go to the login page and the dialog closes; otherwise NDialog.logout
        // handles it. Both branches record the same hit.
        bind.tvLogout.clickWithTrigger {
            if (UserData.isAnonymous){
                mainPageViewModel.goLoginPage()
                dismiss()
            }else{
                NDialog.logout(mActivity)
            }
            HHit.appClick("我的","退出登录")
        }
    }

    /**
     * Shared with the host activity, so switch changes reach the same MainViewModel the main page
     * observes. It is resolved lazily on first access.
     */
    private val mainPageViewModel: MainViewModel by activityViewModels()


}
