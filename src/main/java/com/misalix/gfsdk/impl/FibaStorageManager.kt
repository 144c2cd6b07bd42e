/*
 * Reads and writes typed values in encrypted shared preferences, storing any type other than
 * String, Int, Boolean, Float and Long as JSON through Moshi. The companion object keeps one
 * shared instance: getOrCreate builds it and calls init once, and requireInstance throws until
 * that has happened. Until init has run, or when the encrypted file could not be opened, prefs is
 * null, so reads return null and writes do nothing. Every exception from reading, writing or
 * parsing is logged and swallowed rather than rethrown.
 */
package com.misalix.gfsdk.impl

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber
import java.lang.reflect.ParameterizedType

internal class FibaStorageManager {
    /**
     * Null until init succeeds; each access goes through a safe call, so a missing store just
     * yields no value.
     */
    private var prefs: SharedPreferences? = null
    private var moshi: Moshi? = null

    init {
        Timber.d("FibaStorageManager created $this")
    }

    fun <T : Any> getValue(key: String, clazz: Class<T>): T? {
        return try {
            when (clazz) {
                // For the primitive types a missing key gives the default 0, 0.0f or false, not
                // null; only String and JSON lookups return null for absent keys.
                String::class.java -> prefs?.getString(key, null) as? T
                Int::class.java -> prefs?.getInt(key, 0) as? T
                Boolean::class.java -> prefs?.getBoolean(key, false) as? T
                // The boxed Boolean class is matched too, so a Boolean requested as an object also
                // reads the raw preference.
                Boolean::class.javaObjectType -> prefs?.getBoolean(key, false) as? T
                Float::class.java -> prefs?.getFloat(key, 0.0f) as? T
                Long::class.java -> prefs?.getLong(key, 0) as? T
                else -> {
                    // Other classes are read as a JSON string and parsed with an adapter for that
                    // class; malformed JSON lands in the catch and yields null.
                    prefs?.getString(key, null)?.let {
                        moshi?.adapter(clazz)?.fromJson(it)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Used for generic types such as lists or maps, whose element types a plain Class cannot
     * carry.
     */
    fun <T : Any> getParameterizedValue(key: String, type: ParameterizedType): T? {
        return try {
            prefs?.getString(key, null)?.let {
                moshi?.adapter<T>(type)?.fromJson(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun init(context: Context) {
        try {
            prefs = EncryptedSharedPreferences.create(
                context.packageName + "FIBA_PREFERENCE",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            Timber.e(e)
            // Encrypted preferences could not be opened: wipe the app's data
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
            prefs =  null
        }
        // Moshi is built even when the encrypted store failed, so JSON adapters stay available.
        moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    fun <T> putValue(key: String, pinValue: T?, clazz: Class<T>) {
        try {
            prefs?.edit()?.apply {
                when {
                    // A null or empty string removes the key instead of storing it, so reading it
                    // back as a String gives null.
                    pinValue == null || pinValue == "" -> remove(key)
                    pinValue is String -> putString(key, pinValue)
                    pinValue is Int -> putInt(key, pinValue)
                    pinValue is Boolean -> putBoolean(key, pinValue)
                    pinValue is Float -> putFloat(key, pinValue)
                    pinValue is Long -> putLong(key, pinValue)
                    else -> moshi?.adapter(clazz)?.toJson(pinValue)?.let { savePin ->
                        putString(key, savePin)
                    }
                }
            }?.apply()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object InstanceProvider {
        private var instance: FibaStorageManager? = null

        fun requireInstance(): FibaStorageManager {
            return instance ?: throw IllegalStateException("FibaStorageManager is not initialized")
        }

        /**
         * The context is used only on the first call; later calls return the existing instance
         * unchanged.
         */
        fun getOrCreate(context: Context): FibaStorageManager {
            return instance ?: FibaStorageManager().apply {
                init(context)
                instance = this
            }
        }
    }
}
