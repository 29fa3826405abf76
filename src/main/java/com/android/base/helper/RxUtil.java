/*
 * Supplies a compose() transformer that subscribes to upstream work on the shared ThreadUtils pool
 * and delivers results on the Android main thread.
 */
package com.android.base.helper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    public static <T> ObservableTransformer<T, T> schedulerHelper() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.
                        subscribeOn(io()).
                        observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Wraps ThreadUtils.sThreadPool as a Scheduler; each call makes a new wrapper, but every
     * wrapper runs tasks on that same pool.
     */
    public static Scheduler io() {
        return Schedulers.from(ThreadUtils.sThreadPool);
    }
}
