// Stand-in for the closed Noah ad SDK (API class): a GIF to preload.
package com.elravo.api.bean;

import android.content.Context;

public class GifConfig {
    public final Context context;
    public final String url;

    public GifConfig(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
