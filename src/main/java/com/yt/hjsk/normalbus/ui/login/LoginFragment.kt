/*
 * Runs the login screen: it holds entry to the main page behind an agreement checkbox and passes
 * login and skip taps to a LoginContext, which calls back through ILoginView (showLoading,
 * hideLoading, goMain). Setup runs in two lifecycle coroutines. Once created, it reads the
 * navigation args and builds and starts the LoginContext. Once started, it sets up the views and
 * listeners. canGoBack, copied from args.fromHome, decides what back does and where goMain leads:
 * up the back stack with a success event, or forward to the main fragment.
 */
package com.yt.hjsk.normalbus.ui.login

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.base.bus.channel.sendTag
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.autoStatuBarUi
import com.android.base.helper.dip2px
import com.android.base.helper.hide
import com.android.base.helper.show
import com.meltezo.adsdkgroup.mid.MidHitService
import com.yt.hjsk.MainActivity
import com.yt.hjsk.R
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.databinding.FragmentLoginBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.pop.NDialog
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.utils.hit.HHit
import timber.log.Timber
import timber.log.Timber.Forest.d

class LoginFragment : BasePageFragment<FragmentLoginBinding>(), ILoginView {

    /**
     * Null until the created-state coroutine assigns it. Click handlers reach it through safe
     * calls, so taps before that do nothing.
     */
    var loginContext: LoginContext? = null
    val mainViewModel: MainViewModel by activityViewModels()
    val args by navArgs<LoginFragmentArgs>()
    /**
     * When true, manageView shows the two hint images, shrinks the login button's bottom margin
     * and gives the agreement row a background that wraps its content.
     */
    private val hintLogin = HMarket.isYYB()||HMarket.isFBZY()
    private var animatorHand: Animator? = null

    override fun setPageViewTag(inflater: LayoutInflater, container: ViewGroup?, s: Bundle?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater,container,false)
    }

    /**
     * Copied from args.fromHome. It stays false until the created-state coroutine runs.
     */
    private var canGoBack = false

    /**
     * With canGoBack, back is treated like a finished login through goMain. Otherwise
     * MainActivity.tryFinish decides how to leave.
     */
    override fun handleBack() {
        super.handleBack()
        if (canGoBack) {
            goMain()
        }
        else {
            (mActivity as MainActivity).tryFinish()
        }
    }

    override fun onPageCreate() {
        super.onPageCreate()


        // Args and the LoginContext are set up when created. Views and listeners follow when
        // started, so the click lambdas may run after loginContext already exists.
        lifecycleScope.launchWhenCreated {
            canGoBack = args.fromHome
            loginContext = LoginContext(lifecycle)
            loginContext?.startup(this@LoginFragment)
        }

        lifecycleScope.launchWhenStarted {
            d("${TAG}开始注册")
            manageView()
            initListener()
            mBinding.skip.autoStatuBarUi()
            niShow()
        }


    }

    override fun onViewMCreated(view: View, b: Bundle?) {
        Timber.tag(TAG)
    }

    private fun manageView() {
        if (hintLogin) {
            mBinding.apply {
                ivHint.show()
                ivHint2.show()
                mBinding.wechatLogin.apply {
                    val lp= layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin=dip2px(5)
                    requestLayout()
                }
                mBinding.view2.apply {
                    setBackgroundResource(R.mipmap.bg_login_pravity)
                    layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT
                    requestLayout()
                }
            }
        }
        // The checkbox starts in the state the strategy gives. The button image follows loginWx(),
        // the same test NormalLogin.clickLogin uses to choose between WeChat and guest login.
        mBinding.checkboxLogin.isChecked= FunctionSingle.instance.function.loginAgreeCheck()
        val res=if (FunctionSingle.instance.function.loginWx()){
            R.mipmap.ic_login_btn}else R.mipmap.ic_login_btn_youke
        mBinding.wechatLogin.setImageResource(res)
    }

    private fun niShow(){
        // The skip button is visible only while HMarket.isChecking() is true.
        if (HMarket.isChecking()) {
            mBinding.skip.show()
        }
        else {
            mBinding.skip.hide()
        }
    }

    private fun initListener() {
        // If the agreement is unchecked, a dialog appears first. Its confirm callback ticks the
        // box, which also fires the checked listener that hides the hand, and then continues the
        // login.
        mBinding.wechatLogin.clickWithTrigger {
            if (checkResult()) {
                loginContext?.clickLogin()
            }
            else {
                NDialog.loadAgreePop(mActivity, btnCall = {
                    mBinding.checkboxLogin.isChecked = true
                    loginContext?.clickLogin()
                })
            }

        }

        mBinding.agreement.clickWithTrigger {
            agreeGo()
        }
        mBinding.privacy.clickWithTrigger {
            privacyGo()
        }


        // Skip goes through the same agreement gate as login.
        mBinding.skip.clickWithTrigger {
            d("点击跳过==")
            if (checkResult()){
                loginContext?.clickSkip()
            }
            else{
                NDialog.loadAgreePop(mActivity, btnCall = {
                    mBinding.checkboxLogin.isChecked = true
                    loginContext?.clickSkip()
                })
            }


        }

        // Tapping the agreement row flips the checkbox.
        mBinding.view2.setOnClickListener {
            mBinding.checkboxLogin.isChecked=!mBinding.checkboxLogin.isChecked
        }

        // Only ticking the box hides the hand. Unticking leaves it as it is.
        mBinding.checkboxLogin.setOnCheckedChangeListener { _, isChecked ->
            cancelHand(isChecked)

        }
    }

    private fun cancelHand(isChecked:Boolean){
        if (isChecked) {
            mBinding.ivHand.hide()
            cancelHand()
        }
    }
    private fun cancelHand() {
        // Cancels and clears the animator only while it is running. A finished animator stays
        // referenced.
        if (animatorHand!=null && animatorHand!!.isRunning) {
            animatorHand?.cancel()
            animatorHand=null
        }
    }

    private fun checkResult() :Boolean{
        return mBinding.checkboxLogin.isChecked
    }

    private fun privacyGo() {
        BrowserManorActvity.start(mActivity as Context, HUrlApp.privacyUrl())
        HHit.appClick("登录", "隐私协议")
    }
    private fun agreeGo() {
        BrowserManorActvity.start(mActivity as Context, HUrlApp.agreementUrl())
        HHit.appClick("登录", "用户协议")
    }


    override fun showLoading() {
        loading().begin()

    }

    override fun hideLoading() {
        loading().end()
    }

    /**
     * goMain has two paths. With canGoBack it sends EVENT_LOGIN_SUCCESS and pops back. Otherwise
     * it records the login for the user id, navigates to the main fragment and calls goHome.
     */
    override fun goMain() {
        if (canGoBack) {
            sendTag("EVENT_LOGIN_SUCCESS")
            findNavControllerSafely(fragmentId())?.navigateUp()
        }
        else {
            d("开始跳转==")
            //登录成功，登记登录状态
            MidHitService.hitWxLogin(UserData.getUserId())
            // Navigation waits until the fragment is started, and it runs only while the current
            // destination is still loginFragment. A repeated goMain call therefore does not
            // navigate twice.
            lifecycleScope.launchWhenStarted {
                findNavControllerSafely(fragmentId())?.currentDestination?.id?.also { navId ->
                    if (navId == R.id.loginFragment) {
                        findNavControllerSafely(fragmentId())?.navigate(LoginFragmentDirections.actionLoginFragmentToMainFragment())

                    }
                }
            }

            // canGoBack is false on this branch, so goHome always receives true.
            mainViewModel.goHome(!canGoBack)
        }

    }

    override fun fragmentId()= R.id.loginFragment

    override fun setPageName()="登录页"
}
