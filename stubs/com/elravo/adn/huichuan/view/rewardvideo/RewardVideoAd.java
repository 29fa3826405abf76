// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): a loaded reward video ad.
package com.elravo.adn.huichuan.view.rewardvideo;

import com.elravo.adn.huichuan.api.HcAdSlot;
import com.elravo.adn.huichuan.data.AdMaterial;

import org.json.JSONObject;

public class RewardVideoAd {
    private final HcAdSlot slot;
    private final AdMaterial material;
    private JSONObject commonInfo;

    public RewardVideoAd(HcAdSlot slot, AdMaterial material) {
        this.slot = slot;
        this.material = material;
    }

    public void setCommonInfo(JSONObject commonInfo) { this.commonInfo = commonInfo; }
}
