package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.os.Build;

@RuntimeMarker
@RuntimeAnnotation
public class InstallerSourceTask implements IntegrityCheck {

    public final Context context;

    public InstallerSourceTask(Context context) {
        this.context = context;
    }


    @Override
    public void check(IntegrityCallback callback) throws Exception {
        String packageName = context.getPackageName();
        String installerPackageName = null;
        // From API 30 the installer comes from InstallSourceInfo. Its NameNotFoundException
        // propagates out of check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(packageName);
            installerPackageName = installSourceInfo.getInstallingPackageName();
        } else {
            installerPackageName = context.getPackageManager().getInstallerPackageName(packageName);
        }
        // When no installer is recorded, the result is reported as an error rather than a success.
        if (installerPackageName == null) {
            callback.onError(new Exception((String) ReportSecrets.keyMaterialB.decrypt()));
        } else {
            callback.onSuccess(new ValueHolder<>(installerPackageName));
        }
    }


    @Override
    public String getCheckName() {
        return (String) ReportSecrets.keyMaterialA.decrypt();
    }
}
