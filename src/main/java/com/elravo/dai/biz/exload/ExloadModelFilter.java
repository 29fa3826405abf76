/*
 * Stores statistics for the ad models that StatDbManager's filter accepts, expanding each accepted
 * model into StatEntity rows and inserting all of them in one batch; null or empty input and no
 * matches write nothing.
 */
package com.elravo.dai.biz.exload;

import com.elravo.dai.stat.StatDbManager;
import com.elravo.dai.stat.StatEntity;
import com.elravo.sdk.business.dai.IExloadModelFilter;
import com.elravo.sdk.common.model.AdModel;
import com.elravo.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class ExloadModelFilter implements IExloadModelFilter {

    @Override
    public void handleAdModels(List<AdModel> modelList) {
        if (CollectionUtil.isEmpty(modelList)) {
            return;
        }
        List<StatEntity> availableList = new ArrayList<>();
        for (AdModel adModel : modelList) {
            if (StatDbManager.getInstance().matchesFilter(adModel)) {
                availableList.addAll(StatEntity.parseEntities(adModel));
            }
        }
        if (!CollectionUtil.isEmpty(availableList)) {
            StatDbManager.getInstance().insertEntities(availableList);
        }
    }
}
