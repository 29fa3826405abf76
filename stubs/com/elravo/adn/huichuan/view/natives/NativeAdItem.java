// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): a native ad built from one material.
package com.elravo.adn.huichuan.view.natives;

import android.content.Context;

import com.elravo.adn.huichuan.data.AdMaterial;

public class NativeAdItem {
    private final AdMaterial material;

    public NativeAdItem(AdMaterial material, Context context) { this.material = material; }

    public String getTitle() { return material.title; }
    public String getDescription() { return material.description; }
    public String getCallToAction() { return material.callToAction; }
    public String getSource() { return material.source; }
    public String getInteractionType() { return material.interactionType; }
    public String getImageUrl() { return material.imageData == null ? null : material.imageData.url; }
    public AdMaterial getMaterial() { return material; }
}
