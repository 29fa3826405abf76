// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): the ads of one slot in a response.
package com.elravo.adn.huichuan.data;

import java.util.List;

public class SlotAd {
    public String slotId;
    public List<AdMaterial> ads;
}
