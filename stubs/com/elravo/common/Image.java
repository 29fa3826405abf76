// Stand-in for the closed Noah ad SDK (internal class): an ad image: url, size, type and corner radius.
package com.elravo.common;

public class Image {
    private final String url;
    private final int width, height, type;
    private int radius;

    public Image(String url, int width, int height) { this(url, width, height, 0); }

    public Image(String url, int width, int height, int type) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRadius() { return radius; }
}
