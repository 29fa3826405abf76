package com.meltezo.adsdkgroup.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.utils.Call;

/**
 * A dialog with a title, a description and two buttons; each button closes it and runs its call.
 */
public class TwoButtonDialog extends Dialog {
    private final TextView title;
    private final TextView des;
    private final Button left;
    private final Button right;
    private Call leftCall;
    private Call rightCall;

    public TwoButtonDialog(Activity activity) {
        super(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        des = new TextView(activity);
        LinearLayout buttons = new LinearLayout(activity);
        left = new Button(activity);
        right = new Button(activity);
        buttons.addView(left, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(title);
        root.addView(des);
        root.addView(buttons);
        setContentView(root);
        left.setOnClickListener(v -> {
            dismiss();
            if (leftCall != null) leftCall.back();
        });
        right.setOnClickListener(v -> {
            dismiss();
            if (rightCall != null) rightCall.back();
        });
    }

    public TwoButtonDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public TwoButtonDialog setDes(String text) {
        des.setText(text);
        return this;
    }

    public TwoButtonDialog setBtnLeftText(String text) {
        left.setText(text);
        return this;
    }

    public TwoButtonDialog setBtnRightText(String text) {
        right.setText(text);
        return this;
    }

    /** Whether the back key closes it. */
    public TwoButtonDialog setCancelable2(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public TwoButtonDialog setOnLeftBtnClickCall(Call call) {
        leftCall = call;
        return this;
    }

    public TwoButtonDialog setOnRightBtnClickCall(Call call) {
        rightCall = call;
        return this;
    }
}
