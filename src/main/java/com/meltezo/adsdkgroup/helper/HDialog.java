/*
 * Static entry points that build and show the SDK's dialogs from an Activity. The read-task dialog
 * is also rate-limited through a shared RAMModels timestamp and can be suppressed per ad by a
 * preference.
 */
package com.meltezo.adsdkgroup.helper;

import android.app.Activity;

import com.android.base.utils.Call;
import com.meltezo.adsdkgroup.view.ReadTaskDialog;
import com.meltezo.adsdkgroup.view.RewardDialog;
import com.meltezo.adsdkgroup.view.TwoButtonDialog;

public class HDialog {

    /**
     * The left button runs clickCall and the right button runs cancelCall.
     */
    public static void showTwoButtonDialog(Activity activity, String title, String des, String leftText, String rightText, boolean backCancelable, Call clickCall, Call cancelCall) {
        TwoButtonDialog dialog = new TwoButtonDialog(activity);
        dialog.setTitle(title).setDes(des)
                .setBtnLeftText(leftText).setBtnRightText(rightText)
                .setCancelable2(backCancelable)
                .setOnLeftBtnClickCall(clickCall)
                .setOnRightBtnClickCall(cancelCall).show();
    }

    public static void showReadTaskDialog(Activity activity, int adId, String creditName, Call closeCall) {
        // 滤重：2 秒内重复调用不再弹出
        if (RAMModels.getInstance().getValue("dialogTime") != null) {
            // The cast assumes only a Long is ever stored under this key.
            long lastTime = (Long) (RAMModels.getInstance().getValue("dialogTime"));
            if (System.currentTimeMillis() - lastTime < 2000)
                return;
        }
        // The time is stored before the preference check, so a suppressed call also restarts the
        // two-second window.
        RAMModels.getInstance().putValue("dialogTime", System.currentTimeMillis());
        // Per-ad key, e.g. adId 7 reads "READ_TASK_DONT_TIP7". When it is true, closeCall runs at
        // once as if the dialog had been closed.
        String key = "READ_TASK_DONT_TIP" + adId;
        if (Pref.getBoolean(key, false)) {
            closeCall.back();
            return;
        }
        ReadTaskDialog dialog = new ReadTaskDialog(activity);
        dialog.setAdId(adId).setContent(creditName).setOnBtnClickCall(closeCall).show();
    }

    public static void showReward(Activity activity, int reward, String attr) {
        RewardDialog dialog = new RewardDialog(activity);
        dialog.setGold(reward);
        dialog.setCreditName(attr);
        dialog.show();
    }

}
