// Stand-in for the closed Noah ad SDK (API class): video play events of a native ad.
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoEnd();
}
