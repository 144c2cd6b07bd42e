/*
 * Reports whether the device info names a recognised app store. The store is looked up by the name
 * from createDeviceInfo. A null lookup, NULL or UNKNOWN gives a false result, and any other store
 * gives a true one. The device info is passed to the callback in both cases.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

public class ProviderStatusCheck extends SecurityCheck {

    public final Context context;

    public ProviderStatusCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<DeviceIntegrityInfo> cb) {
        DeviceInfoPayload deviceInfo = createDeviceInfo(context);
        DeviceIntegrityInfo.AppStore appStore = DeviceIntegrityInfo.AppStore.fromName(deviceInfo.getName());
        if (appStore == null || appStore == DeviceIntegrityInfo.AppStore.NULL || appStore == DeviceIntegrityInfo.AppStore.UNKNOWN) {
            cb.onResult(new DeviceIntegrityInfo(false, deviceInfo));
        } else {
            cb.onResult(new DeviceIntegrityInfo(true, deviceInfo));
        }
    }

    @Override
    public String getId() {
        return (String) ProviderStatusKeys.hostKey.decrypt();
    }

}
