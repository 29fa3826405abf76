// Stand-in for the closed Noah ad SDK (internal class): keeps the ad models the on-device model learns from.
package com.elravo.sdk.business.dai;

import com.elravo.sdk.common.model.AdModel;

import java.util.List;

public interface IExloadModelFilter {
    void handleAdModels(List<AdModel> modelList);
}
