// Stand-in for the closed Noah ad SDK (internal class): result of a network call; onFailure hands on to onRequestError unless overridden.
package com.elravo.sdk.common.net.request;

public interface RequestListener {
    void onResponse(Response2 response);

    default void onFailure(Request2 request, NetError error) { onRequestError(request, error); }

    default void onRequestError(Request2 request, NetError error) {
    }
}
