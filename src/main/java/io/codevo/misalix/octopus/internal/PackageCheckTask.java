/*
 * Check marked with a one-minute PeriodicSchedule. It looks up a fixed list of package names, and
 * each package found becomes a named result with an app-info model and a message. When none are
 * present, the empty result is reported instead.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CheckAnnotations.PeriodicSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public final class PackageCheckTask extends AbstractCheck3<DeviceInfoPayload2> {

    public final Context context;

    public PackageCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<CheckResult2<DeviceInfoPayload2>> promise) {
        // The decrypted value is used as a String array of package names, viewed as a fixed-size
        // list.
        List<String> packages = Arrays.asList((String[]) EncodedStrings.encodedValue7.decrypt());
        List<PackageInfo> packageInfos = PackageUtil.getPackageInfos(context, packages);

        // No matching package reports emptyResult() and stops, so an empty result list is never
        // sent.
        if (!ListUtils.isNotEmpty(packageInfos)) {
            promise.onResult(emptyResult());
            return;
        }
        List<NamedValue<DeviceInfoPayload2>> results = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfos) {
            DeviceInfoPayload2 appInfoModel = AppInfo.fromPackageInfo(packageInfo).toModel();
            // For example, a package at SDK level 30 gives "<package> with version 30 exists",
            // using the model's getSdkLevel value.
            String message = packageInfo.packageName + " with version " + appInfoModel.getSdkLevel() + " exists";
            NamedValue<DeviceInfoPayload2> result = new InstalledPackageResult2(packageInfo.packageName, appInfoModel, message);
            results.add(result);
        }
        // The first argument is false whenever at least one listed package was found.
        promise.onResult(new CheckResult2<>(false, results));
    }

    @Override
    public String getId() {
        return (String) KeyHolderTwo.key1.decrypt();
    }
}
