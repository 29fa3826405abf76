package com.yt.hjsk.normalbus.ui.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.base.bus.channel.receiveTag
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.glide.GlideCatchUtil
import com.android.base.helper.ThreadUtils
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.business.manager.kefu.KfContext
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.databinding.MinePageFragmentBinding
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.middleads.base.AdImage
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.pop.NDialog
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.ui.main.data.BoxReward
import com.yt.hjsk.normalbus.utils.QQUtils
import com.yt.hjsk.normalbus.utils.hit.HHit
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * 我的: the user, balances, invite entry and code, settings (the personal-centre dialog), clear
 * cache, agreement and privacy, customer service, QQ group, version, login/logout, account closing
 * and an image ad.
 */
class MinePageFragment : BasePageFragment<MinePageFragmentBinding>() {

    companion object {
        fun newInstance() = MinePageFragment()
    }

    val mainViewModel by activityViewModels<MainViewModel>()

    override fun setPageViewTag(inflater: LayoutInflater, container: ViewGroup?, s: Bundle?) =
        MinePageFragmentBinding.inflate(inflater, container, false)

    override fun fragmentId(): Int = R.id.mainFragment

    override fun pageTabName(): String = "我的"

    override fun pageTabResource(): Int = R.drawable.selector_tab_mine

    override fun pageNumber(): Int = mainViewModel.getMinePageNum()

    override fun setPageName(): String = "我的页面"

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        // Back is left to the main page.
        mBackPressedCallback.isEnabled = false
        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setOnRefreshListener {
            // The game message brings the balances again.
            mainViewModel.gameInfoSwitchFlow.value = true
            render()
            it.finishRefresh()
        }
        receiveTag("EVENT_LOGIN_SUCCESS") { render() }
        loadImgAd()
    }

    override fun pageShow() {
        super.pageShow()
        // The main page also shows its tabs before they are attached: render once the view is up.
        lifecycleScope.launchWhenStarted { render() }
    }

    override suspend fun initMView() = render()

    private fun render() {
        GlideApp.with(mActivity).load(UserData.photoUrl).error(R.mipmap.ic_avatar).into(mBinding.riAvatar)
        mBinding.tvName.text = UserData.nickNameT
        mBinding.tvInviteCode.text = "邀请码：" + UserData.userId
        mBinding.tvInviteDes.text = BusConfData.invitePageDescription
        mBinding.tvMLogin.text = if (UserData.isAnonymous) "立即登录" else "退出登录"
        mBinding.qqGroup.text = "QQ群：" + BusConfData.qq
        Ui.setVis(BusConfData.qqShow, mBinding.qqGroup)
        mBinding.tvCurVersion.text = "当前版本：1.0.1"
    }

    override suspend fun initMListener() {
        with(mBinding) {
            tvInviteCode.clickWithTrigger(block = CopyInviteCodeClick)
            clInvite.clickWithTrigger {
                findNavControllerSafely(fragmentId())?.navigate(MainFragmentDirections.actionMainFragmentToInviteNavigation())
                HHit.appClick("我的", "邀请好友")
            }
            ivGoTx.clickWithTrigger {
                findNavControllerSafely(fragmentId())?.navigate(MainFragmentDirections.actionMainFragmentToWithdrawFragment())
                HHit.appClick("我的", "去提现")
            }
            s3.clickWithTrigger { PersonalFragment.newInstance().show(childFragmentManager, "PersonalFragment") }
            s4.clickWithTrigger { clearAppCache() }
            s6.clickWithTrigger {
                BrowserManorActvity.start(mActivity, HUrlApp.agreementUrl())
                HHit.appClick("我的", "用户协议")
            }
            s7.clickWithTrigger {
                BrowserManorActvity.start(mActivity, HUrlApp.privacyUrl())
                HHit.appClick("我的", "隐私政策")
            }
            s8.clickWithTrigger(block = AboutClick)
            llKefu.clickWithTrigger {
                KfContext().openKefu(mActivity)
                HHit.appClick("我的", "客服")
            }
            qqGroup.clickWithTrigger {
                QQUtils.joinQQGroup(mActivity, BusConfData.qqAndroidKey)
                HHit.appClick("我的", "联系我们")
            }
            // Anonymous users go to the login; others are asked to log out.
            llLogin.clickWithTrigger {
                if (UserData.isAnonymous) mainViewModel.goLoginPage() else NDialog.logout(mActivity)
                HHit.appClick("我的", "退出登录")
            }
            llZhuxiao.clickWithTrigger {
                mainViewModel.goZhuXiao()
                HHit.appClick("我的", "注销账户")
            }
        }
    }

    override suspend fun initMFlow() = supervisorScope {
        launch { RedBagAmountCollector(this@MinePageFragment).collect() }
        launch {
            receiveBoxReward("EVENT_BOX_AWARD") {
                val update = UpdateAmounts(this@MinePageFragment, it as BoxReward)
                // The red bags fly to the balance while this tab is shown.
                if (mainViewModel.tabPageSelect.value == pageNumber()) {
                    mBinding.rewardAnimatr.startRedbagAnimator(mBinding.tvCurJb) { update() }
                } else update()
            }
        }
        Unit
    }

    private fun clearAppCache() {
        GlideCatchUtil.getInstance().clearImageDiskCache()
        ThreadUtils.runInBackground(ClearAppCacheTask())
        Toast.show("清除成功")
        HHit.appClick("我的", "清除缓存")
    }

    private fun loadImgAd() {
        val w = Ui.getScreenWidth() - Ui.dip2px(30)
        AdImage.with(mActivity, "我的页面图片广告", 0, mBinding.includeImgAd.gdtAdContainer, Pos.PAGE_ME_IMAGE,
            Ui.px2dip(w), Ui.px2dip((w * 0.6875f).toInt()))
            .successCall {
                AdManager.getDelegate(it.renderType)?.setDislikeCallback { hideAdImage() }
                    ?.renderAd(it, mActivity, mBinding.includeImgAd.gdtAdContainer)
                Ui.show(mBinding.rlImgAd, mBinding.includeImgAd.root)
                if (it.renderType == 3) { // 模板广告: closing or disliking it hides it
                    it.dislikeListener = HideAdDislikeListener(this)
                    it.templateEventListener = AdTemplateEventListener(this)
                }
            }
            .errorCall { hideAdImage() }
            .load(false)
    }

    internal fun hideAdImage() {
        Ui.hide(mBinding.rlImgAd, mBinding.includeImgAd.root)
    }
}
