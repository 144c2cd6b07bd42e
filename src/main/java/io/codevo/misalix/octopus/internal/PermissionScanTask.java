package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every two minutes, lists installed apps that request one particular permission.
 */
@ScheduleAnnotations.EnabledMarker
@ScheduleAnnotations.ProcessorsFor(PackageInfo3.class)
@ScheduleAnnotations.PeriodicSchedule(interval = 2, timeUnit = TimeUnit.MINUTES)
public class PermissionScanTask extends AbstractResultTask<DeviceInfoPayload2> {

    public final Context context;

    public PermissionScanTask(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult<DeviceInfoPayload2>> taskCompletionListener) {
        List<PackageInfo> list = new ArrayList<PackageInfo>();
        // GET_PERMISSIONS fills requestedPermissions. Without it the arrays stay null and nothing
        // matches. From Android 11, package visibility rules also limit which apps are returned.
        for (PackageInfo packageInfo : context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            String[] requestedPermissions = packageInfo.requestedPermissions;
            if (requestedPermissions != null) {
                int length = requestedPermissions.length;
                for (int i = 0; i < length; i++) {
                    // There is no break, so an app that lists the permission more than once is
                    // added once per match.
                    if (requestedPermissions[i].equals(ApiKeyStrings.firstKey.decrypt())) {
                        list.add(packageInfo);
                    }
                }
            }
        }
        if (ListUtils.isNotEmpty(list)) {
            List<NamedValue> list2 = new ArrayList<NamedValue>();
            for (PackageInfo packageInfo : list) {
                DeviceInfoPayload2 appInfoPayload = AppInfo.fromPackageInfo(packageInfo).toModel();
                // Each entry is named by package name. Its description joins the package name, the
                // SDK level and two encoded fragments.
                list2.add(new NamedValue(packageInfo.packageName, appInfoPayload, packageInfo.packageName + (String) ApiKeyStrings.secondKey.decrypt() + appInfoPayload.getSdkLevel() + (String) ApiKeyStrings.thirdKey.decrypt()));
            }
            taskCompletionListener.onResult(new ListResult(false, list2));
            return;
        }
        // When no app matches, the task reports the empty result.
        taskCompletionListener.onResult(emptyResult());
    }

    @Override
    public String getId() {
        return (String) LookupKeys3.keyG.decrypt();
    }
}
