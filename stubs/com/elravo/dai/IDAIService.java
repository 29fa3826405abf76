// Stand-in for the closed Noah ad SDK (internal class): the on-device model runtime.
package com.elravo.dai;

import java.util.Map;

public interface IDAIService {
    boolean isModelRegistered(String modelName);

    void runCompute(String modelName, Map<String, Object> input, IDAICallback callback);
}
