/*
 * Base RxJava Observer that routes each value to onSuccess, and routes an error to onFailure after
 * ExceptionEngine converts it into an ApiException. Each value and each terminal path then calls
 * finish, which removes the subscription from the shared CompositeDisposable once. onBefore runs
 * only after a valid subscription is accepted.
 */
package com.yt.hjsk.normalbus.network.base

import com.android.base.ktnet.NetErrorManage
import com.android.base.rxnet.exception.ApiException
import com.android.base.rxnet.exception.ExceptionEngine
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.util.EndConsumerHelper
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer

/**
 * 大部分常规处理放到此处
 */
abstract class ResponseObserver<VM> constructor(compositeDisposable: CompositeDisposable?) :
    Observer<VM> {

    var compositeDisposable: CompositeDisposable? = null

    var disposable: Disposable? = null
        private set

    abstract fun onSuccess(vm: VM)

    open fun onBefore() {}

    open fun onFailure(apiException: ApiException) {
        // Default failure handling passes the exception to NetErrorManage and then to
        // uploadErrorMessage; an override that skips super loses both.
        NetErrorManage.handle(apiException, true)
        uploadErrorMessage(apiException)
    }

    override fun onNext(vm: VM & Any) {
        onSuccess(vm)
        finish()
    }

    override fun onError(throwable: Throwable) {
        onFailure(ExceptionEngine.handleException(throwable))
        throwable.printStackTrace()
        finish()
    }

    override fun onComplete() {
        finish()
    }

    override fun onSubscribe(disposable: Disposable) {
        // EndConsumerHelper accepts only the first subscription and disposes a second one, so
        // onBefore runs at most once.
        if (EndConsumerHelper.validate(this.disposable, disposable, javaClass)) {
            compositeDisposable?.add(disposable)
            this.disposable = disposable
            onBefore()
        }
    }

    private fun finish() {
        // CompositeDisposable.remove also disposes the subscription, so when a composite was given
        // the upstream stops after the first value; clearing both fields makes later calls do
        // nothing.
        compositeDisposable?.let {
            it.remove(disposable!!)
            compositeDisposable = null
            disposable = null
        }
    }

    init {
        this.compositeDisposable = compositeDisposable
    }

    protected fun uploadErrorMessage(apiException: ApiException?) {
        try {
            val sw: Writer = StringWriter()
            val pw = PrintWriter(sw)
            if (apiException != null) {
                apiException.printStackTrace(pw)
            }
            pw.flush()
            pw.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
