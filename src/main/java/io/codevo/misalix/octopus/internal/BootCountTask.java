/*
 * Reads the device boot count from Settings.Global and passes it to the callback in a ValueHolder.
 * Any Throwable, including a missing setting, becomes an error whose message comes from
 * InternalStrings.keyB.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Settings.Global.BOOT_COUNT exists from API 24, which matches the N bound.
 */
@SinceSdk(from = Build.VERSION_CODES.N)
@CheckMarker2
public class BootCountTask implements IntegrityCheck {
    public final Context context;

    public BootCountTask(Context context) {
        this.context = context;
    }

    @Override
    public String getCheckName() {
        return (String) InternalStrings.keyA.decrypt();
    }

    @Override
    public void check(IntegrityCallback callback) throws Exception {
        try {
            int bootCount = Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT);
            callback.onSuccess(new ValueHolder<>(bootCount));
        } catch (Throwable t) {
            callback.onError(new Exception((String) InternalStrings.keyB.decrypt()));
        }
    }
}
