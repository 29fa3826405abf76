// Stand-in for the closed Baidu ad SDK: its start configuration; init() starts the SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static BDAdConfig started;
    private final Context context;
    private final String appsid;
    private final boolean https;
    private final BDDialogParams dialogParams;

    private BDAdConfig(Context context, Builder b) {
        this.context = context;
        this.appsid = b.appsid;
        this.https = b.https;
        this.dialogParams = b.dialogParams;
    }

    public void init() {
        started = this;
    }

    public static boolean isStarted() {
        return started != null && started.appsid != null && !started.appsid.isEmpty();
    }

    public static class Builder {
        private String appsid;
        private boolean https = true;
        private BDDialogParams dialogParams;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public Builder setHttps(boolean https) {
            this.https = https;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, this);
        }
    }
}
