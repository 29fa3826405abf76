// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): one ad of a response.
package com.elravo.adn.huichuan.data;

public class AdMaterial {
    public String title;
    public String description;
    public String callToAction;
    public String source;
    public String interactionType;
    public String slotId;
    public AdImageData imageData;
}
