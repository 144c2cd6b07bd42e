/*
 * Scans the installed packages, keeps the sideloaded ones that request either of two decoded
 * permission names, and builds an enriched payload for each one. The payload holds the label, the
 * application data, two hash values, the first install time and the initiating installer. The
 * callback is invoked once at the end, with either the list or an empty result.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports sideloaded packages that request either of two permissions.
 */
@ScheduleAnnotations.EnabledMarker
@ScheduleAnnotations.LoaderMarker
@ScheduleAnnotations.ProcessorsFor(PackageInfo3.class)
public class PermissionCheck extends ResultTask<DeviceInfoPayload2> {

  public final Context context;
  public final AppComponents settings;

  /**
   * @param context context interface to get package manager
   * @param settings components whose store is passed to the digest lookup
   */
  public PermissionCheck(Context context, AppComponents settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override
  public String getId() {
    return (String) EncodedKeys2.encodedKeyF.decrypt();
  }

  @Override
  public void run(SecurityCheck2.ResultCallback2<ListResult2<DeviceInfoPayload2>> listener) {
    // Permissions are requested for every package. From API 28 (P), signing certificates are
    // requested as well so that all signers are available; below that, the flag adds 0 and only
    // permissions are fetched.
    List<PackageInfo> packageInfoList = context.
      getPackageManager().
      getInstalledPackages(PackageManager.GET_PERMISSIONS |
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
          PackageManager.GET_SIGNING_CERTIFICATES /*get multiple signatures*/ :
          0));

    List<NamedValue<DeviceInfoPayload2>> namedValueList = new ArrayList<>();

    for (PackageInfo packageInfo : packageInfoList) {

      if (PackageUtils.isSideloaded(packageInfo.packageName, context)) {

        // Packages that declare no permissions have a null array and are skipped.
        if (packageInfo.requestedPermissions != null) {

          for (String permission : packageInfo.requestedPermissions) {
            // check whether the package requests either of the two permissions
            if (permission.equals(AuthKeys.authKey.decrypt()) ||
              permission.equals(AuthKeys.secretKey.decrypt())) {

              // The signature-hash field receives ApkHashCache's digest, computed with the store
              // from settings.getSettings(). The version-name field receives SignatureHasher's
              // result.
              DeviceInfoPayload2 deviceInfoPayload = AppInfo.fromPackageInfo(packageInfo).
                loadApplication(packageInfo, false).
                setSignatureHash(ApkHashCache.getDigestWithProvider(packageInfo, settings.getSettings())).
                loadAppLabel(context).
                setVersionName(SignatureHasher.getSignatureHash(packageInfo)).
                setFirstInstallTime(packageInfo.firstInstallTime).
                setInstaller(PackageUtils.getInitiatingPackage(context, packageInfo.packageName)).
                toModel();

              namedValueList.add(new NamedValue<>(packageInfo.packageName,
                deviceInfoPayload,
                packageInfo.packageName));
              // Stops at the first match, so a package that requests both permissions is listed
              // only once.
              break;
            }
          }
        }
      }
    }

    if (ListUtils.isNotEmpty(namedValueList)) {

      listener.onResult(new ListResult2<>(false, namedValueList));
    } else {
      listener.onResult(emptyResult());
    }
  }
}
