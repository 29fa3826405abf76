// Stand-in for the closed Noah ad SDK (internal class): hands the model deployment configs to the Walle runtime.
package com.elravo.dai.imp;

import com.alibaba.fastjson.JSON;
import com.elravo.dai.config.ModelInfoManager;
import com.elravo.dai.config.WalleConfig;

import java.util.ArrayList;
import java.util.List;

public class NoahDAIImp {
    private static final NoahDAIImp INSTANCE = new NoahDAIImp();

    public static NoahDAIImp getInstance() { return INSTANCE; }

    /** {"tasks":[...]} with every known model deployment. */
    public String getWalleConfigJson() {
        List<WalleConfig> configs = ModelInfoManager.getInstance().getAllWalleConfigs();
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("tasks", configs == null ? new ArrayList<WalleConfig>() : configs);
        return JSON.toJSONString(json);
    }
}
