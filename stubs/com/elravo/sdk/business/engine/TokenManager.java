// Stand-in for the closed Noah ad SDK (internal class): keeps the latest probe tokens from config responses.
package com.elravo.sdk.business.engine;

import java.util.LinkedList;

import org.json.JSONObject;

public class TokenManager {
    private static final TokenManager INSTANCE = new TokenManager();
    private final LinkedList<String> tokens = new LinkedList<>();
    private JSONObject kvPairs;

    public static TokenManager getInstance() { return INSTANCE; }

    /** Adds the token and keeps at most maxSize of the newest ones. */
    public synchronized void storeToken(SdkContext2 sdk, String token, int maxSize, JSONObject kvPairs) {
        tokens.addLast(token);
        while (tokens.size() > Math.max(maxSize, 0)) tokens.removeFirst();
        if (kvPairs != null) this.kvPairs = kvPairs;
    }
}
