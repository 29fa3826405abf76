// Stand-in for the closed Noah ad SDK (internal class): the engine's default task scheduler.
package com.elravo.sdk.service;

import com.elravo.sdk.util.SdkSettings;

class DefaultTaskScheduler implements SdkSettings {
}
