// Stand-in for the closed Noah ad SDK (API class): a video the app plays itself.
package com.elravo.api;

public class CustomizeVideo {
    public String videoUrl;
}
