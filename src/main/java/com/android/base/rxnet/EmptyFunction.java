/*
 * Runs the same success check as the payload mapper, for calls whose payload is not needed: a
 * successful envelope is passed on whole, and a failed one becomes an ApiException with its code
 * and message.
 */
package com.android.base.rxnet;

import com.android.base.rxnet.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * 描述  通用空数据处理类
 */
public class EmptyFunction implements Function<BaseResponse,Observable<BaseResponse>> {
    @Override
    public Observable apply( final BaseResponse result) throws Exception {
         return  Observable.create(new ObservableOnSubscribe(){
             @Override
             public void subscribe(ObservableEmitter e) throws Exception {
                 // Like the payload mapper, it emits one item and never completes.
                 if( result.isSuccess() ){
                     e.onNext(result);
                 }else{
                     e.onError(new ApiException(result.code,result.message));
                 }
             }
         });
    }
}
