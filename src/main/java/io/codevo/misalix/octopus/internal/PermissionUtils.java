/*
 * Static helpers for Android runtime permissions. They check whether single or multiple
 * permissions are granted, whether a set of grant results is all granted, and whether a rationale
 * should be shown from an Activity or a Fragment. hasPermission is the base check, and the Wi-Fi,
 * phone-state, location and all-permissions helpers go through it.
 */
package io.codevo.misalix.octopus.internal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

public class PermissionUtils {

    public static boolean shouldShowRationale(@NonNull Activity activity, String... permissions) {
        // Returns true as soon as any one permission needs a rationale; an empty list returns
        // false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty array returns false rather than true. Otherwise every entry must equal
     * PERMISSION_GRANTED, so [GRANTED, DENIED] returns false.
     */
    public static boolean allGranted(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean hasWifiStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }


    /**
     * Holding either the coarse or the fine location permission is enough.
     */
    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) || hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            // True only when the call returns PERMISSION_GRANTED. Any RuntimeException it throws
            // is treated as not granted.
            return PermissionChecker.d(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean hasAllPermissions(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            // isRequired returns true for every input, so every listed permission must be granted.
            // An empty list returns true.
            if (isRequired(permission) && !hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(@NonNull Fragment fragment, String... permissions) {
        // Same rule as the Activity overload: any single permission needing a rationale is enough.
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRequired(String permission) {
        return true;
    }
}
