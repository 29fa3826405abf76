package com.android.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.yt.hjsk.R;

/**
 * A ring (backColor, backWidth) with an arc drawn over it from the top, clockwise (progColor, or a
 * sweep from progStartColor to progFirstColor when both are set; progWidth). The progress is the
 * arc's angle in degrees, 0 to 360.
 */
public class CircularProgressView extends View {

    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint prog = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int startColor, endColor;
    private float progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        float density = getResources().getDisplayMetrics().density;
        back.setStyle(Paint.Style.STROKE);
        back.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));
        back.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 4 * density));
        prog.setStyle(Paint.Style.STROKE);
        prog.setStrokeCap(Paint.Cap.ROUND);
        prog.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.RED));
        prog.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 4 * density));
        startColor = a.getColor(R.styleable.CircularProgressView_progStartColor, 0);
        endColor = a.getColor(R.styleable.CircularProgressView_progFirstColor, 0);
        progress = a.getInt(R.styleable.CircularProgressView_progress, 0);
        a.recycle();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = Math.max(back.getStrokeWidth(), prog.getStrokeWidth()) / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                w - getPaddingRight() - inset, h - getPaddingBottom() - inset);
        if (startColor != 0 && endColor != 0) {
            prog.setShader(new SweepGradient(w / 2f, h / 2f, startColor, endColor));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(oval, 0, 360, false, back);
        canvas.save();
        canvas.rotate(-90, oval.centerX(), oval.centerY());
        canvas.drawArc(oval, 0, progress, false, prog);
        canvas.restore();
    }
}
