// Stand-in for the closed Noah ad SDK (API class): result of decoding a network image.
package com.elravo.api.delegate;

import android.graphics.Bitmap;

public interface ImageDecodeListener {
    void onDecodeFinish(String url, Bitmap bitmap);
}
