/*
 * Checks that every named permission is granted, stopping at the first that is not.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import androidx.core.content.PermissionChecker;

public final class PermissionUtil {

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            try {
                // Any value other than PERMISSION_GRANTED from PermissionChecker.d means false.
                // Called with no names, the method returns true.
                if (PermissionChecker.d(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                    return false;
                }
            } catch (RuntimeException e) {
                // A RuntimeException counts as not granted instead of reaching the caller.
                return false;
            }
        }
        return true;
    }

}
