/*
 * Blurs a bitmap in place with RenderScript's Gaussian blur intrinsic and returns the same bitmap
 * object. Each call creates its own RenderScript context and destroys it in a finally block,
 * whether the blur succeeds or throws.
 */
package com.android.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊算法
 *
 */
public class RSBlur {

    /**
     * 高斯模糊
     *
     * @param context   Context 上下文
     * @param bitmap    Bitmap  源头位图
     * @param radius    int     模糊程度
     * @return bitmap
     * @throws RSRuntimeException
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        // ret is the caller's bitmap itself; the blurred pixels are copied back into it, so the
        // input is overwritten and must be mutable.
        Bitmap ret = bitmap;
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            Allocation input = Allocation.createFromBitmap(
                    rs,
                    ret,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            // The U8_4 element means four 8-bit channels per pixel, which matches ARGB_8888
            // bitmaps.
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blurScript.setInput(input);
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25; a value outside that range
            // makes setRadius throw.
            blurScript.setRadius(radius);
            blurScript.forEach(output);
            output.copyTo(ret);
        } finally {
            // Destroying the context in finally releases native resources even when the allocation
            // or script setup throws.
            if (null != rs) rs.destroy();
        }
        return ret;
    }
}
