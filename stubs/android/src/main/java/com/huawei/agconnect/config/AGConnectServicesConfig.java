// Stand-in for AGConnectServicesConfig of com.huawei.agconnect:agconnect-core (AppGallery Connect),
// which no registry here serves. Only the members the app calls: values of the app's AppGallery
// Connect configuration, of which there is none here (every key reads as empty).
package com.huawei.agconnect.config;

import android.content.Context;

public final class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return "";
    }
}
