/*
 * Reports installed packages that are named by the range rules from dataSource, and runs once a
 * minute per its Periodic annotation. run indexes the rules by name and asks PackageUtil for
 * packages with those names. Each found package then goes through the item match and the inclusive
 * minimum and maximum SDK-level bounds of its rule. Passing packages are reported with their
 * application and permission details loaded. When none pass, or there are no rules or no packages,
 * the callback gets emptyResult().
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@CheckAnnotations.Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
@CheckAnnotations.ProcessorsFor(DlLoadedClass.class)
public class InstalledPackageCheck
    extends ResultTask<DeviceInfoPayload2> {
  public final Context context;

  public final io.codevo.misalix.octopus.internal.DataSource2<List<NamedRangeRule>> dataSource;

  public InstalledPackageCheck(final Context context,
                               final io.codevo.misalix.octopus.internal.DataSource2<List<NamedRangeRule>> dataSource) {
    this.context = context;
    this.dataSource = dataSource;
  }

  @Override
  public void run(final SecurityCheck2.ResultCallback2<ListResult2<DeviceInfoPayload2>> callback) {
    final List<NamedRangeRule> evaluations = dataSource.getData();
    if (ListUtils.isNotEmpty(evaluations)) {
      // Rules that share a name collapse to the last one in the list, because each later put
      // replaces the earlier one.
      final Map<String, NamedRangeRule> namedRuleMap = new HashMap<>();
      for (final NamedRangeRule namedRangeRule : evaluations) {
        namedRuleMap.put(namedRangeRule.getName(), namedRangeRule);
      }
      final Set<String> targets = namedRuleMap.keySet();
      final List<PackageInfo> packageInfos = PackageUtil.getPackageInfos(context, targets);
      if (ListUtils.isNotEmpty(packageInfos)) {
        final List<NamedValue<DeviceInfoPayload2>> namedValues = new ArrayList<>();
        for (final PackageInfo packageInfo : packageInfos) {
          final DeviceInfoPayload2 appInfo =
              AppInfo.fromPackageInfo(packageInfo).toModel();
          final NamedRangeRule rangeRule = namedRuleMap.get(appInfo.getName());

          if(this.matchesItems(appInfo, rangeRule)) {
    if(this.isWithinMinVersion(appInfo, rangeRule)) {
        if(this.isWithinMaxVersion(appInfo, rangeRule)) {

                   // Only packages that pass all three checks get the fuller model, built from a
                   // fresh AppInfo with application data and permissions loaded.
                   final DeviceInfoPayload2 deviceInfoPayload =
                            AppInfo.fromPackageInfo(packageInfo)
                                    .loadApplication(packageInfo, true)
                                    .loadPermission(context, packageInfo.packageName)
                                    .toModel();
                    // The message reports the SDK level from the first model as the version, for
                    // example "pkg.name with version 30 exists".
                    final NamedValue<DeviceInfoPayload2> namedValue =
                      new NamedValue<>(packageInfo.packageName, deviceInfoPayload,
                          packageInfo.packageName + " with version " + appInfo.getSdkLevel() + " exists");
                  namedValues.add(namedValue);
        }  }
}


        }
          // A non-empty list is sent with false as its first argument, then the method returns
          // early so the empty result below is not sent as well.
          if (ListUtils.isNotEmpty(namedValues)) {
            final ListResult2<DeviceInfoPayload2> listResult2 =
                new ListResult2<>(false, namedValues);
            callback.onResult(listResult2);
            return;
          }
        }
      }
    callback.onResult(emptyResult());
  }

  public final boolean matchesItems(final DeviceInfoPayload2 appInfo, final NamedRangeRule rangeRule) {
    if(ListUtils.isNotEmpty(rangeRule.getItems())) {
      final String key = (String) EncodedKeysB2.key.get();
      for (final String model : rangeRule.getItems()) {
        // The EncodedKeysB2 key text is removed from each rule item before the item is compared
        // with the package model's getModel() value.
        String modelName = model.replace(key, "");
        if (appInfo.getModel().equals(modelName)) {
          return true;
        }
      }
    } else {
        return true;
    }
    return true;
  }

  /**
   * The upper bound is inclusive, and the check passes when either the SDK level or the rule's
   * maximum is null. For example, level 30 with max 30 passes and level 31 fails.
   */
  public final boolean isWithinMaxVersion(final DeviceInfoPayload2 appInfo, final NamedRangeRule rangeRule) {
    final boolean isPassedMax;
    if (appInfo.getSdkLevel() == null || rangeRule.getMaxValue() == null) {
      isPassedMax = true;
    } else {
      isPassedMax = appInfo.getSdkLevel() <= rangeRule.getMaxValue();
    }
    return isPassedMax;
  }

  /**
   * Works like the maximum check: inclusive, and passing when either value is null. For example,
   * level 28 with min 29 fails.
   */
  public final boolean isWithinMinVersion(final DeviceInfoPayload2 appInfo, final NamedRangeRule rangeRule) {
    final boolean isPassedMin;
    if (appInfo.getSdkLevel() == null || rangeRule.getMinValue() == null) {
      isPassedMin = true;
    } else {
      isPassedMin = appInfo.getSdkLevel() >= rangeRule.getMinValue();
    }
    return isPassedMin;
  }

  @Override
  public String getId() {
    return (String) EncodedKeys2.encodedKeyD.get();
  }
}
