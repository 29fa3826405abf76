package com.android.base.view.radius;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Builds the rounded background of the Radius* views from their rv_* attributes: fill (and pressed
 * fill), stroke, one radius or four corner radii, or half the height for a pill shape.
 */
final class RadiusHelper {

    private final View view;
    private int color, pressedColor, strokeColor, strokeWidth;
    private float radius, tl, tr, bl, br;
    private boolean halfHeight, active;

    /** at holds the indices of: backgroundColor, backgroundPressedColor, strokeColor, strokeWidth,
     *  radius, radiusHalfHeightEnable, topLeft, topRight, bottomLeft, bottomRight. */
    RadiusHelper(View view, TypedArray a, int... at) {
        this.view = view;
        // Without a fill or stroke attribute the view keeps its own android:background.
        active = a.hasValue(at[0]) || a.hasValue(at[2]);
        color = a.getColor(at[0], Color.TRANSPARENT);
        pressedColor = a.getColor(at[1], color);
        strokeColor = a.getColor(at[2], Color.TRANSPARENT);
        strokeWidth = a.getDimensionPixelSize(at[3], 0);
        radius = a.getDimension(at[4], 0);
        halfHeight = a.getBoolean(at[5], false);
        tl = a.getDimension(at[6], radius);
        tr = a.getDimension(at[7], radius);
        bl = a.getDimension(at[8], radius);
        br = a.getDimension(at[9], radius);
        a.recycle();
        if (active) apply();
    }

    void onSizeChanged() {
        if (active && halfHeight) apply();
    }

    private GradientDrawable shape(int fill) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        if (halfHeight) {
            d.setCornerRadius(view.getHeight() / 2f);
        } else {
            d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        }
        return d;
    }

    private void apply() {
        StateListDrawable s = new StateListDrawable();
        s.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor));
        s.addState(new int[]{}, shape(color));
        view.setBackground(s);
    }
}
