/*
 * Runs a timed reading task: startTask starts a timer of readTask.readTime seconds and registers
 * an application-wide lifecycle callback, and the next resume of any activity settles the task. On
 * that resume the callback unregisters itself and cancels the timer, and a reward is granted only
 * if the timer had already finished. With setOnlyTask(true) the TaskCallBack stored under
 * RAMModels.K.readTaskCall is told 0; otherwise the server is asked to add the reward and that
 * callback gets readTask.rewardGold on success.
 */
package com.meltezo.adsdkgroup.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meltezo.adsdkgroup.callback.TaskCallBack;
import com.meltezo.adsdkgroup.hit.SdkHit;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.loader.convert.BaseResponse;
import com.meltezo.adsdkgroup.model.task.ReadTask;
import com.android.base.helper.Toast;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <p>Description  : 阅读任务.</p>
 */
public class ReadTaskHelper {

    private Activity activity;
    private Disposable disposableReadTask;
    /**
     * Set by the timer's onComplete and cleared as soon as the reward is settled, so a settled
     * task is not paid again.
     */
    private boolean isCompleteRead60s;
    private boolean isOnlyTask;
    private ReadTask readTask;
    /**
     * Kept in a field so the anonymous callback can unregister itself on the first resume.
     */
    private Application.ActivityLifecycleCallbacks callbacks;

    public ReadTaskHelper(Activity activity, ReadTask readTask) {
        this.activity = activity;
        this.readTask = readTask;
    }

    /**
     * Must be set before the next activity resume, because addReadReward reads it at that point.
     */
    public void setOnlyTask(boolean onlyTask) {
        isOnlyTask = onlyTask;
    }

    public void startTask() {
        // 回到任一页面时结算阅读任务
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
                callbacks = null;
                releaseDisposableRead();
                // Example with readTime 60: returning after 45 seconds disposes the timer before
                // onComplete, so no reward; returning after 70 seconds finds the flag set and
                // pays.
                if (isCompleteRead60s) {
                    isCompleteRead60s = false;
                    addReadReward();
                } else if (null != disposableReadTask) {
                    Toast.show("任务完成失败，继续完成可获取" + readTask.rewardGold + readTask.creditName + "！");
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        isCompleteRead60s = false;
        // Observable.timer emits on RxJava's computation scheduler by default, so onComplete runs
        // off the main thread.
        Observable.timer(readTask.readTime, TimeUnit.SECONDS).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Holding the Disposable lets the resume handler cancel a timer that has not fired
                // yet.
                disposableReadTask = d;
            }

            @Override
            public void onNext(Long value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                isCompleteRead60s = true;
            }
        });
    }

    private void releaseDisposableRead() {
        if (null != disposableReadTask) {
            disposableReadTask.dispose();
            disposableReadTask = null;
        }
    }

    private void addReadReward() {
        if (isOnlyTask) {
            TaskCallBack taskCallBack = (TaskCallBack) RAMModels.getInstance().getValue(
                    RAMModels.K.readTaskCall);
            // In only-task mode no server request is made and the callback gets 0; a missing
            // callback is simply skipped.
            if (null != taskCallBack) taskCallBack.onTaskComplete(0);
        } else {
            SdkLoaderAd.getInstance().addReadTaskReward(readTask.adId, readTask.rewardGold,
                    readTask.posId).subscribe(new ResponseObserver<BaseResponse>(null) {
                @Override
                public void onSuccess(BaseResponse response) {
                    SdkHit.readTaskHit("reward", readTask.adId + "");
                    Toast.show("你已完成任务");
                    TaskCallBack taskCallBack = (TaskCallBack) RAMModels.getInstance().getValue(
                            RAMModels.K.readTaskCall);
                    if (null != taskCallBack) taskCallBack.onTaskComplete(readTask.rewardGold);
                }
            });
        }
    }
}
