/*
 * Reads this app's own package info and reports its certificate hashes as a JSON array through the
 * integrity callback, or reports an error when the info cannot be read.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@RuntimeMarker
@RuntimeAnnotation
public class PackageInfoCollector implements IntegrityCheck {

    public final Context context;

    public PackageInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public void check(IntegrityCheck.IntegrityCallback callback) {
        PackageInfo pi = PackageUtils.getOwnPackageInfo(context);
        // Exactly one of onError or onSuccess is called per check. The return keeps the success
        // path from running with a null PackageInfo.
        if (pi == null) {
            callback.onError(new Exception(KeyHolderSeven.key2.get()));
            return;
        }
        callback.onSuccess(
                new JsonArrayValue(PackageUtils.getCertificateHashes(pi))
        );
    }

    @Override
    public String getCheckName() {
        return KeyHolderSeven.key1.get();
    }
}
