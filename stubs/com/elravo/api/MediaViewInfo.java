// Stand-in for the closed Noah ad SDK (API class): how the app wants the media view placed.
package com.elravo.api;

import android.view.ViewGroup;

public class MediaViewInfo {
    public ViewGroup.LayoutParams mediaViewLayoutParams;
    public ViewGroup.LayoutParams shakeLayoutParams;
    public boolean enableBlurBackground;
    public ViewGroup mediaView;
    public Object blurBackgroundBitmapOption;
}
