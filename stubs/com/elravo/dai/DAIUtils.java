// Stand-in for the closed Noah ad SDK (internal class): switches and input of the insurance-load model, read from the server config.
package com.elravo.dai;

import com.elravo.sdk.service.RemoteSdkEngine;

import java.util.HashMap;
import java.util.Map;

public class DAIUtils {
    public static int getSwitchValue() {
        return RemoteSdkEngine.getInstance().getServerConfig() == null ? 0
                : RemoteSdkEngine.getInstance().getServerConfig().getInt("dai_exload_switch", 0);
    }

    public static boolean isDAIExloadEnable(String slotKey) {
        return getSwitchValue() == 1 && RemoteSdkEngine.getInstance().getServerConfig().getSlotInt(slotKey, "dai_exload_enable", 0) == 1;
    }

    public static Map<String, Object> createComputeInput() {
        Map<String, Object> input = new HashMap<>();
        input.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return input;
    }
}
