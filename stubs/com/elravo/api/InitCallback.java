// Stand-in for the closed Noah ad SDK (API class): result of the SDK init.
package com.elravo.api;

public interface InitCallback {
    void success();

    void fail();
}
