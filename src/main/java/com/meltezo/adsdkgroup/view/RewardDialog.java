/*
 * Dialog with a transparent theme that shows the amount just credited and an optional credit name,
 * then closes itself 2 s after being shown. Callers set gold and the credit name before show().
 * show() calls super first, which runs onCreate on the first show, so the views are found before
 * refreshView writes to them.
 */
package com.meltezo.adsdkgroup.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.utils.BStr;
import com.meltezo.adsdkgroup.utils.Ui;

public class RewardDialog extends Dialog {

    private Handler handler;
    private int gold;
    private TextView vRewardType;
    private TextView vRewardCoinCount;
    private ImageView vRewardIcon;
    private TextView vRewardName;
    private String creditName;
    private Activity activity;

    public RewardDialog(Context context) {
        super(context, R.style.dialog_transparent);
        // The context must be an Activity, because the delayed dismiss checks its state.
        this.activity = (Activity) context;
    }

    public RewardDialog(Context context, int themeResId) {
        // activity stays null here, so the delayed dismiss checks only isShowing.
        super(context, R.style.dialog_transparent);
    }

    public RewardDialog setGold(int gold) {
        this.gold = gold;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_reward__overlay);
        initView();
    }

    @Override
    public void show() {
        // Must run before refreshView: on first show it triggers onCreate, which fills the view
        // fields.
        super.show();
        refreshView();
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips dismiss when the owning activity is finishing or destroyed.
                if (isShowing() && (activity == null || (!activity.isFinishing() && !activity.isDestroyed()))) {
                    dismiss();
                }
                handler = null;
            }
        }, 2000);
    }

    /**
     * 初始化View
     */
    private void initView() {
        vRewardType = (TextView) findViewById(R.id.reward_type);
        vRewardCoinCount = (TextView) findViewById(R.id.reward_coin_count);
        vRewardIcon = (ImageView) findViewById(R.id.reward_icon);
        vRewardName = (TextView) findViewById(R.id.reward_name);
    }

    /**
     * 刷新UI
     */
    private void refreshView() {
        vRewardType.setText("奖励已入账");
        vRewardCoinCount.setText(String.valueOf(gold));
        // A 1 dp vertical shadow drawn under the amount text.
        vRewardCoinCount.setShadowLayer(Ui.dip2px(1), 0, Ui.dip2px(1), Color.parseColor("#FF8A26"));
        this.setCanceledOnTouchOutside(false);
        // The icon swaps and the name shows only for a non-empty creditName; otherwise the
        // layout's defaults stay.
        if (BStr.notEmpty(creditName)) {
            vRewardIcon.setImageResource(R.mipmap.sdk_reward_coin_no_text);
            vRewardName.setVisibility(View.VISIBLE);
            vRewardName.setText(creditName);
        }
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }
}
