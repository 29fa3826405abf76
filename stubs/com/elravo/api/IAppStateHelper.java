// Stand-in for the closed Noah ad SDK (API class): app hook told of bidding details.
package com.elravo.api;

public interface IAppStateHelper {
    void notifyBidDetail(Object detail);
}
