// Stand-in for the closed Noah ad SDK (internal class): the timed phases of the SDK.
package com.elravo.apm.model;

public enum CtType {
    fetchHttpSsp, fetchHttpSspRespParse, initConfigModel, initCommonParamsModel, loadToLoaded;

    public final String type = name();
}
