package com.android.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yt.hjsk.R;

/**
 * An ImageView clipped to a rounded rectangle: RoundRectRadius, with each corner rounded unless its
 * LeftTopRound/RightTopRound/RightBottomRound/LeftBottomRound is false.
 */
public class RadiusImageView extends AppCompatImageView {

    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
        float r = a.getDimension(R.styleable.RadiusImageView_RoundRectRadius, 0);
        corner(0, a.getBoolean(R.styleable.RadiusImageView_LeftTopRound, true) ? r : 0);
        corner(1, a.getBoolean(R.styleable.RadiusImageView_RightTopRound, true) ? r : 0);
        corner(2, a.getBoolean(R.styleable.RadiusImageView_RightBottomRound, true) ? r : 0);
        corner(3, a.getBoolean(R.styleable.RadiusImageView_LeftBottomRound, true) ? r : 0);
        a.recycle();
    }

    private void corner(int i, float r) {
        radii[2 * i] = r;
        radii[2 * i + 1] = r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
