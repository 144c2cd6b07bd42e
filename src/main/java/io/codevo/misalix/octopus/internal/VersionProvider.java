/*
 * Integrity check that reports the app's own version name through the callback, or reports an
 * error with a decoded message when its package info cannot be read; its check name also comes
 * from a decoded key.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@RuntimeAnnotation
@RuntimeMarker
public class VersionProvider implements IntegrityCheck {

    public Context context;

    public VersionProvider(Context context) {
        this.context = context;
    }

    @Override
    public void check(IntegrityCheck.IntegrityCallback callback) {
        PackageInfo info = PackageUtils.getOwnPackageInfo(this.context);
        // Exactly one of onSuccess or onError is called, directly within check; a null versionName
        // is still wrapped and passed to onSuccess.
        if (info != null) {
            ValueHolder<String> v = new ValueHolder<>(info.versionName);
            callback.onSuccess(v);
        }
        else {
            Exception ex = new Exception((String) SessionKeys7.keyB.decrypt());
            callback.onError(ex);
        }

    }

    @Override
    public String getCheckName() {
        String key = (String) SessionKeys7.keyA.decrypt();
        return key;
    }
}
