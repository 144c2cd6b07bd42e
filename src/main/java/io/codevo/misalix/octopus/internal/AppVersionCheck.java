package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

@RuntimeMarker
@RuntimeAnnotation
public class AppVersionCheck implements IntegrityCheck {
    public final Context context;

    public AppVersionCheck(Context context) {
        this.context = context;
    }

    @Override
    public void check(IntegrityCallback callback) {
        PackageInfo pkgInfo = PackageUtils.getOwnPackageInfo(context);

        if (pkgInfo != null) {
            // getLongVersionCode exists from API 28 (P). Older releases read the int field,
            // widened to long so both branches report a long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                long versionCode = pkgInfo.getLongVersionCode();
                callback.onSuccess(new ValueHolder(versionCode));
            } else {
                int versionCode = pkgInfo.versionCode;
                callback.onSuccess(new ValueHolder((long) versionCode));
            }
        } else {
            // Without package info the check reports an error instead of a version.
            callback.onError(new Exception((String) AppVersionKeys.secondary.decrypt()));
        }
    }

    @Override
    public String getCheckName() {
        return (String) AppVersionKeys.primary.decrypt();
    }
}
