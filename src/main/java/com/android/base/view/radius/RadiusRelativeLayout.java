package com.android.base.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yt.hjsk.R;

/**
 * A RelativeLayout with a rounded background (attributes: the rv_* set of R.styleable.RadiusRelativeLayout).
 */
public class RadiusRelativeLayout extends RelativeLayout {

    private final RadiusHelper helper;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RadiusHelper(this, context.obtainStyledAttributes(attrs, R.styleable.RadiusRelativeLayout),
                R.styleable.RadiusRelativeLayout_rv_backgroundColor, R.styleable.RadiusRelativeLayout_rv_backgroundPressedColor,
                R.styleable.RadiusRelativeLayout_rv_strokeColor, R.styleable.RadiusRelativeLayout_rv_strokeWidth,
                R.styleable.RadiusRelativeLayout_rv_radius, R.styleable.RadiusRelativeLayout_rv_radiusHalfHeightEnable,
                R.styleable.RadiusRelativeLayout_rv_topLeftRadius, R.styleable.RadiusRelativeLayout_rv_topRightRadius,
                R.styleable.RadiusRelativeLayout_rv_bottomLeftRadius, R.styleable.RadiusRelativeLayout_rv_bottomRightRadius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged();
    }
}
