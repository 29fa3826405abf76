// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): request and material helpers.
package com.elravo.adn.huichuan.utils;

import com.elravo.adn.huichuan.api.HcAdSlot;
import com.elravo.adn.huichuan.data.AdMaterial;
import com.elravo.sdk.business.config.local.LocalConfig;
import com.elravo.sdk.util.StringUtil2;

import java.util.HashMap;
import java.util.Map;

public class AdUtils {
    /** Scales the image to the given width, keeping its ratio; a height of 0 means "keep ratio". */
    public static void adjustImageSize(AdMaterial material, int width, int height) {
        if (material.imageData == null || width <= 0) return;
        int w = StringUtil2.parseInt(material.imageData.width, -1), h = StringUtil2.parseInt(material.imageData.height, -1);
        if (height <= 0) height = w > 0 && h > 0 ? width * h / w : -1;
        material.imageData.width = String.valueOf(width);
        if (height > 0) material.imageData.height = String.valueOf(height);
    }

    public static void attachSlotInfo(HcAdSlot slot, AdMaterial material) { material.slotId = slot.getSlotId(); }

    public static Map<String, String> buildCommonParams(LocalConfig params) {
        return params == null ? new HashMap<String, String>() : params.getValues();
    }
}
