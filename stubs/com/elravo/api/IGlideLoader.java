// Stand-in for the closed Noah ad SDK (API class): the app's GIF loader.
package com.elravo.api;

import android.content.Context;

import com.elravo.api.bean.GifConfig;
import com.elravo.api.delegate.IGlidLoaderListener;

public interface IGlideLoader {
    void preloadGif(Context context, GifConfig config, IGlidLoaderListener listener);
}
