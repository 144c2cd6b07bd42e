/*
 * Wraps one private SharedPreferences file in typed get and put calls. Each write uses its own
 * editor and apply, so later reads see it at once while the disk write happens in the background.
 * Reading a missing key gives null, false or 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Map;

/**
 * The messenger's local key/value settings, kept in the "diyalog_settings" preferences. Sessions
 * are stored here under "<authId>_app_domain_uid" (the customer id) and "<authId>_auth_*" keys.
 */
public class SettingsStore {

    /**
     * SessionStorage.delete opens this same file by name, so the two must keep the same name.
     */
    public static final String NAME = "diyalog_settings";

    private final SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public String getValue(String key) {
        return getString(key);
    }

    /**
     * Reads through getAll, so a value of any stored type comes back as text: a stored long 42
     * gives "42", where prefs.getString would throw ClassCastException.
     */
    public String getString(String key) {
        Object v = prefs.getAll().get(key);
        return v == null ? null : v.toString();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBool(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        putBool(key, value);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Expects text written by putBytes; if the key holds a value that is not a string,
     * prefs.getString throws ClassCastException.
     */
    public byte[] getBytes(String key) {
        String v = prefs.getString(key, null);
        return v == null ? null : Base64.decode(v, Base64.DEFAULT);
    }

    public void putBytes(String key, byte[] value) {
        prefs.edit().putString(key, Base64.encodeToString(value, Base64.DEFAULT)).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Empties the whole file, including the keys of every stored session.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
