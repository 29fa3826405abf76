// Stand-in for the closed GDT (Tencent) ad SDK: a template ad's view, rendered by the SDK.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private boolean rendered;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
        rendered = true;
    }

    public boolean isRendered() {
        return rendered;
    }

    public void destroy() {
        removeAllViews();
    }
}
