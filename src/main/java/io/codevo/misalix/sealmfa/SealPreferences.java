/*
 * Declares a named key-value store for typed values, with one put method per type and getters that
 * take a Hook. Most types have a getter with a required flag and a second getter without one. The
 * store also supports clear, remove, contains, isEmpty and commit.
 */
package io.codevo.misalix.sealmfa;

import androidx.annotation.Nullable;

import java.util.Date;

import org.json.JSONObject;

public interface SealPreferences {
    void clear();

    void commit();

    boolean contains(String key);

    @Nullable
    JSONObject getJsonObject(String key, Hook hook);

    /**
     * Both JSON getters are marked Nullable, so callers must handle a null return whatever the
     * required flag says.
     */
    @Nullable
    JSONObject getJsonObjectOrDefault(String key, Hook hook, boolean required);

    boolean isEmpty();

    void putJsonObject(String key, JSONObject value, Hook hook);

    @Nullable
    Boolean getBoolean(String key, Hook hook, boolean required);

    @Nullable
    Boolean getBooleanOrNull(String key, Hook hook);

    @Nullable
    byte[] getBytes(String key, Hook hook);

    /**
     * For bytes the required flag sits on the OrNull getter, the reverse of the other types, where
     * the OrNull form takes no flag.
     */
    @Nullable
    byte[] getBytesOrNull(String key, Hook hook, boolean required);

    @Nullable
    Date getDate(String key, Hook hook, boolean required);

    @Nullable
    Date getDateOrNull(String key, Hook hook);

    @Nullable
    Double getDouble(String key, Hook hook, boolean required);

    @Nullable
    Double getDoubleOrNull(String key, Hook hook);

    @Nullable
    Integer getInteger(String key, Hook hook, boolean required);

    @Nullable
    Integer getIntegerOrNull(String key, Hook hook);

    @Nullable
    Long getLong(String key, Hook hook, boolean required);

    @Nullable
    String getString(String key, Hook hook, boolean required);

    @Nullable
    String getStringOrNull(String key, Hook hook);

    String getName();

    void putBoolean(String key, boolean value, Hook hook);

    void putBytes(String key, byte[] value, Hook hook);

    void putDate(String key, Date value, Hook hook);

    void putDouble(String key, double value, Hook hook);

    void putInteger(String key, int value, Hook hook);

    void putLong(String key, long value, Hook hook);

    void putString(String key, String value, Hook hook);

    void remove(String key);

    @Nullable
    Long getLongOrNull(String key, Hook hook);
}
