/*
 * Forwards the exload switch value to DAIUtils.getSwitchValue.
 */
package com.elravo.dai.biz.exload;

import com.elravo.dai.DAIUtils;
import com.elravo.sdk.business.dai.IExloadSwitchProvider;

public class ExloadSwitchProvider implements IExloadSwitchProvider {

    @Override
    public int getSwitchValue() {
        return DAIUtils.getSwitchValue();
    }
}
