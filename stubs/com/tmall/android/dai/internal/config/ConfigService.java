// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the runtime's remote config; this stand-in has no remote config, so registering checks the
// built-in base config at once and tells the listener.
package com.tmall.android.dai.internal.config;

public class ConfigService {
    public interface BaseConfigCheckSuccessListener {
        void onBaseConfigCheckSuccess();
    }

    private BaseConfigCheckSuccessListener listener;

    public void setBaseConfigCheckListener(BaseConfigCheckSuccessListener listener) { this.listener = listener; }

    public void registerConfigUpdate() {
        if (listener != null) listener.onBaseConfigCheckSuccess();
    }
}
