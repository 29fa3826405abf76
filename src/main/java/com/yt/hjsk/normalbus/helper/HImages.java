package com.yt.hjsk.normalbus.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads image urls through Glide: into an ImageView (optionally cropped to a circle, with
 * placeholder and error images) or into a bitmap target. A destroyed host loads nothing.
 */
public class HImages {

    public static void asBitmap(Context context, String url, SimpleTarget<Bitmap> target) {
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) return;
        Glide.with(context).asBitmap().load(url).into(target);
    }

    public static void glide(Activity activity, String url, ImageView iv, boolean circle) {
        glide(activity, url, iv, circle, 0, 0);
    }

    public static void glide(Activity activity, String url, ImageView iv, boolean circle, int placeholder, int error) {
        if (activity == null || activity.isDestroyed() || iv == null) return;
        into(Glide.with(activity), url, iv, circle, placeholder, error);
    }

    public static void glide(Fragment fragment, String url, ImageView iv, boolean circle) {
        glide(fragment, url, iv, circle, 0, 0);
    }

    public static void glide(Fragment fragment, String url, ImageView iv, boolean circle, int placeholder, int error) {
        if (fragment == null || fragment.getContext() == null || iv == null) return;
        into(Glide.with(fragment), url, iv, circle, placeholder, error);
    }

    private static void into(RequestManager manager, String url, ImageView iv, boolean circle, int placeholder, int error) {
        RequestBuilder<Drawable> builder = manager.load(url);
        if (circle) builder = builder.circleCrop();
        if (placeholder != 0) builder = builder.placeholder(placeholder);
        if (error != 0) builder = builder.error(error);
        builder.into(iv);
    }
}
