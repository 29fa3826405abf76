// Stand-in for the closed Noah ad SDK (internal class): a load request for one adn.
package com.elravo.sdk.business.fetchad;

public class AdLoadRequest {
    public int adCount;
}
