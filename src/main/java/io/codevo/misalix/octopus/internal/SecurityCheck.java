package io.codevo.misalix.octopus.internal;

import android.content.Context;

public abstract class SecurityCheck implements SecurityCheck2<DeviceIntegrityInfo> {

    @Override
    public abstract String getId();

    @Override
    public abstract void run(SecurityCheck2.ResultCallback2<DeviceIntegrityInfo> listener);

    /**
     * Describes the package that installed this app, not this app itself.
     */
    public static DeviceInfoPayload2 create(Context mContext){
        String installer = PackageUtil.getInstallerPackage(mContext, mContext.getPackageName());
        AppInfo app = AppInfo.forPackageName(mContext, installer);
        return app.toModel();
    }
}
