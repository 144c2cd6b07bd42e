/*
 * Reads the installed apps from PackageManager. Non-system apps are turned into records that carry
 * install, update, label, APK size, launcher and install-source details. listInstalledPackages
 * goes PackageInfo, then toPackageRecord, then toAppInfo, skipping system apps. listPackageNames
 * uses the same isSystemApp filter and returns only names. getApkPath looks up one package's
 * public APK path.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Fetches information about installed apps.
 */
public class InstalledPackages {

    /**
     * The fourth PackageRecord argument is always null here, and the installer name comes from
     * PackageUtils.
     */
    public PackageRecord toPackageRecord(Context context, PackageInfo packageInfo) {
        String installer = PackageUtils.getInitiatingPackage(context, packageInfo.packageName);
        String appName = PackageUtils.getAppLabel(context, packageInfo.applicationInfo);

        return new PackageRecord(packageInfo, installer, appName, null);
    }

    public EmptyTask toAppInfo(Context context, PackageRecord packageRecord) {
        PackageInfo packageInfo = packageRecord.getPackageInfo();
        String certificateHash = PackageUtils.getCertificateHash(context, packageInfo.packageName);
        // Apps with no certificate hash give null, not a partial record.
        if (StringUtils.isEmpty(certificateHash)) {
            return null;
        }
        EmptyTask appInfo = new EmptyTask();
        
        // Set Package Details
        appInfo.setCertificateHash(certificateHash);
        appInfo.setPackageName(packageInfo.packageName);
        appInfo.setFirstInstallTime(packageInfo.firstInstallTime);
        appInfo.setLastUpdateTime(packageInfo.lastUpdateTime);
        appInfo.setAppName(PackageUtils.getAppLabel(context, packageInfo.applicationInfo));
        appInfo.setApkLength(ApkHashCache.getApkLength(packageInfo.applicationInfo));
        
        // True when the app has no launcher entry, for example a package with no launchable
        // activity.
        boolean launchIntentNotFound = context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName) == null;
        appInfo.setLaunchIntentMissing(launchIntentNotFound);

        String initiatingPackageName = null;
        String installingPackageName = null;
        String originatingPackageName = null;

        // InstallSourceInfo exists only from API 30 (R). On older devices, or when the lookup
        // throws (for example, the package was removed meanwhile), all three source names stay
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                InstallSourceInfo installSourceInfo = context.getPackageManager()
                        .getInstallSourceInfo(packageInfo.packageName);

                initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                installingPackageName = installSourceInfo.getInstallingPackageName();
                originatingPackageName = installSourceInfo.getOriginatingPackageName();
            } catch (Exception ignored) {
            }
        }

        appInfo.setInitiatingPackageName(initiatingPackageName);
        appInfo.setInstallingPackageName(installingPackageName);
        appInfo.setOriginatingPackageName(originatingPackageName);
        return appInfo;
    }

    public String getApkPath(Context context, String packageName) {
        // Linear scan of every installed application. It returns null when no package name
        // matches.
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : packages) {
            if (applicationInfo.packageName.equals(packageName)) {
                return applicationInfo.publicSourceDir;
            }
        }
        return null;
    }

    public List<DeviceInfo3> listInstalledPackages(Context context) {
        List<DeviceInfo3> deviceInfos = new ArrayList<>();
        // On API 28+ the signing certificates are requested as well, so the certificate hash
        // lookup has signing data available.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? PackageManager.GET_META_DATA | PackageManager.GET_SIGNING_CERTIFICATES
                : PackageManager.GET_META_DATA;

        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(flags);

        for (PackageInfo packageInfo : packages) {
            if (isSystemApp(packageInfo.applicationInfo)) {
                continue;
            }
            PackageRecord packageRecord = toPackageRecord(context, packageInfo);
            EmptyTask appInfo = toAppInfo(context, packageRecord);
            // toAppInfo may return null, so the list can hold null entries for apps without a
            // certificate hash.
            deviceInfos.add(appInfo);
        }

        return deviceInfos;
    }


    /**
     * A null ApplicationInfo counts as non-system, so that package is kept. Otherwise either
     * system flag is enough: flags 0x81 masked with FLAG_SYSTEM (0x1) and FLAG_UPDATED_SYSTEM_APP
     * (0x80) gives 0x81, which is non-zero, so the app is system.
     */
    public boolean isSystemApp(ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return false;
        }

        return (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    public List<String> listPackageNames(Context context) {
        List<String> packageNames = new LinkedList<>();

        // Flags 0 asks only for basic package data, which is enough for names and the system-flag
        // test.
        List<PackageInfo> packageInfoList = context.getPackageManager()
                .getInstalledPackages(0);

        // An empty result returns the empty list rather than null.
        if (CollectionUtils2.isEmpty(packageInfoList)) {
            return packageNames;
        }

        for (PackageInfo packageInfo : packageInfoList) {
            if (isSystemApp(packageInfo.applicationInfo)) {
                continue;
            }
            packageNames.add(packageInfo.packageName);
        }
        return packageNames;
    }
}
