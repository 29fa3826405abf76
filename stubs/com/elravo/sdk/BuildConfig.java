// Stand-in for the closed Noah ad SDK (internal class): build-time values; no per-adn values in this build.
package com.elravo.sdk;

public final class BuildConfig {
    public static final String[] ADN_CONFIG_VALUES = new String[0];
}
