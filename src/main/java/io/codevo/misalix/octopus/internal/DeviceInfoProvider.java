/*
 * Integrity check that always succeeds, passing its callback a ValueHolder with the running
 * platform's Build.VERSION.SDK_INT; its name is read from CheckNameKeys.fallbackKey1.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Build;

@RuntimeMarker
@CheckMarker
public class DeviceInfoProvider implements IntegrityCheck {

    @Override
    public void check(final IntegrityCheck.IntegrityCallback callback) {
        callback.onSuccess(new ValueHolder<>(Build.VERSION.SDK_INT));
    }

    @Override
    public String getCheckName() {
        return (String) CheckNameKeys.fallbackKey1.get();
    }

}
