/*
 * Base for activities whose onCreate runs a fixed sequence: drop a duplicate splash launch, set
 * the layout, mark the lifecycle registry CREATED, register with ActivityContainer, create the
 * CompositeDisposable, style the system bars, optionally check the ad SDK, then call initData and
 * setListener. onDestroy undoes the registration and disposes the subscriptions. The registry
 * field is shared with getLifecycle, which may create it first.
 */
package com.yt.hjsk.normalbus.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.normalbus.utils.ActivityContainer
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity(), LifecycleOwner {
    var lifecycleRegistry: LifecycleRegistry? = null
    var disposable: CompositeDisposable? = null

    //region activity


    protected fun init(savedInstanceState: Bundle?) {

    }

    protected open fun isSplash(): Boolean {
        return false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A splash subclass that is not the task root was launched on top of an existing task;
        // returning before setContentView skips all setup, so disposable stays null and onDestroy
        // skips disposal.
        if (isSplash() && !isTaskRoot) {
            val mainIntent: Intent? = intent
            if (mainIntent != null) {
                val action: String? = mainIntent.action
                // Infix and binds tighter than !=, and && binds tighter than ||, so this reads:
                // brought-to-front flag set, or (launcher category and MAIN action).
                if (mainIntent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 || mainIntent.hasCategory(
                        Intent.CATEGORY_LAUNCHER
                    ) && Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return
                }
            }
        }
        // The layout is set before initData so subclasses can look up views there.
        setContentView(setLayoutResourceID())
        // This keeps any registry that getLifecycle created lazily before this point.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        lifecycleRegistry?.currentState = Lifecycle.State.CREATED
        ActivityContainer.getInstance().addActivity(this)
        disposable = CompositeDisposable()
        initImmersionBar()
        // doInitSdk defaults to true; a subclass returns false to skip
        // AdManager.ensureAdSdkIsValid.
        if (doInitSdk()){
            AdManager.ensureAdSdkIsValid()
        }
        initData()
        setListener()
    }

    protected open fun doInitSdk():Boolean{
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // state is deliberately not saved
    }

    protected abstract fun setLayoutResourceID(): Int


    protected fun isFullScreen():Boolean{
        return true
    }

    protected fun initImmersionBar() {
        if (isFullScreen()){
            // Hides the navigation bar and draws full screen, with a 20% alpha navigation bar and
            // dark status bar icons.
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarEnable(true)
                .fullScreen(true)
                .navigationBarAlpha(0.2f)
                .statusBarDarkFont(true)
                .init()
        }else {
            ImmersionBar.with(this)
                .navigationBarEnable(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarColor(R.color.white)
                .navigationBarAlpha(0.2f)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();
        }
    }


    protected abstract fun initData()
    protected fun setListener() {}

    /**
     * Creates the registry on the first call, which may come from the superclass before onCreate's
     * body runs; onCreate then reuses it rather than replacing it.
     */
    override fun getLifecycle(): Lifecycle {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        return lifecycleRegistry!!
    }

    override fun onStart() {
        super.onStart()
        if (lifecycleRegistry != null) {
            lifecycleRegistry!!.currentState = Lifecycle.State.STARTED
        }
    }

    override fun onDestroy() {
        ActivityContainer.getInstance().removeActivity(this)
        super.onDestroy()
        // Disposing cancels every subscription added to disposable, and nulling it makes a
        // repeated call skip this block.
        if (disposable != null) {
            disposable?.dispose();
            disposable?.clear();
            disposable = null
        }
    }
    //endregion
    //region findViewById封装方法
    protected fun <T : View?> findView(resId: Int): T? {
        // The cast to T is unchecked because of erasure, so a wrong type fails where the caller
        // uses the result, not here.
        return findViewById<View>(resId) as T
    }

    /**
     * Activity跳转，不携带任何数据
     */
    fun startActivity(clz: Class<*>?) {
        startActivity(Intent(this, clz))

    }

    /**
     * Activity跳转，携带Bundle数据,不需要获取返回值
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent()
        // A null clz throws NullPointerException here; a null bundle just starts the activity
        // without extras.
        intent.setClass(this, clz!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    //endregion
}
