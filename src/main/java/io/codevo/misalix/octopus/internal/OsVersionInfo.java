/*
 * Integrity check that always succeeds, passing Build.VERSION.RELEASE to the callback under a
 * decoded check name.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Build;

@RuntimeMarker
@RuntimeAnnotation
public class OsVersionInfo implements IntegrityCheck<String> {
    @Override
    public String getCheckName() {
        return (String) SessionKeys6.firstKey.decrypt();
    }

    @Override
    public void check(IntegrityCheck.IntegrityCallback<String> callback) {
        callback.onSuccess(new ValueHolder<String>(Build.VERSION.RELEASE));
    }
}
