/*
 * Collects identifying and environment details about the app and device into a DeviceInfo for
 * requests. buildDeviceInfo calls each getter once, in turn. The unique id is cached through
 * PreferenceStore, so SessionManager2 must already hold a context. The jailbreak flag combines a
 * build-tag check with a file check.
 */
package app.starter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;

import java.io.File;

public class DeviceInfoHelper {

    public static String getAppName(Context context) {
        String name = context.getApplicationContext().getApplicationInfo()
                .loadLabel(context.getApplicationContext().getPackageManager()).toString();
        return name == null ? "SDK - UNKNOWN" : name;
    }

    public static boolean isTestKeysBuild() {
        String str = Build.TAGS;
        return str != null && str.contains("test-keys");
    }

    public static DeviceInfo buildDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setAppName(getAppName(context));
        deviceInfo.setAppVersion(getAppVersion(context));
        deviceInfo.setSdkVersion(getSdkVersion());
        deviceInfo.setDeviceOs(getOsVersion());
        deviceInfo.setDeviceType(getDeviceModel());
        deviceInfo.setDeviceTypeCode(getDeviceTypeCode());
        deviceInfo.setScreenDensity(getScreenDensityCode(context));
        deviceInfo.setJailbreak(isJailbroken());
        deviceInfo.setUniqDeviceId(getUniqueDeviceId(context));
        return deviceInfo;
    }

    public static boolean hasBexApkInSystem() {
        try {
            return new File("/system/app/BEXApplication.apk").exists();
        } catch (Exception unused) {
            AppLogger.logError("BEXApplication", "check root error");
            return false;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Maps display density to a bucket code by checking thresholds from the top down. For example,
     * 2.625 gives "4", 1.0 gives "2" and 0.75 gives "1".
     */
    public static String getScreenDensityCode(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density >= 3.0f) {
            return "5";
        }
        if (density >= 2.0f) {
            return "4";
        }
        if (density >= 1.5f) {
            return "3";
        }
        return density >= 1.0f ? "2" : "1";
    }

    public static String getDeviceTypeCode() {
        return "3";
    }

    /**
     * The Settings.Secure "android_id" is read only when no id is stored yet. After that, the
     * saved preference value is returned, so the id stays fixed across calls.
     */
    public static String getUniqueDeviceId(Context context) {
        if (StringUtils.isEmpty(PreferenceStore.getUniqueId())) {
            PreferenceStore.saveUniqueId(Settings.Secure.getString(context.getContentResolver(), "android_id"));
        }
        return PreferenceStore.getUniqueId();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Returns null when the package lookup throws NameNotFoundException.
     */
    public static String getAppVersion(Context context) {
        String str = null;
        try {
            str = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logWarning("", e.getMessage());
        }
        return str;
    }

    public static String getSdkVersion() {
        return "2.1.7";
    }

    /**
     * True when the build tags contain "test-keys" or the named APK exists under /system/app.
     */
    public static boolean isJailbroken() {
        return isTestKeysBuild() || hasBexApkInSystem();
    }
}
