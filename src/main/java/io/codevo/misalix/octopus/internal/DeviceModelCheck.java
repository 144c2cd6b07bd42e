package io.codevo.misalix.octopus.internal;

import android.os.Build;

/**
 * Always succeeds, reporting Build.MODEL as a string value.
 */
@RuntimeMarker
@RuntimeAnnotation
public class DeviceModelCheck implements IntegrityCheck {
    @Override
    public void check(IntegrityCallback callback) {
        String model = Build.MODEL;
        ValueHolder<String> result = new ValueHolder<>(model);
        callback.onSuccess(result);
    }

    @Override
    public String getCheckName() {
        return (String) DeviceModelKeys.key1.decrypt();
    }
}
