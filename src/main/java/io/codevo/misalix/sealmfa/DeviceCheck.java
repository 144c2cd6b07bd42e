/*
 * Checks whether the device is protected by a lock screen, using KeyguardManager and the secure
 * settings. isDeviceSecure2 delegates to the API 23 helper, which calls isDeviceSecure.
 * SecurityChecks.isSecure is true when the pattern autolock setting equals 1 or when the keyguard
 * reports itself secure.
 */
package io.codevo.misalix.sealmfa;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

public final class DeviceCheck {
    public static boolean isDeviceSecure2(Context context) {
        return DeviceCheck_v23.isDeviceSecure3(context);
    }


    public static final class SecurityChecks {
        public static boolean isSecure(Context context) {
            return isPatternLockEnabled(context) || isKeyguardSecure2(context);
        }

        public static boolean isKeyguardSecure2(Context context) {
            return ((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure();
        }


        public static boolean isPatternLockEnabled(Context context) {
            ContentResolver resolver = context.getContentResolver();
            boolean enabled = false;
            int autolock = 0;

            // A missing setting is treated as 0, so the method returns false instead of throwing.
            try {
                autolock = Settings.Secure.getInt(resolver, "lock_pattern_autolock");
            } catch (android.provider.Settings.SettingNotFoundException ignore) {
                autolock = 0;
            }

            // Only the exact value 1 counts; any other value, for example 2, gives false.
            if (autolock == 1) {
                enabled = true;
            }

            return enabled;
        }
    }

    /**
     * KeyguardManager.isDeviceSecure is only available from API 23, and the annotation records
     * that requirement.
     */
    @RequiresApi(23)
    public static final class DeviceCheck_v23 {
        private DeviceCheck_v23() {
        }

        public static boolean isDeviceSecure3(Context context) {
            return ((KeyguardManager) context.getSystemService("keyguard")).isDeviceSecure();

        }
    }
}
