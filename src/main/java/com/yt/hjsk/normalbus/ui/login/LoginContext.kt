/*
 * Ties a login flow to an Android lifecycle. Construction registers this object as an observer and
 * creates one CompositeDisposable, which is shared by an ApiClient and a NormalLogin. View
 * startup, clicks and activity results are forwarded to that login, and resume and destroy events
 * are passed on to it.
 */
package com.yt.hjsk.normalbus.ui.login

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class LoginContext(private val lifecycle: Lifecycle?) : LifecycleObserver {
    private var disposable: CompositeDisposable? = null
    private val apiClient: ApiClient
    private val aLogin: ALogin
    companion object{
        const val TAG="【登陆】="
    }

    init {
        // A null lifecycle throws here, so callers must supply one.
        lifecycle!!.addObserver(this)
        disposable = CompositeDisposable()
        apiClient = ApiClient(disposable!!)
        aLogin = NormalLogin()
    }

    fun startup(iLoginView: ILoginView) {
        aLogin.loginInit(iLoginView, disposable, apiClient)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destory() {
        if (disposable != null) {
            disposable?.clear()
            // From here on the field is null, so a later startup passes null to loginInit.
            disposable = null
        }
        aLogin.onDestroy()
        Timber.d("destory")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        aLogin.onResume()
        Timber.d("resume")
    }

    fun enable(): Boolean {
        // True only in the STARTED or RESUMED states.
        return lifecycle!!.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun clickSkip() {
        aLogin.clickSkip()
    }

    fun clickLogin() {
        aLogin.clickLogin()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        aLogin.onActivityResult(requestCode,resultCode,data)
    }
}
