package com.meltezo.adsdkgroup.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.utils.Call;
import com.meltezo.adsdkgroup.helper.Pref;

/**
 * Explains a reading task before it starts. Its button closes it and runs the call; ticking "don't
 * show again" keeps it from showing for this ad (HDialog reads the same key).
 */
public class ReadTaskDialog extends Dialog {
    private final TextView content;
    private final CheckBox dontTip;
    private int adId;
    private Call call;

    public ReadTaskDialog(Activity activity) {
        super(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        content = new TextView(activity);
        dontTip = new CheckBox(activity);
        dontTip.setText("不再提示");
        Button button = new Button(activity);
        button.setText("去阅读");
        root.addView(content);
        root.addView(dontTip);
        root.addView(button);
        setContentView(root);
        button.setOnClickListener(v -> {
            if (dontTip.isChecked()) Pref.edit().putBoolean("READ_TASK_DONT_TIP" + adId, true).apply();
            dismiss();
            if (call != null) call.back();
        });
    }

    public ReadTaskDialog setAdId(int adId) {
        this.adId = adId;
        return this;
    }

    /** The credit the task earns, shown in the text. */
    public ReadTaskDialog setContent(String creditName) {
        content.setText("阅读文章一段时间即可获得" + creditName);
        return this;
    }

    public ReadTaskDialog setOnBtnClickCall(Call call) {
        this.call = call;
        return this;
    }
}
