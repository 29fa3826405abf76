package com.meltezo.adsdkgroup.view.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ad SDK's rounded text view: the base library's one, so an ad layout's view can be read as
 * either.
 */
public class RadiusTextView extends com.android.base.view.radius.RadiusTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
