/*
 * Static helpers over PackageManager that branch on SDK level: version codes, package info with
 * signing data and metadata, app labels, installer names and a sideload verdict. getOwnPackageInfo
 * and getPackageInfos both go through getPackageInfo3, which maps an unknown package to null.
 * isSideloaded turns getInstallerPackage's answer into an AppStore value.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class PackageUtil {

    @SuppressWarnings("deprecation")
    public static long getVersionCode(@NonNull PackageInfo info) {
        // From API 28 the long version code is read; older releases only have the int field, which
        // is widened to long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /** Returns metadata for the current application package. */
    public static PackageInfo getOwnPackageInfo(@NonNull Context context) {
        return getPackageInfo3(context, context.getPackageName());
    }

    /** Loads package metadata (including signatures) when available. */
    @SuppressWarnings("deprecation")
    public static PackageInfo getPackageInfo3(@NonNull Context context, String pName) {
        try {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // API 28 and up request GET_SIGNING_CERTIFICATES, older releases GET_SIGNATURES,
                // each combined with GET_META_DATA.
                packageInfo = context.getPackageManager().getPackageInfo(pName, PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_META_DATA);
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(pName, PackageManager.GET_SIGNATURES | PackageManager.GET_META_DATA);
            }
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name returns null rather than throwing, so callers must check for
            // null.
            return null;
        }
    }

    /**
     * Resolves a user-friendly application label for the given package.
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        // A null argument gives null, while a null label gives the "#ERR#" text, so callers can
        // tell the two cases apart.
        if (context == null || applicationInfo == null) {
            return null;
        }

        CharSequence label = context.getPackageManager().getApplicationLabel(applicationInfo);
        if (label == null) {
            return "#ERR#";
        }
        return label.toString();
    }

    /** Resolves package metadata for the supplied names. */
    public static List<PackageInfo> getPackageInfos(@NonNull Context context, Collection<String> pNames) {
        List<PackageInfo> packageInfos = new LinkedList<>();

        // Packages that cannot be found are skipped, so the result can be shorter than pNames.
        for (String pName : pNames) {
            PackageInfo packageInfo = getPackageInfo3(context, pName);
            if (packageInfo != null) {
                packageInfos.add(packageInfo);
            }
        }

        return packageInfos;
    }

    /** Returns whether the supplied package appears sideloaded or unknown. */
    public static Boolean isSideloaded(Context context, String packageName) {
        // There are three outcomes: null when an input is null or the installer maps to no
        // AppStore, true for the NULL or UNKNOWN stores, and false for any other store.
        if (context == null || packageName == null) {
            return null;
        }

        String installer = PackageUtil.getInstallerPackage(context, packageName);
        DeviceIntegrityInfo.AppStore store = DeviceIntegrityInfo.AppStore.fromName(installer);

        if (store == null) {
            return null;
        }

        switch (store) {
            case NULL:
            case UNKNOWN: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /** Resolves the package that installed the supplied application. */
    @SuppressWarnings("deprecation")
    public static String getInstallerPackage(Context context, String packageName) {
        // API 30 and up use getInstallSourceInfo, whose NameNotFoundException is mapped to null;
        // older releases call getInstallerPackageName with no catch here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                return context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        } else {
            return context.getPackageManager().getInstallerPackageName(packageName);
        }
    }
}
