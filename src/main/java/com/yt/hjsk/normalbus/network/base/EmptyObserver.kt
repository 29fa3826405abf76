/*
 * An RxJava Observer whose four callbacks do nothing, so subscribing with it discards values,
 * errors and completion.
 */
package com.yt.hjsk.normalbus.network.base

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EmptyObserver<T> : Observer<T> {
    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(vm: T & Any) {

    }

    override fun onError(throwable: Throwable) {

    }

    override fun onComplete() {

    }

}
