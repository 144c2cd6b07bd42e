/*
 * Every package found from the name list in EncodedStrings.encodedValue8 becomes one NamedValue,
 * keyed by package name and holding an AppInfo-derived DeviceInfoPayload2 and a readable message.
 * The class is annotated to run once a minute. Any hit produces a CheckResult2 listing all the
 * hits, and no hit produces emptyResult().
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Checks whether any of a given set of packages is currently installed in the
 * device
 */
@ScheduleAnnotations.ProcessorsFor(PackageInfo3.class)
@ScheduleAnnotations.PeriodicSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class InstalledPackageCheck4
        extends
        AbstractCheck3<DeviceInfoPayload2> {

    public final Context context;

    public InstalledPackageCheck4(final Context context) {
        this.context = context;
    }

    @Override
    public void run(
            final SecurityCheck2.ResultCallback2<CheckResult2<DeviceInfoPayload2>> listener) {
        List<PackageInfo> result = PackageUtil.getPackageInfos(this.context,
                Arrays.asList((String[]) EncodedStrings.encodedValue8.get()));
        // When the lookup finds no package, the empty result is sent instead of a list.
        if (ListUtils.isNotEmpty(result)) {
            List<NamedValue<DeviceInfoPayload2>> namedValues = new ArrayList();
            for (PackageInfo pi : result) {
                DeviceInfoPayload2 value = AppInfo.fromPackageInfo(pi).toModel();
                // For a package a.b whose payload reports SDK level 30, the message reads "a.b
                // with version 30 exists"; the number comes from getSdkLevel().
                namedValues.add(new NamedValue<>(pi.packageName, value,
                        pi.packageName + " with version " + value.getSdkLevel() + " exists"));
            }
            listener.onResult(new CheckResult2<>(false, namedValues));
        } else {
            listener.onResult(emptyResult());
        }
    }

    @Override
    public String getId() {
        return (String) KeyHolderTwo.key2.get();
    }
}
