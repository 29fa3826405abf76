// Stand-in for the closed Noah ad SDK (internal class): the engine's task scheduler type.
package com.elravo.sdk.util;

public interface SdkSettings {
}
