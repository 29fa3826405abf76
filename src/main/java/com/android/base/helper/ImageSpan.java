package com.android.base.helper;

import android.graphics.drawable.Drawable;

/**
 * 文字中的图片，与文字竖直居中
 */
public class ImageSpan extends CenteredImageSpan {

    public ImageSpan(Drawable drawable) {
        super(drawable);
    }
}
