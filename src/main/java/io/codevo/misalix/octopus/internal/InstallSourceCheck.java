/*
 * Finds which app started the installation of this package, using
 * PackageManager.getInstallSourceInfo, which exists from Android 11 (the R release) on. check
 * sends the originating package name to onSuccess inside a ValueHolder, or calls onError with a
 * decoded message when that name is null. The NameNotFoundException that getInstallSourceInfo
 * throws for an unknown package is passed on to the caller through throws Exception; it does not
 * reach onError.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RuntimeMarker
@RuntimeAnnotation
@SinceApi(from = Build.VERSION_CODES.R)
public class InstallSourceCheck implements IntegrityCheck {

    public final Context context;

    public InstallSourceCheck(Context context) {
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void check(IntegrityCallback integrityCallback) throws Exception {
        String packageName = context.getPackageName();
        InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(packageName);

        String packageNameInfo = installSourceInfo.getOriginatingPackageName();

        if(packageNameInfo == null){
            integrityCallback.onError(new Exception((String) TokenKeys4.tokenKey2.decrypt()));
        } else {
            integrityCallback.onSuccess(new ValueHolder<>(packageNameInfo));
        }
    }

    @Override
    public String getCheckName() {
        return (String) TokenKeys4.tokenKey1.decrypt();
    }
}
