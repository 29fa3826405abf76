package com.meltezo.adsdkgroup.config;

import java.util.List;

/**
 * The ad_action values the server lets through to analytics; null lets none through.
 */
public class HitConfigData {
    private static final HitConfigData INSTANCE = new HitConfigData();
    private List<String> enableAdActionList;

    public static HitConfigData getInstance() {
        return INSTANCE;
    }

    public List<String> getEnableAdActionList() {
        return enableAdActionList;
    }

    public void setEnableAdActionList(List<String> list) {
        enableAdActionList = list;
    }
}
