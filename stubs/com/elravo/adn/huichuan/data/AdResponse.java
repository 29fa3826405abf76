// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): a Huichuan ad response.
package com.elravo.adn.huichuan.data;

import java.util.List;

import org.json.JSONObject;

public class AdResponse {
    public List<SlotAd> slotAds;
    public JSONObject commonInfo;
}
