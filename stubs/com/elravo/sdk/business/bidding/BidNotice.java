// Stand-in for the closed Noah ad SDK (internal class): a win or loss notice of a bid.
package com.elravo.sdk.business.bidding;

public class BidNotice {
    public boolean win;
    public double price;
}
