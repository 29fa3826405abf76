/*
 * Wraps the model list that fastjson reads from the "walle" key of a slot's model JSON.
 */
package com.elravo.dai.config;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class WalleConfigResponse {
    @JSONField(name = "walle")
    public List<WalleConfig> walleConfigs;
}
