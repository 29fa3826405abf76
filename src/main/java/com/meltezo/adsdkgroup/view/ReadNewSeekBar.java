/*
 * Shows a bar at the bottom of a given layout that tracks a reading task: a countdown of required
 * seconds and a count of pages read, with completion reported once both are met. instance()
 * inflates the bar, draws the first text and creates a CountDownTimer without starting it; the
 * caller then calls start(), reports scrolls through scroll() and page turns through setPage().
 * The timer pauses itself when there has been no scroll for over 4 s, and scroll() rebuilds it
 * from the seconds left. Completion is handled once: the text changes, the page counter hides and
 * FinishedListener.notifyAddReward runs. exit() either reports the outcome directly or asks for
 * confirmation, and gc() removes posted runnables and cancels the timer and animator.
 */
package com.meltezo.adsdkgroup.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.helper.HDialog;
import com.android.base.utils.Call;
import com.android.base.helper.Toast;

public class ReadNewSeekBar {
    private static final long TIME_LIMIT = 15;
    private View rootView;
    private CountDownTimer counter;
    /**
     * Seconds still required; starts at maxRequireReadTime, is rewritten on each tick and is set
     * to 0 on finish.
     */
    private int currentRemainTime;
    /**
     * Pages reported through setPage, never raised above maxRequireReadPage.
     */
    private int currentReadPage;
    private int maxRequireReadTime;
    private int maxRequireReadPage;
    private int gold;
    private SDKDrawableTextView seekbarInfo;
    private TextView seekbarCounter;
    private Activity activity;
    private Handler handler;
    /**
     * Wall-clock millis of the last scroll. It stays 0 until scroll() is first called, so the
     * first tick sees a gap over 4 s and pauses when isCanStop is true.
     */
    private long scrollTime;
    /**
     * Kept in fields so gc() can remove the delayed reminder runnables before they fire.
     */
    private Runnable rFinish;
    private Runnable runnable;
    private FinishedListener finishedListener;
    /**
     * 标记倒计时是否已被停止
     */
    private boolean timerIsKill = false;
    private String creditName;//金币名称
    private boolean isCanStop = true;
    private boolean isTask;//是不是任务，定时任务(非翻页任务)
    /**
     * 标示是否是 激励任务
     */
    private boolean isReward;
    private ValueAnimator animator;
    /**
     * 标记完成状态是否已处理
     */
    private boolean finishHandled = false;

    public void setFinishedListener(FinishedListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    public static ReadNewSeekBar instance(Activity activity, ViewGroup rootViewGroup, int maxRequireReadPage, int gold, int maxRequireReadTime) {
        ReadNewSeekBar seekBar = new ReadNewSeekBar();
        seekBar.activity = activity;
        seekBar.maxRequireReadPage = maxRequireReadPage;
        seekBar.maxRequireReadTime = maxRequireReadTime;
        seekBar.currentRemainTime = maxRequireReadTime;
        seekBar.gold = gold;
        seekBar.initUi(rootViewGroup);
        // The timer is created here but runs only after start().
        seekBar.counterInit(seekBar.maxRequireReadTime);
        return seekBar;
    }

    private void initUi(ViewGroup rootViewGroup) {
        // Inflated with no parent and then added with explicit params, so those params are the
        // ones used.
        rootView = LayoutInflater.from(activity).inflate(R.layout.__read_new_seekbar_sdk, null);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(-1, -2);
        relativeParams.addRule(12, 1);
        rootViewGroup.addView(rootView, relativeParams);
        seekbarInfo = rootView.findViewById(R.id.seekBarInfo);
        seekbarCounter = rootView.findViewById(R.id.seekBarCounter);
        // setTask and setReward are called only after instance() returns, so this first draw
        // always uses the non-task wording; the first tick redraws the text with the final flags.
        refreshInfoUi();
        refreshCounterUi();
        // Handler() binds to the calling thread's looper, so instance() must run on a looper
        // thread.
        this.handler = new Handler();
    }

    /**
     * 阅读时间和阅读篇幅都满足时
     */
    private void updateFinishedUi() {
        if (activity == null || finishHandled) {
            return;
        }
        // Set before any UI work, so the later page check and the timer's finish path cannot both
        // apply completion.
        finishHandled = true;
        if (isTask) {
            if (isReward) {
                seekbarInfo.setText("恭喜，已完成！");
            } else {
                seekbarInfo.setText("恭喜，已完成任务！");
            }
        } else {
            seekbarInfo.setText(Html.fromHtml("恭喜,已获得<font color = \"#F9ECC7\">" + gold + "</font>" + creditName));
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.sdk_box_gold_icon);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            seekbarInfo.setCompoundDrawablePadding(10);
            seekbarInfo.setCompoundDrawables(drawable, null, null, null);
        }
        seekbarInfo.setGravity(Gravity.CENTER);
        seekbarCounter.setVisibility(View.GONE);
        // finishedListener must be set before completion is reached.
        finishedListener.notifyAddReward();
    }

    public void exit(final TaskCheckListener taskCheckListner, final boolean isRewardRequired) {
        // Uses >= and <= while setPage uses ==. For example, 3 of 3 pages with the timer at 0
        // reports finished with no dialog.
        if (currentReadPage >= maxRequireReadPage && currentRemainTime <= 0) {
            if (taskCheckListner != null) {
                taskCheckListner.finished();
                gc();
            }
        } else {
            // "仍要退出" reports unfinished and releases resources; the other button does nothing, so
            // reading continues. gc runs only when a listener is supplied.
            HDialog.showTwoButtonDialog(activity, "温馨提示", isRewardRequired ? "还未达到要求，现在退出将无法获得奖励，确定退出么" : "还未达到任务要求，确定退出吗", "仍要退出", "继续领奖", true, new Call() {
                @Override
                public void back() {
                    if (taskCheckListner != null) {
                        taskCheckListner.unfinished();
                        gc();
                    }
                }
            }, new Call() {
                @Override
                public void back() {
                }
            });
        }
    }

    public void gc() {
        if (handler != null && rFinish != null) {
            handler.removeCallbacks(rFinish);
            rFinish = null;
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        // With the handler cleared, later finishCheck or helperToast calls post nothing.
        handler = null;
        releaseTimer(counter);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void start() {
        if (counter != null) {
            timerIsKill = false;
            counter.start();
        }
    }

    /**
     * Completion here needs the page count to equal the target exactly and the time to be exactly
     * 0. For example, max 3, third page with the timer already finished completes; if the timer is
     * still running, completion comes later through onFinish.
     */
    public void setPage() {
        if (currentReadPage < maxRequireReadPage) {
            currentReadPage++;
            refreshCounterUi();
        }
        if (currentReadPage == maxRequireReadPage && currentRemainTime == 0) {
            updateFinishedUi();
        }
    }

    private CountDownTimer counterInit(int maxRequireReadTime) {
        // Seconds become millis with a one-second tick; 30 gives a 30000 ms timer.
        counter = new CountDownTimer(maxRequireReadTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 29980 ms left shows as 29.
                currentRemainTime = (int) (millisUntilFinished / 1000);
                refreshInfoUi();
                /*长时间未滑动则暂停计时 */
                if (System.currentTimeMillis() - scrollTime > 4000L && isCanStop) {
                    // Cancels without touching currentRemainTime, so scroll() can resume from the
                    // seconds left.
                    releaseTimer(counter);
                    helperToast();
                }
            }

            @Override
            public void onFinish() {
                currentRemainTime = 0;
                refreshInfoUi();
                finishCheck();
            }
        };
        return counter;
    }

    private void releaseTimer(CountDownTimer counter) {
        if (counter != null) {
            counter.cancel();
        }
        timerIsKill = true;
    }

    /**
     * Reached on timer finish. If the pages are not done yet, it posts a single reminder 10 s
     * later that toasts only when there has been no scroll in the last 9 s.
     */
    private void finishCheck() {
        if (currentReadPage == maxRequireReadPage) {
            updateFinishedUi();
        } else {
            rFinish = new Runnable() {
                @Override
                public void run() {
                    long scrollTimeCache = System.currentTimeMillis();
                    if (currentReadPage < maxRequireReadPage && scrollTimeCache - scrollTime > 9000L) {
                        // Moves the idle base forward, which also delays the next idle check.
                        scrollTime += 10000L;
                        Toast.show("需要点击阅读" + maxRequireReadPage + "篇才能完成任务哦~");
                    }
                }
            };
            if (handler != null) {
                handler.postDelayed(rFinish, 10000L);
            }
        }
    }

    public void scroll(long currentScrollTime) {
        this.scrollTime = currentScrollTime;
        // Resumes by building a new timer for the remaining seconds; pausing at 12 gives a fresh
        // 12000 ms timer.
        if (timerIsKill && currentRemainTime != 0) {
            counterInit(currentRemainTime);
            start();
            return;
        }
        // A pause on the last tick, when currentRemainTime has already reached 0, cancels the
        // timer before onFinish runs. This branch then does the completion check instead of
        // starting a zero-length timer.
        if (timerIsKill && currentRemainTime == 0) {
            finishCheck();
        }
    }

    private void refreshInfoUi() {
        if (seekbarInfo != null) {
            // Wording depends on isTask, on whether pages are required at all, and on isReward.
            if (isTask) {
                if (maxRequireReadPage == 0) {
                    if (isReward) {
                        seekbarInfo.setText(Html.fromHtml(" <font color = \"#FF0000\">" + currentRemainTime + "</font>秒后即可获得奖励"));
                    } else {
                        seekbarInfo.setText(Html.fromHtml("还需阅读 <font color = \"#FC3B40\">" + currentRemainTime + "</font>秒即可完成任务"));
                    }
                } else {
                    seekbarInfo.setText(Html.fromHtml("还需阅读 <font color = \"#FC3B40\">" + currentRemainTime + "</font>秒并阅读<font color = \"#F9ECC7\">" + maxRequireReadPage + "</font>篇内容即可完成任务"));
                }
            } else {
                seekbarInfo.setText(Html.fromHtml("还需阅读 <font color = \"#FC3B40\">" + currentRemainTime + "</font>秒并阅读<font color = \"#F9ECC7\">" + maxRequireReadPage + "</font>篇内容即可获得奖励"));
            }
        }
    }

    private void refreshCounterUi() {
        if (seekbarCounter != null) {
            // With no page target the counter is hidden; otherwise it shows "current/max".
            if (maxRequireReadPage == 0) {
                seekbarCounter.setVisibility(View.GONE);
            } else {
                seekbarCounter.setText(Html.fromHtml("<font color = \"#F9ECC7\">" + currentReadPage + "</font>/" + maxRequireReadPage));
            }
        }
    }

    /**
     * Posted 10 s after a pause; it toasts only if there has still been no scroll for over 14 s by
     * then. Each call overwrites the runnable field.
     */
    public void helperToast() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - scrollTime > 14000L) {
                    Toast.show("滑动并阅读一段时间即可完成任务哦~");
                }
                if (null != handler && null != runnable) {
                    handler.removeCallbacks(runnable);
                }
            }
        };
        if (handler != null) {
            handler.postDelayed(runnable, 10000L);
        }
    }

    public void setCanStop(boolean canStop) {
        isCanStop = canStop;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setTask(boolean task) {
        isTask = task;
    }

    /**
     * Needs rootView, so it must follow instance(). The progress bar runs on the animator's own
     * clock, and timer pauses do not stop it.
     */
    public void setReward(boolean isReward, int requireReadTime) {
        this.isReward = isReward;
        final ProgressBar pb_progress_read = rootView.findViewById(R.id.pb_progress_read);
        // Max equals the animator's end value, so progress is elapsed/duration × 1000. With
        // requireReadTime 20, progress is 250 after 5 s.
        pb_progress_read.setMax(1000);
        rootView.findViewById(R.id.rl_progress_read).setVisibility(View.VISIBLE);
        AppCompatTextView seekBarInfo = rootView.findViewById(R.id.seekBarInfo);
        seekBarInfo.setGravity(Gravity.CENTER);
        seekBarInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        seekBarInfo.requestLayout();
        seekBarInfo.setTextColor(Color.parseColor("#101010"));
        seekBarInfo.setTextSize(14);

        animator = ValueAnimator.ofFloat(0, 1000);
        animator.setDuration(requireReadTime * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float a = ((Float) animation.getAnimatedValue());
                pb_progress_read.setProgress((int)a);
            }
        });
        animator.start();
    }

    /**
     * Receives the outcome of exit().
     */
    public interface TaskCheckListener {
        void finished();

        void unfinished();
    }

    public interface FinishedListener {
        void notifyAddReward();
    }
}
