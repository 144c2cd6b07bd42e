package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Collects data about one package. Setters and loaders return this, so calls can be chained.
 * Fields that are never set stay null in toModel.
 */
public class AppInfo {

    public final String packageName;
    public final PackageInfo packageInfo;
    public String versionName;
    public Long versionCode;
    public Long firstInstallTime;
    public Long lastUpdateTime;
    public Integer sdkLevel;
    public String signatureHash;
    public Long appSize;
    public Boolean verified;
    public Boolean permissionGranted;
    public Boolean rooted;
    public Boolean emulated;
    public String appLabel;
    public Boolean installed;
    public String installer;
    public AccessibilityServiceData keyInfo;

    public AppInfo(String packageName, PackageInfo packageInfo) {
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        // A null packageInfo leaves the version and time fields null.
        if (this.packageInfo != null) {
            setVersionName(SignatureHasher.getSignatureHash(this.packageInfo));
            setVersionCode(PackageUtil.getVersionCode(this.packageInfo));
            setFirstInstallTime(packageInfo.firstInstallTime);
            setLastUpdateTime(packageInfo.lastUpdateTime);
        }
    }

    public static AppInfo forPackageName(@NonNull Context context, String packageName) {
        // A null or empty name is looked up as the empty string.
        return fromPackageInfo(PackageUtil.getPackageInfo3(context, StringChecks.isEmpty(packageName) ? "" : packageName));
    }

    public static AppInfo fromPackageInfo(@Nullable PackageInfo info) {
        // A null info gives packageName "" and packageInfo null, never a null AppInfo.
        return info != null ? new AppInfo(info.packageName, info) : new AppInfo("", null);
    }

    public AppInfo setInstalled(Boolean installed) {
        this.installed = installed;
        return this;
    }

    public AppInfo setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public AppInfo setAppLabel(String appLabel) {
        this.appLabel = appLabel;
        return this;
    }

    /**
     * Overwrites keyInfo with whatever the lookup returns, including null.
     */
    public AppInfo loadKeyInfo(@NonNull Context context) {
        AccessibilityServiceData data = PackageUtils.findAccessibilityService(context, packageName);
        keyInfo = data;
        return this;
    }

    public AppInfo loadPackage(@NonNull Context context, String packageName, boolean shouldLoadApkDigest) {
        // An empty name returns this unchanged, without a package lookup.
        if (StringChecks.isEmpty(packageName)) return this;
        PackageInfo info = PackageUtil.getPackageInfo3(context, packageName);
        return loadApplication(info, shouldLoadApkDigest);
    }

    public AppInfo loadApplication(@Nullable PackageInfo info, boolean shouldLoadApkDigest) {
        // Changes nothing when info or its applicationInfo is null. The digest is read only when
        // shouldLoadApkDigest is true; the size is read either way.
        if (info != null && info.applicationInfo != null) {
            if (shouldLoadApkDigest) signatureHash = ApkHashCache.getCachedDigest(info);
            appSize = ApkHashCache.getApkLength(info.applicationInfo);
        }
        return this;
    }

    public AppInfo setPermissionGranted(Boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
        return this;
    }

    public AppInfo setSdkLevel(Integer sdkLevel) {
        this.sdkLevel = sdkLevel;
        return this;
    }

    public AppInfo setAppSize(Long appSize) {
        this.appSize = appSize;
        return this;
    }

    public AppInfo setSignatureHash(String signatureHash) {
        this.signatureHash = signatureHash;
        return this;
    }

    /**
     * NO_WRAP gives one line without line breaks. For example, bytes {1, 2, 3} become "AQID".
     */
    public AppInfo setSignatureFromBytes(byte[] signature) {
        this.signatureHash = Base64.encodeToString(signature, Base64.NO_WRAP);
        return this;
    }

    public DeviceInfoPayload2 toModel() {
        StatusPayload keyInfo2 = null;
        // A null keyInfo sends null as the nested status payload.
        if (keyInfo != null) {
            keyInfo2 = new StatusPayload();
            keyInfo2.setValueD(keyInfo.getValueD());
            keyInfo2.setValueC(keyInfo.getValueC());
            keyInfo2.setValueB(keyInfo2.getValueB());
            keyInfo2.setValueA(keyInfo.getValueA());
        }

        // Arguments are positional. Their order must match the DeviceInfoPayload2 constructor.
        return new DeviceInfoPayload2(
                packageName,
                versionName,
                versionCode,
                firstInstallTime,
                lastUpdateTime,
                sdkLevel,
                signatureHash,
                appSize,
                verified,
                permissionGranted,
                rooted,
                emulated,
                appLabel,
                installed,
                installer,
                keyInfo2
        );
    }

    public AppInfo setRooted(Boolean rooted) {
        this.rooted = rooted;
        return this;
    }

    /**
     * A null result counts as false. The installer is fetched only when isSideloaded returns true.
     */
    public AppInfo loadInstaller(@NonNull Context context) {
        Boolean isInstalled = PackageUtil.isSideloaded(context, packageName);
        setInstalled(isInstalled);
        if (isInstalled != null && isInstalled) {
            setInstaller(PackageUtil.getInstallerPackage(context, packageName));
        }
        return this;
    }

    public AppInfo setEmulated(Boolean emulated) {
        this.emulated = emulated;
        return this;
    }

    public AppInfo setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public AppInfo setInstaller(String installer) {
        this.installer = installer;
        return this;
    }

    /**
     * Looks the package info up again. When it is null, appLabel keeps its previous value.
     */
    public AppInfo loadAppLabel(@NonNull Context context) {
        PackageInfo info = PackageUtil.getPackageInfo3(context, packageName);
        if (info == null) return this;
        appLabel = PackageUtil.getAppLabel(context, info.applicationInfo);
        return this;
    }

    /**
     * Uses the packageName argument, not the field. An empty argument is a no-op.
     */
    public AppInfo loadPermission(@NonNull Context context, String packageName) {
        if (StringChecks.isEmpty(packageName)) return this;
        permissionGranted = PermissionUtils2.isAccessibilityServiceEnabled(context, packageName);
        return this;
    }

    public AppInfo setVerified(Boolean verified) {
        this.verified = verified;
        return this;
    }

    public AppInfo setFirstInstallTime(Long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
        return this;
    }

    public AppInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }
}
