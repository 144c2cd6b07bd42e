package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The runner's SDK range check skips this on releases below API 30, where getInstallSourceInfo
 * does not exist.
 */
@RuntimeMarker
@RuntimeAnnotation
@MinSdkVersion(from = 30)
public class InstallSourceCheck2 implements IntegrityCheck {
    public final Context context;

    public InstallSourceCheck2(Context context) {
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void check(IntegrityCallback callback) throws Exception {
        String packageName = context.getPackageName();
        InstallSourceInfo sourceInfo = context.getPackageManager().getInstallSourceInfo(packageName);
        String initiatingPackage = sourceInfo.getInitiatingPackageName();
        // A missing initiating package is reported as an error, never as a null success value.
        if (initiatingPackage == null) {
            callback.onError(new Exception((String) InstallSourceKeys.footerKey.decrypt()));
        } else {
            callback.onSuccess(new ValueHolder<>(initiatingPackage));
        }
    }

    @Override
    public String getCheckName() {
        return (String) InstallSourceKeys.headerKey.decrypt();
    }
}
