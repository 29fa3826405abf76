/*
 * Shows an invite and income page: it fetches an income summary and renders earnings, the friend
 * list and either the inviter (master) details or an invite-code entry, and it cycles a broadcast
 * of other users' invite rewards. onViewMCreated starts the loading indicator, sets up the static
 * views and click handlers, and starts both fetches. request() runs again on pageShow, on onResume
 * and after an invite code is entered; its success ends the loading indicator and calls render.
 * Broadcast entries are queued in vmCarousel, shown one at a time, then faded out after three
 * seconds or refetched when the queue is empty. onDestroyView stops that cycle.
 */
package com.yt.hjsk.normalbus.ui.invite

import android.animation.Animator
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HClipboard
import com.android.base.helper.HSpannable
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.rxnet.exception.ApiException
import com.android.base.utils.Arr
import com.yt.hjsk.R
import com.yt.hjsk.databinding.HomeIncomeBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.HImages
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderApp
import com.yt.hjsk.normalbus.network.loader.LoaderInvite
import com.yt.hjsk.normalbus.network.model.VmCarousel
import com.yt.hjsk.normalbus.network.model.VmIncome
import com.yt.hjsk.normalbus.pop.NDialog
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.ShareUp
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.utils.hit.HHit

import timber.log.Timber

class InviteFragment : BasePageFragment<HomeIncomeBinding>() {
    /**
     * Queue of broadcast entries not yet shown; requestCarouseData appends to it and entries are
     * taken from the front with removeAt(0).
     */
    val vmCarousel = ArrayList<VmCarousel>()
    /**
     * Holds the current fade-out animation so onDestroyView can cancel it.
     */
    private var animator: Animator? = null

    companion object {
        fun newInstance(): InviteFragment {
            val args = Bundle()
            val fragment = InviteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun handleBack() {
        super.handleBack()
        finishPage()
    }

    override fun pageShow() {
        super.pageShow()
        request()
    }

    override fun setPageName(): String {
        return "邀请页面"
    }

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): HomeIncomeBinding {
        return HomeIncomeBinding.inflate(inflater, container, false)
    }


    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        // The loading indicator is ended only inside request's onSuccess.
        loading().begin()
        manageView()
        requestCarouseData()
        initListener()
        request()
        Timber.d("${UserData.isAnonymous}")
    }

    override fun onResume() {
        super.onResume()
        request()
    }

    /**
     * Each call starts a new subscription tied to disposable, and every success re-renders the
     * whole page.
     */
    private fun request() {
        LoaderApp.instance
            .income()
            .subscribe(object : ResponseObserver<VmIncome>(disposable) {
                override fun onSuccess(it: VmIncome) {
                    loading().end()
                    render(it)
                }
            })
    }

    private fun manageView() {
        Ui.autoStatuBarUi(mBinding.ibBack)
        // The user id is shown as the invite code, and both copy handlers copy this same value.
        mBinding.tvMyInviteCode.text = "我的邀请码：" + UserData.getUserId()
        mBinding.tvRuler.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    private fun initListener() {
        mBinding.share.clickWithTrigger { shareWithWechat() }

        mBinding.tvMyInviteCode.clickWithTrigger {
            HClipboard.copy(UserData.getUserId())
            Toast.show("已复制邀请码")
        }
        mBinding.dtCopy.clickWithTrigger {
            HClipboard.copy(UserData.getUserId())
            Toast.show("已复制邀请码")
        }
        mBinding.tvRuler.clickWithTrigger { NDialog.invitDes(mActivity) }
        // Clicks within 1000 ms are throttled, and launchWhenStarted holds the navigation until
        // the lifecycle is at least STARTED.
        mBinding.incomeContainer.clickWithTrigger(1000L) {
            lifecycleScope.launchWhenStarted { navigateToMyIncome() }
        }
        mBinding.apprenticeContainer.clickWithTrigger(1000L) {
            lifecycleScope.launchWhenStarted { navigateToInviteRecord() }
        }

        mBinding.ibBack.clickWithTrigger { finishPage() }
        mBinding.etWithdraw.clickWithTrigger { goCocosWithdraw()}
    }


    private fun render(it: VmIncome?) {
        // A null payload leaves the current views as they are.
        it ?: return
        mBinding.todayIncome.text = "${it.friendGold}元"
        mBinding.tvMyFriends.text = it.countFriend.toString()

        mBinding.inviteView.setDatas(it.friendList, it.fixedAmount) {
            shareWithWechat()
        }
        mBinding.totalIncome.text = "${it.countDay?.fakerPrenticeCount}元"


        // There are three branches: with a master, its avatar and info are shown; without one, the
        // invite-code entry appears only when BusConfData.isShow is true; otherwise the whole
        // master container is hidden.
        if (it.master != null) {
            Ui.show(mBinding.masterContainer, mBinding.masterAvatar, mBinding.masterInfo,mBinding.dtName)
            Ui.hide(mBinding.inputInviteCode)
            mBinding.dtName.text = it.master!!.nickName

            HImages.glide(this, it.master!!.photoUrl, mBinding.masterAvatar,false)
            val friendCount = it.masterCount!!.fakerPrenticeCount
            val contribute = it.myContribute

            val s = getString(R.string.str_invite_master_info)

            // The red spans are placed by text search: indexOf finds the first match of
            // friendCount and lastIndexOf the last match of contribute, so equal values such as
            // "3" and "3" still colour two separate spots.
            val content = String.format(s, "1", friendCount, contribute)
            val spannable = HSpannable
                .with(content)
                .color(
                    Color.parseColor("#FF0000"),
                    content.indexOf(friendCount!!),
                    content.indexOf(friendCount) + friendCount.length
                )
                .color(
                    Color.parseColor("#FF0000"),
                    content.lastIndexOf(contribute!!),
                    content.lastIndexOf(contribute) + contribute.length
                ).toSpannable()
            mBinding.masterInfo.text = spannable

        } else if (BusConfData.isShow) {
            mBinding.inputInviteCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            Ui.show(mBinding.masterContainer, mBinding.inputInviteCode)
            Ui.hide(mBinding.masterAvatar, mBinding.masterInfo,mBinding.dtName)
            // The listener is set again on every render, and entering a code triggers request(),
            // which re-renders the section.
            mBinding.inputInviteCode.clickWithTrigger {
                HHit.appClick("邀请","填写邀请码")
                NDialog.showInsertInviteCode(mActivity) {
                    request()
                }
            }
        } else {
            Ui.hide(mBinding.masterContainer)
        }
        // Runs on every successful income load, so the dialog appears each time while the stored
        // inviteAmount stays above zero.
        tryShowBaiShiRedbag()
    }

    private fun shareWithWechat() {
        ShareUp.create().share(
                mActivity,
                "wechat"
        )
        /**
         * 邀请页面点击 - 邀请好友
         */
        HHit.appClick("邀请","邀请好友")
    }

    private fun tryShowBaiShiRedbag() {
        val inviteAmount = LocalSPData.inviteAmount
        if (inviteAmount > 0) {
            NDialog.baishi(mActivity, inviteAmount) {
                //直接进行 提现
                goCocosWithdraw()
            }
        }
    }
    private fun goCocosWithdraw() {
        // An empty path is passed, so only the defaults that HUrlApp applies shape the URL.
        val url = HUrlApp.withDefaultForShort("")
        BrowserManorActvity.start(mActivity, url)
        /**
         * 邀请页面点击 - 立即提现
         */
        HHit.appClick("邀请","立即提现")
    }

    private fun finishPage() {
        // When the fragment is hosted directly in InviteActivity, that activity is closed;
        // otherwise the fragment sits in a navigation graph and navigates up from fragmentId().
        if (mActivity is InviteActivity) {
            mActivity.finish()
        } else {
            findNavControllerSafely(fragmentId())?.navigateUp()
        }
    }

    override fun fragmentId(): Int {
        return R.id.inviteFragment2
    }

    private fun requestCarouseData() {
        LoaderInvite.instance.carouseData().subscribe(object : ResponseObserver<List<VmCarousel>>(disposable) {
            override fun onSuccess(data: List<VmCarousel>) {
                vmCarousel.addAll(data)
                // Only the first entry is shown now; for a list of three, one is displayed and two
                // stay queued.
                if (Arr.any(vmCarousel)) {
                    renderBroadcast(vmCarousel.removeAt(0))
                }
            }

            // Failures are ignored; the broadcast simply stays hidden
            override fun onFailure(apiException: ApiException) {
            }

        })
    }

    fun renderBroadcast(carousel: VmCarousel?) {
        carousel ?: return
        mBinding.inviteRewardBroadcastTxt.text =  "“${carousel.nickName}”邀请了${carousel.friendNum}个好友，获得奖励${carousel.money}元"
        AnimateUtil.screenRedbagIn(mBinding.inviteRewardBroadcastTxt)
        // After 3000 ms, a non-empty queue starts the fade-out animation with its listener
        // attached, while an empty queue refetches, which appends new entries and shows the first
        // one.
        handler.postDelayed({
              if (Arr.any(vmCarousel)) {
                  animator = AnimateUtil.screenRedbagOut(mBinding.inviteRewardBroadcastTxt)
                  animator!!.addListener(RenderBroadcastAnimatorListener(this))
              } else {
                  requestCarouseData()
              }
        }, 3000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the queue, cancelling the animator and removing the posted callbacks keeps a
        // pending delayed task from using the destroyed view binding.
        vmCarousel.clear()
        animator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * it runs the delayed broadcast steps.
     */
    private val handler = Handler()
}
