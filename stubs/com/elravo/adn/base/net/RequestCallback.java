// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): result of an ad request, with the server's log id.
package com.elravo.adn.base.net;

public interface RequestCallback<T> {
    void onSuccess(T result, String logId);

    void onFailure(Throwable error, String logId);
}
