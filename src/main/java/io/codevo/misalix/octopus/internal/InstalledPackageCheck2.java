/*
 * Runs once a minute, and also on PackageInfo3 messages through the ProcessorsFor annotation that
 * PackageMonitor reads. It looks up packages named in a decrypted list and builds a
 * DeviceInfoPayload2 for each one found. It reports them as a ListResult2 of NamedValue entries,
 * or reports emptyResult when none are found.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CheckAnnotations.ProcessorsFor({PackageInfo3.class})
@CheckAnnotations.PeriodicSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class InstalledPackageCheck2 extends ResultTask<DeviceInfoPayload2> {
    public final Context context;

    public InstalledPackageCheck2(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult2<DeviceInfoPayload2>> taskListener) {
        // The names to look for come from a decrypted array; only the PackageInfo objects that
        // PackageUtil returns are reported.
        List<PackageInfo> packageInfos = PackageUtil.getPackageInfos(this.context, Arrays.asList((String[]) TokenSecrets.payloadSecret.decrypt()));
        if (ListUtils.isNotEmpty(packageInfos)) {
            List results = new ArrayList();
            for (PackageInfo packageInfo : packageInfos) {
                // Each model is built by chaining AppInfo loaders; the SDK level comes from a
                // decrypted value, not from the package itself.
                DeviceInfoPayload2 model = AppInfo.fromPackageInfo(packageInfo).loadApplication(packageInfo, true).loadPermission(this.context, packageInfo.packageName).setSdkLevel((Integer) TokenSecrets.flaggedSecret.decrypt()).toModel();
                // The message reports the model's SDK level as the version, for example "com.x
                // with version 3 exists".
                results.add(new NamedValue(packageInfo.packageName, model, packageInfo.packageName + " with version " + model.getSdkLevel() + " exists"));
            }
            taskListener.onResult(new ListResult2(false, results));
            return;
        }
        taskListener.onResult(emptyResult());
    }

    @Override
    public String getId() {
        return (String) EncodedKeys2.encodedKeyC.decrypt();
    }
}
