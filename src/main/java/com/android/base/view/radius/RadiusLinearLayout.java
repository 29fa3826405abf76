package com.android.base.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.yt.hjsk.R;

/**
 * A LinearLayout with a rounded background (attributes: the rv_* set of R.styleable.RadiusLinearLayout).
 */
public class RadiusLinearLayout extends LinearLayout {

    private final RadiusHelper helper;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RadiusHelper(this, context.obtainStyledAttributes(attrs, R.styleable.RadiusLinearLayout),
                R.styleable.RadiusLinearLayout_rv_backgroundColor, R.styleable.RadiusLinearLayout_rv_backgroundPressedColor,
                R.styleable.RadiusLinearLayout_rv_strokeColor, R.styleable.RadiusLinearLayout_rv_strokeWidth,
                R.styleable.RadiusLinearLayout_rv_radius, R.styleable.RadiusLinearLayout_rv_radiusHalfHeightEnable,
                R.styleable.RadiusLinearLayout_rv_topLeftRadius, R.styleable.RadiusLinearLayout_rv_topRightRadius,
                R.styleable.RadiusLinearLayout_rv_bottomLeftRadius, R.styleable.RadiusLinearLayout_rv_bottomRightRadius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged();
    }
}
