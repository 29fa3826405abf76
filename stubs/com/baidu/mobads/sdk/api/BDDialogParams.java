// Stand-in for the closed Baidu ad SDK: how its download dialog looks.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    private int dialogType;
    private int animStyle;

    public int getDlDialogType() {
        return dialogType;
    }

    public int getDlDialogAnimStyle() {
        return animStyle;
    }

    public static class Builder {
        private final BDDialogParams params = new BDDialogParams();

        public Builder setDlDialogType(int type) {
            params.dialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            params.animStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return params;
        }
    }
}
