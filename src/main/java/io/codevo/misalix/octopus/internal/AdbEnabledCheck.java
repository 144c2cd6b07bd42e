/*
 * Reads the global ADB_ENABLED setting on each run; the class annotation asks for a run every
 * minute. A nonzero setting yields an unpassed result with one named entry, and zero hands back
 * createError() from the base class.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@ScheduleAnnotations.PeriodicSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class AdbEnabledCheck extends AbstractIntegrityTask<String> {

    public final Context context;

    public AdbEnabledCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult3<String>> callback) {
        // The default of 0 means a device without this setting counts as disabled.
        int status = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.ADB_ENABLED,
                0);

        if (status == 0)
            callback.onResult(createError());
        else
            callback.onResult(new ListResult3<>(false, Collections.<NamedValue<String>>singletonList(
                    new NamedValue<>("ADB", "enabled", "ADB is enabled")
            )));
    }

    @Override
    public String getId() {
        return (String) DeviceCheckIds.adbCheckId.decrypt();
    }
}
