/*
 * Registry with the fixed identifier CDV-SC-2 that builds eight control tasks once from the app
 * context, then returns that same list from every getCases call.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CheckRegistry5 implements CaseContainer<BaseControlTask> {

    public final List checks;

    public CheckRegistry5(Context appContext) {
        // Arrays.asList gives a fixed-size list backed by the array, so entries can be replaced
        // but adding or removing throws UnsupportedOperationException.
        checks = Arrays.asList(new BaseControlTask[]{
                new LocationIntegrityTask(appContext),
                new DeviceIdentifierCollector(appContext),
                new TelephonyCheck(appContext),
                new RootPathProbe(),
                new BatteryCheck(appContext),
                new CpuInfoCheck(),
                new WifiSsidCheck(appContext),
                new ContextCheck(appContext)
        });
    }

    @Override
    public String getId() {
        return "CDV-SC-2";
    }

    @Override
    public List<BaseControlTask> getCases() {
        return this.checks;
    }
}
