/*
 * Builds the list of send-pid models for a slot by running a registered DAI model over the first
 * entries of the fill list, and falls back to InsurancePidModelCreator's default list whenever the
 * model cannot be used. createInsuranceSendPidModelsByCompute checks the slot switch, looks up the
 * model through ModelInfoManager and turns the adapters into JSON input. It then hands the input
 * to IDAIService.runCompute. handleExloadComputeResult receives the asynchronous answer and either
 * delivers the model's list or runs the same fallback. The callback is therefore called from this
 * method only when no compute was started, and otherwise from the result handler.
 */
package com.elravo.dai.biz.exload;

import android.util.Log;

import com.elravo.dai.DAIUtils;
import com.elravo.dai.IDAICallback;
import com.elravo.dai.IDAIService;
import com.elravo.dai.NoahDAIManager;
import com.elravo.dai.config.ModelInfoManager;
import com.elravo.dai.stat.StatReporter;
import com.alibaba.fastjson.JSON;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.CacheAdRemover;
import com.elravo.sdk.business.cache.InsurancePidModelCreator;
import com.elravo.sdk.business.config.server.ConfigServer;
import com.elravo.sdk.business.dai.IExloadComputer;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.service.RemoteSdkEngine;
import com.elravo.sdk.util.CollectionUtil;
import com.elravo.sdk.util.StringUtil2;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 通过dai模型计算生成保险发送的pid列表
 */
public class ExloadComputer implements IExloadComputer {

    private static final String TAG = "DAIExloadComputer";

    /**
     * Each guard below that fails leaves computeProcess false, so the method ends in the default
     * creator; only a started compute hands delivery to handleExloadComputeResult.
     */
    @Override
    public void createInsuranceSendPidModelsByCompute(EngineContext engineContext, List<AdnAdapter> outList, List<AdnAdapter> fillList, InsurancePidModelCreator.Callback callback) {
        boolean isExloadEnable = DAIUtils.isDAIExloadEnable(engineContext.getSlotKey());
        boolean computeProcess = false;
        if (!isExloadEnable) {
            RunLog.i("Noah-DAI", TAG + " ,createInsuranceSendPidModelsByCompute, isDAIExloadEnable return false");
        }
        // An empty or null fillList skips the model entirely even when the switch is on.
        if (!CollectionUtil.isEmpty(fillList) && isExloadEnable) {
            IDAIService daiService = null;
            // A null name means either the slot has no model mapping or the slot maps no model to
            // the "exload" scene.
            String modelName = ModelInfoManager.getInstance().getModelName("exload", engineContext.getSlotKey());
            if (StringUtil2.isEmpty(modelName)) {
                RunLog.w("Noah-DAI", TAG + " ,createInsuranceSendPidModelsByCompute, run dai compute error, not find target model");
            } else {
                daiService = NoahDAIManager.getInstance().getDAIService();
                if (daiService == null) {
                    RunLog.i("Noah-DAI", TAG + " ,createInsuranceSendPidModelsByCompute, run dai compute error, daiService is null");
                } else if (!daiService.isModelRegistered(modelName)) {
                    RunLog.i("Noah-DAI", TAG + " ,createInsuranceSendPidModelsByCompute, run dai compute error, modelName isModelRegistered return false");
                } else {
                    // 真正运行推理
                    int fillSize = 10;

                    ConfigServer configServer = RemoteSdkEngine.getInstance().getConfigServer();
                    // The cap on adapters sent to the model comes from server config: with no
                    // config it stays 10, a negative value such as -3 is reset to 10, and 0 is
                    // kept.
                    fillSize = configServer.getIntConfig("exload_compute_max_length", 10);
                    fillSize = fillSize < 0 ? 10 : fillSize;

                    // subList is a view of the first fillSize entries, for example 10 of 15, while
                    // the full fillList is still captured for any fallback.
                    List<AdnAdapter> subAdnList = fillList;
                    if (fillList.size() > fillSize) {
                        subAdnList = fillList.subList(0, fillSize);
                    }

                    JSONArray inputAdnPidArray = new JSONArray();
                    // If building an entry throws, the entries already added stay in the array and
                    // are still sent to the model.
                    try {
                        for (AdnAdapter adapter : subAdnList) {
                            JSONObject object = new JSONObject();
                            object.put("adn", adapter.getAdnInfo().getAdnId());
                            object.put("pid", adapter.getAdnInfo().getPlacementId());
                            object.put("price", adapter.getPrice());
                            // The flag is sent as the text "true" or "false", not as a JSON
                            // boolean.
                            object.put("supportMultiLoad", String.valueOf(adapter.getAdnInfo().isSupportMultiLoad()));
                            inputAdnPidArray.put(object);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // With a cap of 0 the array stays empty, no compute runs and the fallback list
                    // is used.
                    if (inputAdnPidArray.length() > 0) {
                        Map<String, Object> inputMap = DAIUtils.createComputeInput();
                        inputMap.put("adn_pid_list", inputAdnPidArray.toString());
                        // 传入模型对应的文件名列表
                        List<String> modelFileNames = ModelInfoManager.getInstance().getModelFileNames(modelName);
                        if (!CollectionUtil.isEmpty(modelFileNames)) {
                            // The model's file names, taken from the keys of its per-file md5 map,
                            // travel as one JSON array string.
                            inputMap.put("model_file_name", JSON.toJSONString(modelFileNames));
                        }
                        // The slot key is attached as "pub" so the compute statistics can be
                        // grouped by slot.
                        Map<String, String> customStatInfo = new HashMap<>(4);
                        customStatInfo.put("pub", engineContext.getSlotKey());
                        inputMap.put("custom_stat_info", customStatInfo);

                        RunLog.d("Noah-DAI", TAG + " ,call compute, modelName: " + modelName + " ,inputAdnPidArray: " + inputAdnPidArray);

                        // The outcome arrives later through this callback, so this method returns
                        // before any pid models exist.
                        daiService.runCompute(modelName, inputMap, new IDAICallback() {
                            @Override
                            public void onResult(String modelName, boolean isSuccess, Map<String, Object> outData) {
                                handleExloadComputeResult(modelName, isSuccess, outData, engineContext, outList, fillList, callback);
                            }
                        });
                        computeProcess = true;
                    }
                }
            }
        }

        // Reached when the switch is off, the list is empty, the model is missing or unregistered,
        // or the input array is empty.
        if (!computeProcess) {
            callback.onPidModelsCreated(InsurancePidModelCreator.createInsuranceSendPidModels(engineContext, outList, fillList));
        }
    }

    /**
     * ExLoad模型计算结果处理
     */
    private static void handleExloadComputeResult(String modelName, boolean isSuccess, Map<String, Object> outData, EngineContext engineContext, List<AdnAdapter> outList, List<AdnAdapter> fillList, InsurancePidModelCreator.Callback callback) {
        // Only a successful result with a non-empty adn_pid_list, in which every entry reports
        // is_success, is passed to the callback; any other outcome ends in the default creator.
        RunLog.d("Noah-DAI", TAG + " ,handleExloadComputeResult, modelName: " + modelName + " ,success: " + isSuccess + " ,isMainThread: " + ThreadUtil.isMainThread() + " ,outData: " + JSON.toJSONString(outData));
        boolean computeProcess = false;
        if (isSuccess && !CollectionUtil.isEmpty(outData)) {
            List<CacheAdRemover.SendPidModel> loadResultList = new ArrayList<>();
            try {
                // A value that is not a fastjson array throws ClassCastException here, which the
                // catch below turns into the fallback.
                com.alibaba.fastjson.JSONArray adnPidListStr = (com.alibaba.fastjson.JSONArray) outData.get("adn_pid_list");
                if (adnPidListStr != null && adnPidListStr.size() > 0) {
                    boolean computeSuccess = true;
                    // The result is all or nothing: the first entry with is_success false stops
                    // the loop and drops the models already built.
                    for (int index = 0; index < adnPidListStr.size(); index++) {
                        com.alibaba.fastjson.JSONObject adnPidInfo = adnPidListStr.getJSONObject(index);
                        // An entry without is_success unboxes null and throws, which also leads to
                        // the fallback.
                        boolean loadResult = adnPidInfo.getBoolean("is_success");
                        if (!loadResult) {
                            computeSuccess = false;
                            break;
                        } else {
                            loadResultList.add(
                                    new CacheAdRemover.SendPidModel(
                                            adnPidInfo.getString("pid"),
                                            adnPidInfo.getInteger("ex_num"),
                                            true,
                                            -1,
                                            adnPidInfo.getBoolean("supportMultiLoad"),
                                            adnPidInfo.getString("ex_model_score")
                                    )
                            );
                        }
                    }

                    com.alibaba.fastjson.JSONArray modelInfoList = (com.alibaba.fastjson.JSONArray) outData.get("model_pred_info");
                    // Statistics are reported for every non-empty result, including ones where an
                    // entry failed.
                    StatReporter.statComputeResult(engineContext, modelName, adnPidListStr.toJSONString(), (String) outData.get("model_cost"), modelInfoList == null ? "" : modelInfoList.toJSONString());
                    if (computeSuccess) {
                        callback.onPidModelsCreated(loadResultList);
                    }
                    // A false value here makes the fallback below run after the statistics are
                    // sent.
                    computeProcess = computeSuccess;
                } else {
                    RunLog.w("Noah-DAI", TAG + " ,handleExloadComputeResult, adnPidListStr is empty");
                }
            } catch (Throwable t) {
                RunLog.e("Noah-DAI", TAG + " ,handleExloadComputeResult compute result process error: " + Log.getStackTraceString(t));
            }
        } else {
            RunLog.e("Noah-DAI", TAG + " ,handleExloadComputeResult compute error, success: " + isSuccess + " , outData is empty: " + CollectionUtil.isEmpty(outData));
        }

        if (!computeProcess) {
            callback.onPidModelsCreated(InsurancePidModelCreator.createInsuranceSendPidModels(engineContext, outList, fillList));
        }
    }
}
