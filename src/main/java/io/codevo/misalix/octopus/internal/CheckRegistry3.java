/*
 * Groups a fixed set of eight result tasks under the id "CDV-SC-10" and hands them out through
 * CaseContainer.getCases.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CheckRegistry3 implements CaseContainer<AbstractResultTask> {


    public final List<AbstractResultTask> checks;

    private final static String START_CHECKS = "CDV-SC-10";

    public CheckRegistry3(Context context, DataSource2<List<DeviceInfoPayload2>> deviceInfoPayloadDataSource2) {
        // Arrays.asList returns a fixed-size list, so add or remove on the list from getCases
        // throws. Of these tasks, only PackageListCheck receives the device-info data source.
        this.checks = Arrays.asList(
                new LocalSocketCheck(context),
                new PackageListCheck(context, deviceInfoPayloadDataSource2),
                new DisplayCheck(context),
                new AudioModeCheck(context),
                new DisplayCollector(context),
                new PeriodicStatusTask(context),
                new PermissionScanTask(context),
                new PackageVersionCheck(context)
        );
    }

    @Override
    public String getId() {
        return START_CHECKS;
    }

    @Override
    public List<AbstractResultTask> getCases() {
        return this.checks;
    }
}
