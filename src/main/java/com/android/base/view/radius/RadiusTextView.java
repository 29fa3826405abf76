package com.android.base.view.radius;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.yt.hjsk.R;

/**
 * A TextView with a rounded background and a pressed text colour (the rv_* set of
 * R.styleable.RadiusTextView).
 */
public class RadiusTextView extends AppCompatTextView {

    private final RadiusHelper helper;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
        if (a.hasValue(R.styleable.RadiusTextView_rv_textColor)) {
            int text = a.getColor(R.styleable.RadiusTextView_rv_textColor, getCurrentTextColor());
            int pressed = a.getColor(R.styleable.RadiusTextView_rv_textPressedColor, text);
            setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressed, text}));
        }
        helper = new RadiusHelper(this, a,
                R.styleable.RadiusTextView_rv_backgroundColor, R.styleable.RadiusTextView_rv_backgroundPressedColor,
                R.styleable.RadiusTextView_rv_strokeColor, R.styleable.RadiusTextView_rv_strokeWidth,
                R.styleable.RadiusTextView_rv_radius, R.styleable.RadiusTextView_rv_radiusHalfHeightEnable,
                R.styleable.RadiusTextView_rv_topLeftRadius, R.styleable.RadiusTextView_rv_topRightRadius,
                R.styleable.RadiusTextView_rv_bottomLeftRadius, R.styleable.RadiusTextView_rv_bottomRightRadius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged();
    }
}
