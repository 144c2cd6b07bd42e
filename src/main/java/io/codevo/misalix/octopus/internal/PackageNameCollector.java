/*
 * Reports the app's own package name as an IntegrityCheck. PackageUtils.getOwnPackageInfo supplies
 * the info; a null result becomes an error carrying a decoded message, otherwise packageName goes
 * to onSuccess inside a ValueHolder.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@RuntimeMarker
@RuntimeAnnotation
public class PackageNameCollector implements IntegrityCheck {
    public final Context context;

    public PackageNameCollector(Context context) {
        this.context = context;
    }

    @Override
    public void check(IntegrityCallback callback) {
        PackageInfo info = PackageUtils.getOwnPackageInfo(this.context);
        // A missing package info ends the check with onError, and onSuccess is never called.
        if (info == null) {
            callback.onError(new Exception((String) PolicySecrets.keyMaterialB.decrypt()));
            return;
        }

        ValueHolder result = new ValueHolder(info.packageName);
        callback.onSuccess(result);
    }

    /**
     * Returns the identifier exposed by this check.
     */
    @Override
    public String getCheckName() {
        // The identifier is a decoded constant, not this class's name.
        return (String) PolicySecrets.keyMaterialA.decrypt();
    }
}
