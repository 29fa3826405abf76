// Stand-in for the closed Pangle (CSJ) ad SDK: a full-screen (draw) feed video ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public int getImageMode() {
        return 5;
    }
}
