package com.meltezo.adsdkgroup.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's text view with a drawable beside its text.
 */
public class SDKDrawableTextView extends AppCompatTextView {
    public SDKDrawableTextView(Context context) {
        super(context);
    }

    public SDKDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
