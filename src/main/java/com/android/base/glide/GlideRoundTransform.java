/*
 * A Glide bitmap transformation that redraws the source at its own size onto an ARGB_8888 bitmap
 * with rounded corners. The corner radius is fixed in pixels when the transform is constructed.
 * The disk cache key is built from a fixed identifier and that radius.
 */
package com.android.base.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角转换
 */

public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Per instance, so each transform draws with the radius set by its own constructor.
     */
    private float radius = 0f;
    /**
     * This identifier is the same for every instance, so only the radius bytes tell two cache keys
     * apart.
     */
    private static final String ID = "com.meltezo.glide.BitmapTransformation";
    /**
     * Encoded once as UTF-8; these bytes and the radius make up the disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public GlideRoundTransform(int dp) {
        // Converts dp to pixels with the system display density; for example, density 3.0 and dp 8
        // give a radius of 24 px.
        this.radius = (float) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (null == source) return null;

        // Reuses a pooled bitmap of matching size and config, and allocates a new one only when
        // the pool has none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (null == result) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new android.graphics.Canvas(result);
        Paint paint = new android.graphics.Paint();
        // With CLAMP tiling and no matrix, each source pixel paints at its own position, and only
        // the area inside the rounded rectangle is drawn.
        paint.setShader(new android.graphics.BitmapShader(source,
                android.graphics.BitmapShader.TileMode.CLAMP,
                android.graphics.BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is added as 4 float bytes, so transforms with radius 24 and radius 16 produce
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
