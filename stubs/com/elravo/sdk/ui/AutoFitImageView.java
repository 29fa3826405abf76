// Stand-in for the closed Noah ad SDK (internal class): an ImageView that keeps the image's aspect ratio and can round its corners.
package com.elravo.sdk.ui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.elravo.common.Image;

public class AutoFitImageView extends ImageView {
    private final Image image;

    public AutoFitImageView(Context context, Image image) {
        super(context);
        this.image = image;
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (image != null && image.getWidth() > 0 && image.getHeight() > 0) {
            int w = getMeasuredWidth();
            setMeasuredDimension(w, w * image.getHeight() / image.getWidth());
        }
    }

    public void setCornerRadius(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
