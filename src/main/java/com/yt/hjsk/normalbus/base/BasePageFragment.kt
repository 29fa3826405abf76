/*
 * Base for ViewBinding pages. onCreate reports the page to HHit.appPageView unless switchPagePush
 * returns false, then calls onPageCreate. onCreateView builds the binding and a fresh
 * CompositeDisposable. onViewCreated ties the back callback to the view lifecycle, calls
 * onViewMCreated and starts two coroutines that wait for STARTED, and onDestroyView cancels them.
 * Show and hide hooks fire from onHiddenChanged, and from onResume or onPause when fragmentId
 * matches FragmentExp.getCurFragmentId.
 */
package com.yt.hjsk.normalbus.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.android.base.expend.FragmentExp
import com.android.base.helper.Loading
import com.yt.hjsk.normalbus.utils.hit.HHit
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import timber.log.Timber

abstract class BasePageFragment<T : ViewBinding> : Fragment() {
    val TAG = "【" + javaClass.simpleName + "】=%s"
    var isUserVisible: Boolean = false
    var isRuningHiddenChanged: Boolean = false
    /**
     * Set by onCurrentContentAttach; reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
        protected set
    protected var loading: Loading? = null
    lateinit var disposable: CompositeDisposable
    private var _mBinding: T? = null
    private var mJob: Job? = null
    private var mJob1: Job? = null
    open fun screenSAdCount(): Boolean {
        return false
    }

    open fun activity(): Activity {
        // Returns the host while attached, otherwise the last attached activity kept in mActivity.
        return activity ?: mActivity
    }

    protected abstract fun setPageName(): String
    abstract fun onViewMCreated(view: View, savedInstanceState: Bundle?)
    open fun view(): View? {
        return view
    }

    open fun switchPagePush(): Boolean {
        return true
    }

    protected open fun onCurrentContentAttach(mContext: Context) {
        mActivity = mContext as Activity
    }

    /**
     * 处理物理返回按键事件
     */
    open fun handleBack() {}

    open fun showStatusBar(): Boolean {
        return true
    }

    /**
     * 自定义Tab名称
     *
     * @return tab名称 例如 首页，精选，购物车，我的
     */
    open fun pageTabName(): String {
        return ""
    }

    /**
     * tabbar 图标
     */
    open fun pageTabResource(): Int {
        return 0
    }

    /**
     * tabbar 角标
     */
    open fun pageNumber(): Int {
        return 0
    }

    /**
     * 可对fragment进行初始化参数
     */
    open fun onPageCreate() {}

    /**
     * 页面隐藏状态变为显示时调用
     */
    open fun pageShow() {
        // pageShow and pageHide run only from onHiddenChanged; onResume and onPause call the After
        // hooks directly, so overrides of these two are skipped on those paths.
        pageShowAfter()
    }

    /**
     * 页面变为隐藏时调用
     */
    open fun pageHide() {
        pageHideAfter()
    }

    open fun pageShowAfter() {}
    open fun pageHideAfter() {}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        disposable = CompositeDisposable()
        _mBinding = null
        _mBinding = setPageViewTag(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * Throws NullPointerException until onCreateView has assigned the binding.
     */
    val mBinding: T
        get() = _mBinding!!

    fun pagePushHit() {
        HHit.appPageView(setPageName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (switchPagePush()) {
            pagePushHit()
        }
        onPageCreate()
    }

    abstract fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): T

    /**
     * Lazy, so there is one callback object per fragment; while enabled it consumes every back
     * press, so the default back behaviour does not run and only handleBack, empty by default,
     * reacts.
     */
    protected val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Timber applies a tag set this way only to the next log call on this thread.
        Timber.tag(TAG)
        mBackPressedCallback.isEnabled = true
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // each new view adds it again.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mBackPressedCallback
        )
        onViewMCreated(view, savedInstanceState)
        // launchWhenStarted suspends the block until the fragment is STARTED and pauses it below
        // that; initMView finishes before initMListener, while initMFlow runs in its own job so a
        // long collector there does not hold them up.
        mJob = lifecycleScope.launchWhenStarted {
            initMView()
            initMListener()
        }
        mJob1 = lifecycleScope.launchWhenStarted {
            initMFlow()
        }
    }

    open suspend fun initMListener() {}
    open suspend fun initMFlow() {}
    open suspend fun initMView() {}
    override fun onResume() {
        super.onResume()
        if (FragmentExp.getCurFragmentId(this) == fragmentId()) {
            pageShowAfter()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework's onAttach(Context) also calls onAttach(Activity), so these version checks
        // let only one override run onCurrentContentAttach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onCurrentContentAttach(context)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onCurrentContentAttach(activity)
        }
    }

    abstract fun fragmentId(): Int
    override fun onPause() {
        super.onPause()
        if (FragmentExp.getCurFragmentId(this) == fragmentId()) {
            pageHideAfter()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // state is deliberately not saved
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view gets a fresh disposable from onCreateView, so this one is disposed rather
        // than reused.
        disposable.dispose()
        disposable.clear()
        if (mJob != null) {
            mJob!!.cancel()
        }
        if (mJob1 != null) {
            mJob1!!.cancel()
        }
    }

    fun loading(): Loading {
        if (loading == null) {
            // Built from the view at the first call and cached, so later calls reuse it even after
            // the view is recreated.
            loading = Loading.android(view)
        }
        return loading!!
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            pageHide()
        } else {
            pageShow()
        }
    }
}
