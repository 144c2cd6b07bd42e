/*
 * Looks up which packages named by a data source are installed and reports each one found, with
 * its SDK level, through the callback. The annotations declare a one-minute periodic schedule and
 * tie the class to PackageInfo3.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Checks whether any of the packages from the data source are installed.
 */
@ScheduleAnnotations.ProcessorsFor(PackageInfo3.class)
@ScheduleAnnotations.PeriodicSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class PackageListCheck extends AbstractResultTask<DeviceInfoPayload2> {
  public final Context context;
  public final DataSource2<List<DeviceInfoPayload2>> packageSource;

  public PackageListCheck(Context context, DataSource2<List<DeviceInfoPayload2>> packageNames) {
    this.context = context;
    this.packageSource = packageNames;
  }

  @Override
  public String getId() {
    return (String) LookupKeys3.keyB.decrypt();
  }

  @Override
  public void run(SecurityCheck2.ResultCallback2<ListResult<DeviceInfoPayload2>> asyncTaskListener) {
    // Names are collected in the order of the source list. An empty source list skips straight to
    // emptyResult below.
    List<DeviceInfoPayload2> payloads = packageSource.getData();
    if (ListUtils.isNotEmpty(payloads)) {
      List<String> packageNames = new ArrayList<>();
      for (DeviceInfoPayload2 payload : payloads) {
        packageNames.add(payload.getName());
      }

      // When none of the named packages are found, control also falls through to the emptyResult
      // path.
      List<PackageInfo> packageInfos = PackageUtil.getPackageInfos(context, packageNames);
      if (ListUtils.isNotEmpty(packageInfos)) {
        List<NamedValue<DeviceInfoPayload2>> namedValueList = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfos) {
          DeviceInfoPayload2 payload = AppInfo.fromPackageInfo(packageInfo).toModel();
          // The message reads, for example, "com.example.app with version 33 exists". It uses the
          // SDK level from the payload rebuilt from PackageInfo, not the entry from the source
          // list.
          namedValueList.add(new NamedValue<>(packageInfo.packageName, payload, packageInfo.packageName + " with version " + payload.getSdkLevel() + " exists"));
        }

        asyncTaskListener.onResult(new ListResult<>(false, namedValueList));
        // Returning here keeps the emptyResult call below from also firing, so the callback runs
        // once per run.
        return;
      }
    }

    asyncTaskListener.onResult(emptyResult());
  }
}
