// Stand-in for the closed Pangle (CSJ) ad SDK: a feed ad, a native ad shown in a list.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
