/*
 * Stores and reads typed values in one SharedPreferences file that is picked once at construction,
 * and logs every call except contains through a Logger taken from the Hilt application component.
 * Each put opens an editor through the androidx edit extension and then logs. Each typed get wraps
 * the preferences read in try/catch. The OrZero, OrFalse and OrNull variants call those gets with
 * a fixed default. Objects round-trip as JSON strings: putObject2 serializes with toJson2, and
 * getObject2 and getObjectList parse through a class-name string. All logging goes through log,
 * which routes each LogType to the matching Logger method.
 */
package com.dorvano.core.providers.persistenceimpl

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.dorvano.commonlibrary.extensions.fromJson2
import com.dorvano.commonlibrary.extensions.fromJsonList
import com.dorvano.commonlibrary.extensions.toJson2
import com.dorvano.core.providers.logger.loggerapi.LogType
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.logger.loggerapi.LoggerEntryPoint
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import dagger.hilt.android.EntryPointAccessors

/**
 * A [KeyValueDataStore] backed by Android [SharedPreferences].
 *
 * Supports both the default app preferences file and named preference files (e.g. `getir-moov-pref`)
 * when [fileName] is provided. [putObject2] stores objects as JSON strings, which [getObject2] and
 * [getObjectList] deserialize.
 *
 * Read operations that fail (e.g. deserialization errors) are logged and return the caller-provided
 * default (or null) instead of throwing.
 *
 * @param application Application context used to access [SharedPreferences] and resolve [Logger].
 * @param fileName Optional custom file name; when null the default shared preferences file is used.
 */
class SharedPreferencesDataStore(application: Application, fileName: String? = null) : KeyValueDataStore {
    companion object

    @JvmField
    val preferences: SharedPreferences = fileName?.let {
        application.getSharedPreferences(it, Context.MODE_PRIVATE)
    } ?: PreferenceManager.getDefaultSharedPreferences(application)
    /**
     * This is resolved while the object is being built, so the application must already host a
     * Hilt component, or construction fails before any get or put can run.
     */
    @JvmField
    val logger: Logger = createLogger(application)

    fun createLogger(application: Context): Logger {
        return EntryPointAccessors.fromApplication(application, LoggerEntryPoint.LoggerApiEntryPoint::class.java).getLogger()
    }

    /**
     * Only the keys in this one file are wiped. Stores built with another fileName are separate
     * files and keep their data.
     */
    override fun clear() {
        preferences.edit {
            clear()
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - clear()")
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * If the key holds a different type, for example an Int written by putInt, SharedPreferences
     * throws ClassCastException. The catch then returns defaultValue, so a wrongly typed key reads
     * exactly like a missing one.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return try {
            val value = preferences.getBoolean(key, defaultValue)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getBoolean() - Got Key/Value : $key/$value")
            value
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getBoolean() :  Exception : $e")
            defaultValue
        }
    }

    /**
     * A missing key and a stored false both give false, so use contains to tell them apart.
     */
    override fun getBooleanOrFalse(key: String): Boolean {
        return getBoolean(key, false)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return try {
            val value = preferences.getFloat(key, defaultValue)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getFloat() - Got Key/Value : $key/$value")
            value
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getFloat() :  Exception : $e")
            defaultValue
        }
    }

    /**
     * Same as getFloat with 0f, so a stored 0f and a missing key look identical.
     */
    override fun getFloatOrZero(key: String): Float {
        return getFloat(key, 0f)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return try {
            val value = preferences.getInt(key, defaultValue)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getInt() - Got Key/Value : $key/$value")
            value
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getInt() :  Exception : $e")
            defaultValue
        }
    }

    /**
     * Same as getInt with 0, so a stored 0 and a missing key look identical.
     */
    override fun getIntOrZero(key: String): Int {
        return getInt(key, 0)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return try {
            val value = preferences.getLong(key, defaultValue)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getLong() - Got Key/Value : $key/$value")
            value
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getLong() :  Exception : $e")
            defaultValue
        }
    }

    /**
     * Same as getLong with 0L, so a stored 0L and a missing key look identical.
     */
    override fun getLongOrZero(key: String): Long {
        return getLong(key, 0L)
    }

    /**
     * The read uses a null default, so a missing key returns null without ever calling fromJson2.
     * A parse failure, or a key that holds a non-string value, lands in the catch and also returns
     * null.
     */
    override fun getObject2(key: String, className: String): Any? {
        return try {
            val json = preferences.getString(key, null)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getObject() - Got Key/Value : $key/${json}")
            if (json != null) json.fromJson2(className) else null
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getObject() :  Exception : $e")
            null
        }
    }

    /**
     * T is not reified, so type details reach fromJsonList only through the arrayOf string. The
     * caller's T must match what that string describes, because the result is not checked against
     * T here.
     */
    override fun <T : Any> getObjectList(key: String, arrayOf: String): ArrayList<T>? {
        return try {
            val json = preferences.getString(key, null)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getObjectArray() - Got Key/Value : $key/${json}")
            json?.let { it.fromJsonList<T>(arrayOf) }
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getObjectArray() :  Exception : $e")
            null
        }
    }

    /**
     * defaultValue may be null. It is returned both when the key is missing and when the stored
     * value is not a String.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        return try {
            val value = preferences.getString(key, defaultValue)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getString() - Got Key/Value : $key/$value")
            value
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getString() :  Exception : $e")
            defaultValue
        }
    }

    override fun getStringOrNull(key: String): String? {
        return getString(key, null)
    }

    /**
     * Null is returned both for a missing key and for a key that holds another type. No default
     * value can be passed in.
     */
    override fun getStringSet(key: String): Set<String>? {
        return try {
            val value = preferences.getStringSet(key, null)
            log(LogType.DEBUG, "SharedPreferencesDataStore - getSet() - Got Key/Value : $key/$value")
            value
        } catch (e: Exception) {
            log(LogType.ERROR, "SharedPreferencesDataStore - getSet() :  Exception : $e")
            null
        }
    }

    /**
     * The edit extension applies its changes instead of committing them. The in-memory value
     * updates at once and a get right after sees it, while the disk write finishes later.
     */
    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit {
            putBoolean(key, value)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - putBoolean() - Newly Set Key/Value : $key/$value")
    }

    override fun putFloat(key: String, value: Float) {
        preferences.edit {
            putFloat(key, value)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - putFloat() - Newly Set Key/Value : $key/$value")
    }

    override fun putInt(key: String, value: Int) {
        preferences.edit {
            putInt(key, value)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - putInt() - Newly Set Key/Value : $key/$value")
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit {
            putLong(key, value)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - putLong() - Newly Set Key/Value : $key/$value")
    }

    /**
     * A null value gives a null JSON string, and putString with null removes the key. So
     * putObject2(key, null) acts like remove(key) and a later getObject2 returns null.
     */
    override fun putObject2(key: String, value: Any?) {
        val json = value?.let { it.toJson2() }
        preferences.edit {
            putString(key, json)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - putObject() - Newly Set Key/Value : $key/$json")
    }

    /**
     * Passing null removes the key, the same as remove.
     */
    override fun putString(key: String, value: String?) {
        preferences.edit {
            putString(key, value)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - putString() - Newly Set Key/Value : $key/$value")
    }

    override fun putStringSet(key: String, stringSet: Set<String>) {
        preferences.edit {
            putStringSet(key, stringSet)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - putSet() - Newly Set Key/Value : $key/$stringSet")
    }

    /**
     * Removing a key that is absent still logs the call and changes nothing else.
     */
    override fun remove(key: String) {
        preferences.edit {
            remove(key)
        }
        log(LogType.DEBUG, "SharedPreferencesDataStore - remove() - Key : $key")
    }

    /**
     * Every message in this class passes through here. It only routes each LogType to one Logger
     * call and adds no filtering of its own, so any level filtering depends on the Logger.
     */
    fun log(type: LogType, message: String) {
        when (type) {
            LogType.WTF -> logger.logWtfMessage(message)
            LogType.INFO -> logger.logInfoMessage(message)
            LogType.WARNING -> logger.logWarnMessage(message)
            LogType.ERROR -> logger.logErrorMessage(message)
            LogType.VERBOSE -> logger.logVerboseMessage(message)
            LogType.DEBUG -> logger.logDebugMessage(message)
        }
    }

}
