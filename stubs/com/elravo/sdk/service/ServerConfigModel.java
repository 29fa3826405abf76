// Stand-in for the closed Noah ad SDK (internal class): the newer server config model; it is not enabled in this build, so NoahConfigModel serves.
package com.elravo.sdk.service;

import android.content.Context;

import com.elravo.sdk.business.engine.SdkContext2;

class ServerConfigModel extends NoahConfigModel {
    ServerConfigModel(Context context, SdkContext2 engine) { super(context, engine); }

    static boolean isEnabled(Context context) { return false; }

    static void prepare(Context context) { }
}
