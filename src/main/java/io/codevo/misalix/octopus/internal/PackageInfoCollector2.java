package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PackageInfoCollector2 {

  public final Context context;

  public PackageInfoCollector2(final Context context) {
    this.context = context;
  }

  /**
   * Returns null for a null context. Otherwise it keeps the application context rather than the
   * caller's.
   */
  public static PackageInfoCollector2 create(final Context context) {
    if (null == context) {
      return null;
    }
    return new PackageInfoCollector2(context.getApplicationContext());
  }

  /**
   * Only Boolean.TRUE in flags turns an option on. A missing or null key means off.
   */
  public final ProfileRequest buildInfo(
      final Context context, final PackageRecord pkgInfo, final Map<String, Boolean> flags) {
    // PackageInfo : The overall information about the contents of a package.
    // This corresponds to all of the information collected from the Android.manifest.xml file.
    PackageInfo packageInfo = pkgInfo.getPackageInfo();

    // Retrieves details on the accessibility service if the package belongs to one
    AccessibilityServiceData accessibilityServiceInfo =
        PackageUtils.findAccessibilityService(context, packageInfo.packageName);

    ProfileRequest request = new ProfileRequest();
    request.setToken(packageInfo.packageName);
    request.setTimestamp(packageInfo.firstInstallTime);
    request.setExpiry(packageInfo.lastUpdateTime);
    request.setVersion(packageInfo.sharedUserId);
    request.setCheckpoints(PackageUtils.getCertificateInfos(packageInfo));
    request.setTag(pkgInfo.getTag());
    request.setModel(pkgInfo.getModel());
    // Without application info the APK is not verified and the enabled state is left unset.
    if (null != packageInfo.applicationInfo) {
      final String sourceDir = packageInfo.applicationInfo.sourceDir;
      boolean apkValid = ApkSignatureVerifier.verifyApk(sourceDir);
      request.setEnabled(apkValid);
    }
    if (Boolean.TRUE.equals(flags.get("includePermissions"))) {
      // Stays null unless the package was fetched with GET_PERMISSIONS. In that case no scopes are
      // set.
      String[] permissions = packageInfo.requestedPermissions;
      if (null != permissions) {
        request.setScopes(Arrays.asList(permissions));
      }
    }
    String label = PackageUtils.getAppLabel(context, packageInfo.applicationInfo);
    request.setTag(label);
    if (Boolean.TRUE.equals(flags.get("includeAppIcon"))) {
      String icon = PackageUtils.getIconBase64(context, packageInfo.packageName);
      request.setLocale(icon);
    }
    if (Boolean.TRUE.equals(flags.get("includeApkHash"))) {
      // this should only happen if the apk hash is specifically required
      String apkDigest = ApkHashCache.getCachedDigest(packageInfo);
      request.setPlatform(apkDigest);
    }
    if (accessibilityServiceInfo != null) {
      StatusPayload payload = new StatusPayload();
      payload.setValueD(accessibilityServiceInfo.getValueD());
      payload.setValueC(accessibilityServiceInfo.getValueC());
      payload.setValueB(payload.getValueB());
      payload.setValueA(accessibilityServiceInfo.getValueA());
      request.setProfile(payload);
    }
    return request;
  }

  /**
   * Returns null when the package is not installed.
   */
  public PackageRecord fetchPackageInfo(String packageName, int options) {
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo pkg = pm.getPackageInfo(packageName, options);
      String initiatingPackage = PackageUtils.getInitiatingPackage(context, packageName);
      String label = PackageUtils.getAppLabel(context, pkg.applicationInfo);
      // Reads the manifest from the APK on disk, which costs more than the metadata calls above.
      String manifest = PackageUtils.readManifestFromApk(context, pkg.applicationInfo.publicSourceDir);
      return new PackageRecord(pkg, initiatingPackage, label, manifest);
    } catch (PackageManager.NameNotFoundException ignored) {
      return null;
    }
  }

  public List<PackageRecord> listInstalled(Context context, int options) {
    List<PackageRecord> packages = new LinkedList<>();
    PackageManager pm = context.getPackageManager();
    List<PackageInfo> installedPackages = pm.getInstalledPackages(options);
    for (PackageInfo info : installedPackages) {
      String initiatingPackage = PackageUtils.getInitiatingPackage(context, info.packageName);
      String label = PackageUtils.getAppLabel(context, info.applicationInfo);
      // The manifest is not read when listing all packages. The record gets null so that listing
      // stays cheap.
      packages.add(new PackageRecord(info, initiatingPackage, label, null));
    }
    return packages;
  }

  public List<ProfileRequest> collectDefaultInfos(final List<String> packages) {
    List<ProfileRequest> packageInfos = new LinkedList<>();
    final int flags;
    // GET_SIGNING_CERTIFICATES exists only from Android P (API 28). GET_SIGNATURES is kept in both
    // branches.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      flags =
          PackageManager.GET_SIGNING_CERTIFICATES
              | PackageManager.GET_PERMISSIONS
              | PackageManager.GET_SIGNATURES;
    } else {
      flags =
          PackageManager.GET_PERMISSIONS
              | PackageManager.GET_SIGNATURES;
    }
    // The default collection always includes icon, permissions and APK hash.
    HashMap<String, Boolean> options =
        new HashMap<String, Boolean>() {
          {
            put("includeAppIcon", Boolean.TRUE);
            put("includePermissions", Boolean.TRUE);
            put("includeApkHash", Boolean.TRUE);
          }
        };
    for (String packageName : packages) {
      try {
        PackageRecord packageInfo = fetchPackageInfo(packageName, flags);
        if (null != packageInfo) {
          ProfileRequest response = buildInfo(context, packageInfo, options);
          packageInfos.add(response);
        }
      } catch (Throwable t) {
        // package not found or could not be loaded; skipped
      }
    }
    return packageInfos;
  }

  /**
   * Permissions are requested from PackageManager only when includePermissions is TRUE, matching
   * what buildInfo reads.
   */
  public List<ProfileRequest> collectInfos(final List<String> packages, Map<String, Boolean> options) {
    List<ProfileRequest> packageInfos = new LinkedList<>();
    final int flags;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      flags =
          PackageManager.GET_SIGNING_CERTIFICATES
              | PackageManager.GET_SIGNATURES;
    } else {
      flags = PackageManager.GET_SIGNATURES;
    }
    int updatedFlags = flags;
    if (Boolean.TRUE.equals(options.get("includePermissions"))) {
      updatedFlags = updatedFlags | PackageManager.GET_PERMISSIONS;
    }
    for (String packageName : packages) {
      try {
        PackageRecord packageInfo = fetchPackageInfo(packageName, updatedFlags);
        if (null != packageInfo) {
          ProfileRequest response = buildInfo(context, packageInfo, options);
          packageInfos.add(response);
        }
      } catch (Throwable t) {
        // package not found or could not be loaded; skipped
      }
    }
    return packageInfos;
  }
}
