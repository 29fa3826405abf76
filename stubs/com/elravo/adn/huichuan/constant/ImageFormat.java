// Stand-in for the closed Noah ad SDK (Huichuan adn, internal class): image format names and the ad image types they map to (0 static, 1 GIF).
package com.elravo.adn.huichuan.constant;

import java.util.Locale;

public class ImageFormat {
    public static String parseType(String type) { return type == null ? "" : type.trim().toLowerCase(Locale.ROOT); }

    public static int toImageType(String format) { return "gif".equals(format) ? 1 : 0; }
}
