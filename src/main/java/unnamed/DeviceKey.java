package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import im.diyalog.runtime.android.AndroidContext;

/**
 * A random key for this installation, made on first use and kept in preferences.
 */
public class DeviceKey {

    public static synchronized String get() {
        SharedPreferences prefs = AndroidContext.getContext().getSharedPreferences("diyalog_device.ini", Context.MODE_PRIVATE);
        String key = prefs.getString("device_key", null);
        if (key == null) {
            key = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_key", key).apply();
        }
        return key;
    }
}
