// Stand-in for the closed Noah ad SDK (internal class): a request for an adn's bid price.
package com.elravo.sdk.business.bidding;

public class PriceRequest {
    public String slotKey;
}
