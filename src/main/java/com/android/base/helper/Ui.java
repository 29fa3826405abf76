package com.android.base.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.android.base.application.BaseApp;

/**
 * 视图与尺寸工具
 */
public class Ui {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * 显示，返回第一个视图
     */
    public static View show(View... views) {
        return setVisibility(View.VISIBLE, views);
    }

    public static View hide(View... views) {
        return setVisibility(View.GONE, views);
    }

    public static View invisible(View... views) {
        return setVisibility(View.INVISIBLE, views);
    }

    public static View setVis(boolean visible, View... views) {
        return setVisibility(visible ? View.VISIBLE : View.GONE, views);
    }

    private static View setVisibility(int visibility, View... views) {
        if (views == null || views.length == 0) return null;
        for (View v : views) {
            if (v != null && v.getVisibility() != visibility) v.setVisibility(visibility);
        }
        return views[0];
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return view == null ? null : (T) view.findViewById(id);
    }

    /**
     * 加载布局，parent 不为空时加入其中；返回加载出的视图
     */
    public static View inflate(int layoutId, ViewGroup parent) {
        Context context = parent != null ? parent.getContext() : BaseApp.instance();
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (parent != null) parent.addView(view);
        return view;
    }

    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dip(int px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static float sp2px(int sp) {
        return sp * metrics().scaledDensity;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * 高宽比不足 16:9 的屏幕（非全面屏）
     */
    public static boolean isShortPhone() {
        DisplayMetrics m = metrics();
        int w = Math.min(m.widthPixels, m.heightPixels), h = Math.max(m.widthPixels, m.heightPixels);
        return w > 0 && h * 9 <= w * 16;
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 沉浸式状态栏下让出状态栏的高度
     */
    public static void autoStatuBarUi(View view) {
        if (view != null) autoStatuBarUi(view, getStatusBarHeight(view.getResources()));
    }

    /**
     * 顶部内边距增加 height，固定高度的视图同时加高
     */
    public static void autoStatuBarUi(View view, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void hideIME(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
