// Stand-in for the closed Noah ad SDK (internal class): result of an on-device model run.
package com.elravo.dai;

import java.util.Map;

public interface IDAICallback {
    void onResult(String modelName, boolean isSuccess, Map<String, Object> outData);
}
