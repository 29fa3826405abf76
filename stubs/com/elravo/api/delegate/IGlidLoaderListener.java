// Stand-in for the closed Noah ad SDK (API class): GIF preload result.
package com.elravo.api.delegate;

public interface IGlidLoaderListener {
    boolean onLoadFailed();

    boolean onResourceReady();
}
