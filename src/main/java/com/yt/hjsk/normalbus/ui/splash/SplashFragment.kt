/*
 * Drives the splash screen as the view side of a ConfigContext. The context is started when the
 * view is created and then calls back into this fragment to show the agreement hint, request
 * permissions, show a splash ad, load data, or route to login, the main screen or another
 * activity. Every permission result goes back into the context through afterPermissionGranted,
 * including retries triggered by the bus tag. A splash ad that is dismissed or fails to load leads
 * to the same jump call.
 */
package com.yt.hjsk.normalbus.ui.splash

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.base.bus.channel.receiveTag
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.helper.HSystem
import com.yt.hjsk.MainActivity
import com.yt.hjsk.R
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.databinding.LayoutSplashBinding
import com.yt.hjsk.middleads.base.AdSplash
import com.yt.hjsk.middleads.interfaces.ISplashEvent
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.helper.MPermission
import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.pop.NDialog
import com.yt.hjsk.normalbus.ui.browser.BrowserActivity
import com.yt.hjsk.normalbus.ui.initialize.ConfigContext
import com.yt.hjsk.normalbus.ui.initialize.ISplashView
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.utils.hit.HHit
import timber.log.Timber

/**
 * Implements ISplashView so that ConfigContext can steer the page without holding navigation or ad
 * code itself.
 */
class SplashFragment : BasePageFragment<LayoutSplashBinding>() ,ISplashView{

    companion object {
        fun newInstance() : SplashFragment {
            return SplashFragment()
        }
    }

    private val mainViewModel: MainViewModel by activityViewModels()
    private var configContext : ConfigContext = ConfigContext()
    /**
     * Keeps the request from the latest applyForPermission call so that a later permission-back
     * event repeats the same request; it stays null until that first call.
     */
    private var applyPermission : VmMj? = null
    private var splashAd: AdSplash? = null

    override fun setPageViewTag(inflater: LayoutInflater, container: ViewGroup?, s: Bundle?): LayoutSplashBinding {
        return LayoutSplashBinding.inflate(inflater,container,false)
    }

    override fun fragmentId() = R.id.splashFragment

    override fun setPageName(): String {
        return "欢迎页"
    }

    override fun onPageCreate() {
    }

    override fun handleBack() {
        super.handleBack()
        (mActivity as MainActivity).tryFinish()
    }

    override fun onViewMCreated(view: View, b: Bundle?) {
        Log.e("SplashFragment", "onViewMCreated")
        configContext.startup(this)
        // 接收权限返回的信息
        receiveTag("EVENT_PERMISSION_BACK"){
            Timber.d("权限返回了===")
            // Sends the result of this retry to the context through the same path as the first
            // request.
            MPermission.applyPermission(mActivity, applyPermission) {
                configContext?.run {
                    afterPermissionGranted(it)
                }
            }
        }
    }

    override fun showPermissionHit() {
        // 显示权限协议提示框
        NDialog.showBUserHint(mActivity,
            object :NDialog.ClickListener{
                override fun user() {
                    BrowserActivity.start(mActivity, HUrlApp.agreementUrl())
                    HHit.appClick("首次打开提示","用户协议")
                }

                override fun privaty() {
                    BrowserActivity.start(mActivity, HUrlApp.privacyUrl())
                    HHit.appClick("首次打开提示","隐私协议")
                }

            },{
                // This second lambda is the decline path, which closes the whole activity instead
                // of only this page.
                mActivity.finish()
            },{
                // This third lambda is the accept path, which lets the context go on with its
                // startup steps.
                configContext.afterPermissionHint()
            })
    }

    override fun applyForPermission(applyPermission: VmMj?) {
        this.applyPermission = applyPermission
        MPermission.applyPermission(mActivity, applyPermission) {
            configContext?.run {
                afterPermissionGranted(it)
            }
        }
        // Reports the notification switch as 开 or 关 on every request; the report does not depend
        // on the permission result.
        HHit.appStatus("通知开启状态", if(HSystem.isNotificationEnabled()) "开" else "关")
    }

    /**
     * Lets callers outside this fragment report a grant as true directly, without going through
     * MPermission.
     */
    fun afterPermissionGranted () {
        configContext?.run {
            afterPermissionGranted(true)
        }
    }

    override fun goLogin(canGoback:Boolean) {
        // launchWhenStarted holds the navigation until the fragment is at least started, so a call
        // made while the fragment is stopped waits instead of navigating at once.
        lifecycleScope.launchWhenStarted {
            SplashFragmentDirections.actionSplashFragmentToLoginFragment().apply {
                setFromHome(canGoback)
                findNavControllerSafely(R.id.splashFragment)?.navigate(this)
            }
        }
    }

    override fun goMainGame() {
        // Pops the splash page first, then asks the activity-scoped MainViewModel to show home.
        findNavControllerSafely(R.id.splashFragment)?.navigateUp()
        mainViewModel.goHome(true)
    }

    override fun goPlantA() {
        var intent = Intent()
        intent.setComponent(ComponentName(activity(),"com.dorlaria.check.PlanAActivity"))
        activity().startActivity(intent)
        activity().finish()
    }

    override fun showSplash (isFirst:Boolean) {
        // Both dismiss and the load-error callback call jump with the same isFirst, so startup
        // goes on whether or not the ad shows; click does nothing.
        splashAd = AdSplash.with(mActivity,"Splash", 0,
            mBinding.layoutSplashContainer, Pos.SPLASH, object : ISplashEvent {
                override fun dismiss() {
                    configContext?.jump(isFirst)
                }
                override fun click() {

                }

            }).errorCall {
            configContext?.jump(isFirst)
        }.load()
    }

    override fun loadJzData() {
        // Sets a flag on the activity-scoped view model, so the flag is shared with observers
        // outside this fragment.
        mainViewModel.jzTokenSwtich.value = true
    }

    override fun onDestroyView() {
        // Tears down the context before the view is released; the ad is destroyed after super
        // returns.
        configContext.destory()
        super.onDestroyView()
        splashAd?.destory()
    }

}
