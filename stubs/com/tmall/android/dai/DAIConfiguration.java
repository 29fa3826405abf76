// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the app's runtime settings.
package com.tmall.android.dai;

public class DAIConfiguration {
    public Object apiConfig;
    private boolean debugMode;
    private Class<?> userAdapterClass;
    private Object userAdapter;

    public boolean isDebugMode() { return debugMode; }

    public Class<?> getUserAdapterClass() { return userAdapterClass; }

    public Object getUserAdapter() { return userAdapter; }
}
