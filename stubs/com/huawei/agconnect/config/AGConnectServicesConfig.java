// Stand-in for Huawei AppGallery Connect core (agconnect-core, Huawei repository only): only the members this app calls.
package com.huawei.agconnect.config;

import android.content.Context;

/** No agconnect-services configuration is bundled, so every key is absent. */
public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
