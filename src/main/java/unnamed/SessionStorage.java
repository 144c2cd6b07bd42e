package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import im.diyalog.runtime.android.AndroidContext;

/**
 * Removes a stored session from the device: every settings key of that auth id
 * ("<authId>_app_domain_uid", "<authId>_auth_name", "<authId>_app.counter", ...).
 */
public class SessionStorage {

    public static void delete(long authId) {
        SharedPreferences prefs = AndroidContext.getContext().getSharedPreferences(SettingsStore.NAME, Context.MODE_PRIVATE);
        String prefix = authId + "_";
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        if (prefs.getLong("auth_id", 0) == authId) {
            editor.remove("auth_id");
        }
        editor.apply();
    }
}
