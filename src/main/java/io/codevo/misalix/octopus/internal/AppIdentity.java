package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

public class AppIdentity {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // The value depends on the device and user profile and may be null.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @Nullable
    public static String getApkKeyHash(Context context) {

        // Returns null when no certificate hash is found. Otherwise the result combines the hash
        // and the package name in one string.
        String apkHash = PackageUtils.getCertificateHash(context, context.getPackageName());
        String apkKeyHash = null;

        if (StringUtils.isEmpty(apkHash)) {
            Log2.logSevere("#DUT01#. #DUT02#");
            return null;
        }

        apkKeyHash = "android:apk-key-hash:" + apkHash + ":apk-package-name:" + context.getPackageName();
        return apkKeyHash;
    }

}
