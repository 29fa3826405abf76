// Stand-in for the closed Noah ad SDK (internal class): live-stream details of an ad.
package com.elravo.common;

public class LiveInfo {
    public String roomId;
}
