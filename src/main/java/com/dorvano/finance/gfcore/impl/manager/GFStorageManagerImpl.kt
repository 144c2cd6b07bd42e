/*
 * Persists and reads typed values in one of three SharedPreferences stores, chosen by StorageType.
 * Strings and primitives map to native preference types, and any other object goes through the
 * injected JSON parser as a string. Both store and retrieve resolve the target store through
 * getPreferences. Any exception is logged and swallowed, so callers never see a failure: a failed
 * retrieve just returns null.
 */
package com.dorvano.finance.gfcore.impl.manager

import android.content.SharedPreferences
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfcore.qualifiers.GetirPreference
import com.dorvano.finance.gfcore.qualifiers.RegularPreference
import com.dorvano.finance.gfcore.qualifiers.SecurePreference
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class GFStorageManagerImpl @Inject constructor(
    @RegularPreference private val regularPreferences: SharedPreferences,
    @SecurePreference private val securePreferences: SharedPreferences,
    @GetirPreference private val getirPreferences: SharedPreferences,
    private val jsonParser: GFJsonParser
) : GFStorageManager {
    init {
        GFLogger.baseLog(GFLogLevel.D, message = "GFStorageManagerImpl initialized")
    }

    override fun <T> store(key: String, value: T?, clazz: Class<T>, storageType: StorageType) {
        try {
            with(getPreferences(storageType).edit()) {
                // A null value or an empty string removes the key instead of writing it, so
                // storing "" and then retrieving a String gives null.
                if (value == null || value == String.emptyString) remove(key)
                else when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    else -> jsonParser.serialize(value, clazz)?.let {
                        // If serialization returns null, nothing is put, but the editor is still
                        // applied, so the previous value under the key stays in place.
                        putString(key, it)
                    }
                }
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so an immediate retrieve already sees the change.
                apply()
            }
        } catch (ex: Exception) {
            GFLogger.baseLog(GFLogLevel.E, ex)
        }
    }

    override fun <T> retrieve(key: String, clazz: Class<T>, storageType: StorageType): T? {
        val preferences = getPreferences(storageType)
        var result: T? = null
        try {
            // Missing keys return type defaults rather than null for primitives: Int gives 0,
            // Boolean false, Float 0.0, Long 0. Only the primitive classes match Int, Float and
            // Long, so their boxed classes fall through to the JSON branch. Boolean accepts both
            // forms.
            result = when (clazz) {
                // A key stored under a different type makes the getter throw ClassCastException,
                // which the catch below turns into a null result.
                String::class.java -> preferences.getString(key, null) as? T
                Int::class.java -> preferences.getInt(key, 0) as? T
                Boolean::class.java -> preferences.getBoolean(key, false) as? T
                Boolean::class.javaObjectType -> preferences.getBoolean(key, false) as? T
                Float::class.java -> preferences.getFloat(key, 0.0F) as? T
                Long::class.java -> preferences.getLong(key, 0L) as? T
                else -> preferences.getString(key, null)?.let {
                    jsonParser.deserialize(it, clazz)
                }
            }
        } catch (ex: Exception) {
            GFLogger.baseLog(GFLogLevel.E, ex)
        }
        return result
    }

    /**
     * The when is exhaustive over StorageType, so adding an enum constant forces a branch here.
     */
    private fun getPreferences(type: StorageType): SharedPreferences = when (type) {
        StorageType.REGULAR -> regularPreferences
        StorageType.SECURE -> securePreferences
        StorageType.GETIR -> getirPreferences
    }
}
