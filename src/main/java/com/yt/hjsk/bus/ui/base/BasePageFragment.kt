/*
 * Base fragment that inflates a subclass-supplied ViewBinding, reports a page view, sends back
 * presses to handleBack and runs suspend setup hooks. Call order: onAttach stores the host
 * activity, onCreate reports setPageName and calls onPageCreate, and onCreateView creates the
 * disposable and binding. Then onViewCreated registers the back callback, calls onViewMCreated,
 * and starts two started-state coroutines for initMView/initMListener and initMFlow. onDestroyView
 * disposes the Rx subscriptions and cancels both jobs.
 */
package com.yt.hjsk.bus.ui.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.android.base.helper.Loading
import com.yt.hjsk.normalbus.utils.hit.HHit
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job

/**
 * Page基类
 */
abstract class BasePageFragment<T : ViewBinding> : Fragment() {

    protected val TAG = "【${javaClass.simpleName}】="
    lateinit var disposable: CompositeDisposable
    private var _mBinding: T? = null
    protected lateinit var mActivity: Activity
    protected var loading: Loading? = null
    var isRuningHiddenChanged = false
    private var mJob: Job? = null
    private var mJob1: Job? = null

    var isUserVisible = false// 判断该Fragment是否可见


    /**
     * Valid only after onCreateView assigns the binding; earlier access throws.
     */
    protected val mBinding get() = _mBinding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The version checks ensure that only one of the two onAttach overloads captures the
        // activity.
        if (Build.VERSION.SDK_INT >= 23) {
            onCurrentContentAttach(context)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < 23) {
            onCurrentContentAttach(activity)
        }
    }

    open fun activity(): Activity {
        // Falls back to the activity stored at attach when the fragment's activity is null.
        return activity ?: mActivity
    }

    protected open fun onCurrentContentAttach(mContext: Context) {
        // Requires the host context to be an Activity, otherwise this cast throws.
        mActivity = mContext as Activity
    }

    open fun view(): View? {
        return view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh composite for each view, since a disposed CompositeDisposable also disposes
        // anything added to it later.
        disposable = CompositeDisposable()
        this._mBinding = setPageViewTag(inflater, container, savedInstanceState)
        return mBinding.root
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageName = setPageName()
        HHit.appPageView(pageName)
        onPageCreate()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBackPressedCallback.isEnabled = true
        // Tied to viewLifecycleOwner, so the callback is removed with the view and re-added,
        // enabled, for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
        onViewMCreated(view, savedInstanceState)
        // launchWhenStarted suspends work while below STARTED; flow setup runs in its own
        // coroutine so a long-running initMFlow does not delay view and listener setup.
        mJob = lifecycleScope.launchWhenStarted {
            initMView()
            initMListener()
        }
        mJob1 = lifecycleScope.launchWhenStarted {
            initMFlow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    open fun onPageCreate() {
    }

    protected abstract fun setPageName(): String

    abstract fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): T

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.dispose()
        disposable.clear()
        mJob?.cancel()
        mJob1?.cancel()
    }

    abstract fun onViewMCreated(view: View?, savedInstanceState: Bundle?)

    abstract fun fragmentId(): Int

    open fun handleBack() {}
    /**
     * While enabled, it consumes every back press and calls handleBack, which does nothing by
     * default.
     */
    protected val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
    }

    open suspend fun initMView() {

    }

    open suspend fun initMFlow() {

    }

    open suspend fun initMListener() {

    }

    open fun loading(): Loading {
        // Built on first call from the view at that moment and reused afterwards.
        if (loading == null) {
            loading = Loading.android(view)
        }
        return loading!!
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        // Called for show/hide transactions; hidden=true calls pageHide, false calls pageShow.
        super.onHiddenChanged(hidden)
        if (hidden) {
            pageHide()
        } else {
            pageShow()
        }
    }

    open fun pageHide() {}

    open fun pageShow() {}

    /**
     * Default tab name is empty; tab resource and page number default to 0, and screenSAdCount to
     * false.
     */
    open fun pageTabName(): String {
        return ""
    }

    open fun pageTabResource(): Int {
        return 0
    }

    open fun pageNumber(): Int {
        return 0
    }

    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint()
    }

    open fun screenSAdCount(): Boolean {
        return false
    }

}
