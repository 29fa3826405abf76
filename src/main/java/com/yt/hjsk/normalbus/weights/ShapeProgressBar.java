/*
 * Draws a horizontal progress bar made of a background drawable and a bar drawable whose width
 * follows progress over maxProgress. It can also draw centered text and vertical marker lines.
 * initView reads two drawables, a text color and a text size from the ShapeProgressBar styleable,
 * using bundled drawables when none are given. onDraw derives the bar bounds from getWidth and
 * getHeight, while the marker lines use the size stored by onSizeChanged.
 */
package com.yt.hjsk.normalbus.weights;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.android.base.helper.Ui;
import com.yt.hjsk.R;

import java.util.List;

public class ShapeProgressBar extends View {
    private Paint progressTxt;
    private Drawable drawableBg, drawableBar;
    private int progress;
    private int maxProgress = 100;

    public ShapeProgressBar(Context context) {
        this(context, null);
    }

    public ShapeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Caps progress only from above and keeps negative values as given, so with max 100 a value of
     * 150 stores 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progress >= maxProgress) {
            this.progress = maxProgress;
        }
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Does not re-cap the stored progress, so progress can exceed a lowered maximum until
     * setProgress is called again.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attributes are read by index: 0 background, 1 bar, 2 text color (default white), 3 text
        // size (default 12 px).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeProgressBar);
        Drawable bg = typedArray.getDrawable(0);
        Drawable bar = typedArray.getDrawable(1);
        int txtColor = typedArray.getColor(2, Color.WHITE);
        float txtSize = typedArray.getDimension(3, 12);
        drawableBg = bg == null ? getResources().getDrawable(R.drawable.shape_progress_bg) : bg;
        drawableBar = bar == null ? getResources().getDrawable(R.drawable.shape_progress_bar) : bar;

        progressTxt = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressTxt.setColor(txtColor);
        progressTxt.setTextSize(txtSize);
        progressTxt.setFakeBoldText(true);

        progressMax = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressMax.setColor(Color.parseColor("#ffffff"));
        progressMax.setTextSize(Ui.sp2px(12));
        progressMax.setFakeBoldText(true);
        rect = new Rect();
        // The text height is measured once, at the initial size. onDraw centers all text with this
        // height, even after the size changes.
        progressTxt.getTextBounds("00", 0, 2, rect);
        viewLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        viewLinePaint.setColor(Color.parseColor("#000000"));
        viewLinePaint.setStrokeWidth(Ui.dip2px(1));
        viewLinePaint.setStyle(Paint.Style.FILL);

        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressHeight = h;
        progressWidth = w;
    }

    private int progressHeight;
    private int progressWidth;
    private List<Float> views;
    private Paint viewLinePaint;

    /**
     * Each value is a fraction of the width, so 0.5 on a 200 px view draws a full-height line at x
     * = 100.
     */
    public void showViewLines(List<Float> views) {
        this.views = views;
        invalidate();
    }

    public void setProgressBg(int resId) {
        if (resId > 0) {
            drawableBg = getResources().getDrawable(resId);
            invalidate();
        }

    }

    public void setProgressBar(int resId) {
        if (resId > 0) {
            drawableBar = getResources().getDrawable(resId);
            invalidate();
        }

    }

    /**
     * Hidden by default. This setter and setShowContent take effect only at the next redraw.
     */
    private boolean hideNum = true;

    public void setHideNum(boolean hideNum) {
        this.hideNum = hideNum;
    }

    private String showContent;

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setContentColor(int color) {
        progressTxt.setColor(color);
        progressTxt.setFakeBoldText(false);
    }

    /**
     * Content and number share one paint, so whichever of this and setNumSize runs last sets the
     * size of both texts.
     */
    public void setContentSize(int size) {
        progressTxt.setTextSize(Ui.sp2px(size));
    }

    public void setNumSize(int size) {
        progressTxt.setTextSize(Ui.sp2px(size));
    }

    private Paint progressMax;
    private Rect rect;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int widthCanvas = getWidth();
        int heightCanvas = getHeight();

        drawableBg.setBounds(0, 0, widthCanvas, heightCanvas);

        int widthBar;
        // A zero maximum gives an empty bar. Otherwise, progress 30 of 100 on a 200 px view gives
        // 60 px.
        if (maxProgress == 0) {
            widthBar = 0;
        } else {
            widthBar = progress * widthCanvas / maxProgress;
        }
        // small non-zero progress is drawn with a fixed 5% width
        if (progress > 0 && progress * 1.0f / maxProgress < 0.1) {
            widthBar = (int) (0.05f * widthCanvas);
        }

        drawableBar.setBounds(0, 0, widthBar, heightCanvas);

        drawableBg.draw(canvas);
        drawableBar.draw(canvas);

        if (!TextUtils.isEmpty(showContent)) {
            int contentX = (int) ((widthCanvas - progressTxt.measureText(showContent)) / 2.0f);
            // Centers the measured text box vertically. The number label below uses the same
            // baseline pushed 5 px lower.
            int baseline = (heightCanvas - rect.height()) / 2 + rect.height();
            canvas.drawText(showContent, contentX, baseline, progressTxt);
        }


        if (!hideNum) {
            String text = progress + "/" + maxProgress;
            int textX = (int) ((widthCanvas - progressTxt.measureText(text)) / 2.0f);
            int baseline = (heightCanvas - rect.height()) / 2 + rect.height() + 5;
            canvas.drawText(text, textX, baseline, progressTxt);
        }
        if (views != null && views.size() > 0) {
            for (int i = 0; i < views.size(); i++) {
                Float rate = views.get(i);
                canvas.drawLine(rate * progressWidth, 0, rate * progressWidth, progressHeight, viewLinePaint);
            }
        }
    }
}
