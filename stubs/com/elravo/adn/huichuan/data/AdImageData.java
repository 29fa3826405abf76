// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): an ad's image as sent by the server (sizes as text).
package com.elravo.adn.huichuan.data;

public class AdImageData {
    public String url;
    public String width;
    public String height;
    public String type;
}
