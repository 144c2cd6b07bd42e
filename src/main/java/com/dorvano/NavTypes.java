/*
 * Maps a type name to a NavType through the companion; null or names not starting with "java"
 * resolve directly, and others retry the original name only when the rewritten lookup fails with a
 * ClassNotFoundException cause.
 */
package com.dorvano;

import androidx.navigation.NavType;

public abstract class NavTypes {
    public static NavType parseNavType(NavType.Companion companion, String type, String packageName) {
        String fallbackType;
        if (type == null || !type.startsWith("java")) {
            return companion.fromArgType(type, packageName);
        }
        // Try the desugared "j$" variant first, falling back to the original type name
        try {
            // Drops the four-letter prefix, so "java.time.Instant" is tried as "j$.time.Instant".
            return companion.fromArgType("j$" + type.substring(4), packageName);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ClassNotFoundException) {
                fallbackType = type;
            } else {
                // Any other runtime failure propagates unchanged.
                throw e;
            }
        }
        return companion.fromArgType(fallbackType, packageName);
    }
}
