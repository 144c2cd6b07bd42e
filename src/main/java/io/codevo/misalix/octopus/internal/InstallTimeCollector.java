/*
 * Integrity check that reads the app's own PackageInfo and reports its first install time through
 * the callback, or an error when that information is unavailable.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@RuntimeMarker
@RuntimeAnnotation
public class InstallTimeCollector implements IntegrityCheck {
    public final Context context;

    public InstallTimeCollector(Context context) {
        this.context = context;
    }

    @Override
    public void check(IntegrityCheck.IntegrityCallback callback) {
        // A null PackageInfo means the package metadata could not be read, so the check reports an
        // error instead of a value.
        PackageInfo info = PackageUtils.getOwnPackageInfo(context);
        if (info != null) {
            // firstInstallTime is a long in epoch milliseconds, autoboxed into the ValueHolder.
            callback.onSuccess(new ValueHolder<>(info.firstInstallTime));
        } else {
            callback.onError(new Exception((String) InstallTimeKeys.errorKey.decrypt()));
        }
    }

    @Override
    public String getCheckName() {
        return (String) InstallTimeKeys.nameKey.decrypt();
    }
}
