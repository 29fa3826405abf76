// Stand-in for the closed Noah ad SDK (internal class): the insurance-load switch.
package com.elravo.sdk.business.dai;

public interface IExloadSwitchProvider {
    int getSwitchValue();
}
