// Stand-in for the closed Noah ad SDK (internal class): an adn's bid price.
package com.elravo.sdk.business.adn;

public class AdnPriceInfo {
    public double price;
}
