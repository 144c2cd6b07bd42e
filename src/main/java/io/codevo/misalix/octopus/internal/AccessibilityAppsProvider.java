package io.codevo.misalix.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Collects information on non-system apps that provide enabled accessibility services
 */
@ScheduleAnnotations.ProcessorsFor(PackageInfo3.class)
@ScheduleAnnotations.PeriodicSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
public class AccessibilityAppsProvider extends AbstractResultSource<DeviceInfoPayload2> {

  /**
   * Held for the provider's lifetime and used on every scheduled run, every 10 seconds.
   */
  public final Context context;

  public AccessibilityAppsProvider(Context context) {
    this.context = context;
  }

  @Override
  public String getId() {
    return SecretKeys2.KEY.decrypt();
  }

  @Override
  public void run(
      final SecurityCheck2.ResultCallback2<ListResult4<DeviceInfoPayload2>> listener) {
    Set<String> appNames = new HashSet<String>();
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    List<AccessibilityServiceInfo> accessibilityServices =
        accessibilityManager.getEnabledAccessibilityServiceList(-1);
    // Returning here leaves the entries already stored in AppRegistry unchanged.
    if (ListUtils.isNullOrEmpty(accessibilityServices)) {
      listener.onResult(emptyResult());
      return;
    }
    List entries = new ArrayList<>();
    List<InstalledAppInfo> entities = new ArrayList<>();
    for (AccessibilityServiceInfo serviceInfo : accessibilityServices) {
      ResolveInfo resolveInfo = serviceInfo.getResolveInfo();
      String appName = resolveInfo.serviceInfo.packageName;

      // One app can expose several accessibility services. Each name is reported at most once per
      // run.
      if (appNames.contains(appName)) {
        continue;
      }
      PackageInfo packageInfo = PackageUtil.getPackageInfo3(context, appName);
      // Packages that cannot be resolved, or that have no application info, are skipped rather
      // than reported.
      if (null == packageInfo || null == packageInfo.applicationInfo) {
        continue;
      }
      // System apps and updated system apps are excluded, so only user-installed apps are
      // reported.
      if (PermissionUtils2.hasFlag(packageInfo.applicationInfo, ApplicationInfo.FLAG_SYSTEM)
          || PermissionUtils2.hasFlag(
              packageInfo.applicationInfo, ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) {
        continue;
      }

      AppInfo info = AppInfo.fromPackageInfo(packageInfo);
      info = info.loadAppLabel(context);
      info = info.loadInstaller(context);
      info = info.loadKeyInfo(context);

      DeviceInfoPayload2 model = info.toModel();
      entries.add(new NamedValue(model.getName(), model, model.getName() + " with version " + model.getSdkLevel() + " exists"));
      appNames.add(model.getName());

      InstalledAppInfo entity = new InstalledAppInfo();
      entity.setDescription(model.getName());
      entity.setName(model.getSerial());
      entity.setTimestamp(model.getSdkLevel());
      entity.setFlag(model.getAdbEnabled());
      entities.add(entity);
    }
    // Replaces the registry entries on every run that reaches this point, even with an empty list.
    AppRegistry.getInstance().setEntries(entities);
    if (ListUtils.isNotEmpty(entries)) {
      listener.onResult(new ListResult4<DeviceInfoPayload2>(false, entries));
    } else {
      listener.onResult(emptyResult());
    }
  }
}
