// Stand-in for the closed Noah ad SDK (internal class): schedules ad requests.
package com.elravo.sdk.business.engine;

public class AdRequestScheduler {
}
