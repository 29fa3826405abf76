/*
 * Used as a flatMap step, it turns each decoded envelope into an Observable that emits only the
 * payload on success, or else an ApiException carrying the server's code and message.
 */
package com.android.base.rxnet;

import com.android.base.rxnet.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * 描述 通用数据映射类
 */
public class DataFunction<T> implements Function<BaseResponse<T>, Observable<T>> {

    @Override
    public Observable<T> apply(final BaseResponse<T> response) throws Exception {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                // The stream emits one item and never calls onComplete; under RxJava 2 a null
                // result passed here arrives as an error instead of an item.
                if (response.isSuccess() ) {
                    long timeStamp = response.serverTime;
                    emitter.onNext(response.result);
                } else {
                    emitter.onError(new ApiException(response.code, response.message));
                }
            }
        });
    }
}
