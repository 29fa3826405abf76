// Stand-in for the closed Noah ad SDK (internal class): holds the on-device model runtime; none is bundled in this build, so it is null.
package com.elravo.dai;

public class NoahDAIManager {
    private static final NoahDAIManager INSTANCE = new NoahDAIManager();

    public static NoahDAIManager getInstance() { return INSTANCE; }

    public IDAIService getDAIService() { return null; }
}
