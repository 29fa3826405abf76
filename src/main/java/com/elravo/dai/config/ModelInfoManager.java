/*
 * Keeps two in-memory maps from server configuration: which model name each slot uses per scene,
 * and the deployment config for each model name. The maps are filled once from the root config's
 * slot_configs when the singleton is first created, then refreshed per slot whenever the config
 * server reports a change. Each refresh parses the slot's "model" JSON into WalleConfig entries,
 * records scene mappings and new or changed configs, and tells registered listeners which configs
 * were added or changed. Callers such as ExloadComputer read the maps through getModelName and
 * getModelFileNames.
 */
package com.elravo.dai.config;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.ConfigServer;
import com.elravo.sdk.service.RemoteSdkEngine;
import com.elravo.sdk.util.CollectionUtil;
import com.elravo.sdk.util.StringUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: dai模型信息管理, 这里默认维护同一个模型name，在不同场景下使用时对应的部署信息是一致的
 */
public class ModelInfoManager {

    private static final String TAG = "ModelInfoManager";

    /**
     * 广告位对应的模型信息列表, key：slot_key, sub key：scene, value：name
     */
    private Map<String, Map<String, String>> slotSceneModels;
    /**
     * key：模型名, value：部署信息
     */
    private Map<String, WalleConfig> walleConfigMap;
    /**
     * 部署配置修改监听
     */
    private List<ChangeListener> changeListeners;

    /**
     * The holder class defers building the manager, and with it the config load and listener
     * registration, until getInstance is first called.
     */
    private static final class SingletonHolder {
        private static final ModelInfoManager instance = new ModelInfoManager();
    }

    private ModelInfoManager() {
        slotSceneModels = new HashMap<>(4);
        walleConfigMap = new HashMap<>(4);
        changeListeners = new CopyOnWriteArrayList<>();
        // The initial load runs before the listener is registered, so slots present at startup are
        // mapped before any change event is handled.
        loadSlotConfigs();

        // 监听服务端配置修改
        RemoteSdkEngine.getInstance().getConfigServer().addConfigListener(new ConfigServer.ConfigListener() {
            @Override
            public void onConfigChanged(String slotKey) {
                // The slot's current "model" string is read again on each change; an empty string
                // removes the slot's mapping.
                String modelConfig = RemoteSdkEngine.getInstance().getConfigServer().getSlotConfigString(slotKey, "model", "");
                updateModelConfig(slotKey, modelConfig);
            }
        });
    }

    /**
     * Configs are keyed by model name across all slots, while scene mappings are per slot, so two
     * slots using the same name share one stored WalleConfig.
     */
    private void updateModelConfig(String slotKey, String modelJson) {
        boolean valid = false;
        List<WalleConfig> configs = null;
        if (!StringUtil2.isEmpty(modelJson)) {
            WalleConfigResponse response = null;
            try {
                // A parse failure leaves response null, which is handled like empty JSON and
                // removes the slot mapping.
                response = JSON.parseObject(modelJson, WalleConfigResponse.class);
            } catch (com.alibaba.fastjson.JSONException e) {
                RunLog.e("Noah-DAI", TAG + " ,parse walle config failed, slotKey: " + slotKey + " ,walleConfig: " + modelJson);
            }
            if (response != null && !CollectionUtil.isEmpty(response.walleConfigs)) {
                configs = response.walleConfigs;
                valid = true;
            }
        }
        if (valid) {
            Map<String, String> sceneModels = slotSceneModels.get(slotKey);
            if (sceneModels == null) {
                sceneModels = new HashMap<>(4);
                slotSceneModels.put(slotKey, sceneModels);
            }

            List<WalleConfig> configChangeList = new ArrayList<>();
            List<WalleConfig> addedConfigList = new ArrayList<>();
            boolean existKey = false;
            for (WalleConfig modelInfo : configs) {
                // A null entry or one without a scene is skipped but does not stop the others; it
                // is reported once after the loop.
                if (modelInfo == null || StringUtil2.isEmpty(modelInfo.scene)) {
                    // model 缺少关键 scene 属性，视为异常
                    existKey = true;
                } else {
                    // A later entry for the same scene overwrites the earlier one, so the last
                    // entry wins.
                    sceneModels.put(modelInfo.scene, modelInfo.name);

                    // The stored config is replaced only when WalleConfig.equals differs, so a
                    // change limited to enable, uploadPriority or priority is neither stored nor
                    // reported.
                    WalleConfig oldWalleInfo = walleConfigMap.get(modelInfo.name);
                    if (oldWalleInfo == null) {
                        // 新增
                        RunLog.d("Noah-DAI", TAG + " ,add new walle config info, slotKey: " + slotKey + " ,scene: " + modelInfo.scene + " ,name: " + modelInfo.name + " ,walleConfig: " + modelInfo);
                        addedConfigList.add(modelInfo);
                        walleConfigMap.put(modelInfo.name, modelInfo);
                    } else if (!oldWalleInfo.equals(modelInfo)) {
                        // 更新了walle配置中的某一个部分
                        configChangeList.add(modelInfo);
                        RunLog.d("Noah-DAI", TAG + " ,update walle config info, slotKey: " + slotKey + " \uff0c" +
                                "oldConfig: " + oldWalleInfo + " ,newConfig: " + modelInfo);
                        walleConfigMap.put(modelInfo.name, modelInfo);
                    }
                }
            }
            // Listeners are called on every valid update, even when both lists are empty.
            notifyListeners(configChangeList, addedConfigList);
            if (existKey) {
                String errorMsg = "find invalid walle config info, slotKey: " + slotKey + " ,walleConfig: " + modelJson;
                RunLog.e("Noah-DAI", TAG + " ," + errorMsg);
                NHLogger.sendException(new Throwable(errorMsg));
            }
        } else {
            // 无有效模型配置时移除该广告位的映射
            Log.d(TAG, "remove config mapping info, slotKey: " + slotKey);
            slotSceneModels.remove(slotKey);
        }
    }

    private void notifyListeners(List<WalleConfig> configChangeList, List<WalleConfig> addedConfigList) {
        for (ModelInfoManager.ChangeListener listener : changeListeners) {
            listener.onModelConfigsChanged(configChangeList, addedConfigList);
        }
    }

    private void loadSlotConfigs() {
        JSONObject configRoot = RemoteSdkEngine.getInstance().getConfigServer().getRootConfig();
        // Without a root config or any slot_configs entry, both maps stay empty until a change
        // event arrives.
        if (configRoot == null) return;

        JSONArray loaded = configRoot.optJSONArray("slot_configs");
        if (loaded == null || loaded.length() <= 0) return;

        for (int i = 0; i < loaded.length(); i++) {
            try {
                JSONObject adnConfigJo = loaded.getJSONObject(i);
                String slotKey = adnConfigJo.optString("slot_key");
                String uploadConfig = adnConfigJo.optString("model");
                if (StringUtil2.isNotEmpty(slotKey) && StringUtil2.isNotEmpty(uploadConfig)) {
                    updateModelConfig(slotKey, uploadConfig);
                }
            } catch (JSONException ex) {
                // A slot entry that is not a JSON object is rethrown unchecked, which escapes the
                // constructor.
                throw new RuntimeException(ex);
            }
        }
    }

    public static ModelInfoManager getInstance() {
        return ModelInfoManager.SingletonHolder.instance;
    }

    /**
     * 根据使用场景和广告位获取模型名
     */
    public String getModelName(String scene, String slotKey) {
        // Returns null when the slot has no mapping or no model for that scene.
        Map<String, String> sceneModels = slotSceneModels.get(slotKey);
        if (!CollectionUtil.isEmpty(sceneModels)) {
            return sceneModels.get(scene);
        }
        return null;
    }

    public List<WalleConfig> getAllWalleConfigs() {
        // Returns a new list so callers cannot change the map, or null when no config is stored.
        if (!CollectionUtil.isEmpty(walleConfigMap)) {
            return new ArrayList<>(walleConfigMap.values());
        }
        return null;
    }

    /**
     * 根据模型name获取模型文件名列表
     */
    public List<String> getModelFileNames(String name) {
        WalleConfig config = walleConfigMap.get(name);
        // The keys of the per-file md5 map serve as the file names; null means the model is
        // unknown or lists no files.
        if (config != null && config.modelFilesMd5 != null) {
            return new ArrayList<>(config.modelFilesMd5.keySet());
        }
        return null;
    }

    public WalleConfig getWalleConfig(String name) {
        return walleConfigMap.get(name);
    }

    public void addChangeListener(ChangeListener changeListener) {
        // Registering the same listener twice keeps a single entry, so it is notified once per
        // update.
        if (!changeListeners.contains(changeListener)) {
            changeListeners.add(changeListener);
        }
    }

    public void removeChangeListener(ChangeListener changeListener) {
        changeListeners.remove(changeListener);
    }

    public interface ChangeListener {

        void onModelConfigsChanged(List<WalleConfig> configChangeList, List<WalleConfig> addedConfigList);
    }
}
