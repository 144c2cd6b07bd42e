/*
 * Backs PreferenceProvider with one private SharedPreferences file, writes every change through
 * asynchronous apply(), and stores objects as Gson JSON strings. Reads go through getTypedValue,
 * which picks a typed getter by the requested class and falls back to JSON decoding for any other
 * class; observeValue uses the same lookup for each emission. Null ints and floats are stored as
 * 0.
 */
package com.dorvano.getirtaxi.data.preference

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class PreferenceProviderImpl @Inject constructor(context: Context) :
    PreferenceProvider {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("getir-taxi-pref", Context.MODE_PRIVATE)

    private val gson = Gson()

    override fun hasKey(key: String): Boolean = preferences.contains(key)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun clearAll() {
        preferences.edit().clear().apply()
    }

    override fun setFloat(key: String, value: Float?) {
        // A null float is written as 0.0f, so a later getFloat returns 0.0f, not the caller's
        // defValue.
        preferences.edit().putFloat(key, value ?: 0.0f).apply()
    }

    // Emits the current value first, then the new value on every change of the key.
    @Suppress("UNCHECKED_CAST")
    override fun <T> observeValue(key: String, targetType: Class<T>): Flow<T> {
        return callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
                if (key == k) {
                    trySend(getTypedValue(key, targetType) as T)
                }
            }
            // Registering before the first send means a change made in between triggers another
            // emission instead of being lost.
            preferences.registerOnSharedPreferenceChangeListener(listener)
            send(getTypedValue(key, targetType) as T)
            // Cancelling the collector removes the listener, so no callbacks reach a closed flow.
            awaitClose {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.buffer(Channel.UNLIMITED)
    }

    override fun setInt(key: String, value: Int?) {
        preferences.edit().putInt(key, value ?: 0).apply()
    }

    override fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * A missing key, malformed JSON or a type mismatch yields null instead of throwing.
     */
    override fun <T> getObjectFromJson(key: String, targetType: Class<T>): T? =
        runCatching { gson.fromJson(getString(key), targetType) }.getOrNull()

    override fun getFloat(key: String, defValue: Float): Float =
        preferences.getFloat(key, defValue)

    override fun getInt(key: String, defValue: Int): Int =
        preferences.getInt(key, defValue)

    @Suppress("UNCHECKED_CAST")
    fun <T> getTypedValue(key: String, targetType: Class<T>): T? {
        return when (targetType) {
            String::class.java -> runCatching { getString(key) as? T }.getOrNull()
            Int::class.java -> runCatching { getInt(key) as? T }.getOrNull()
            Long::class.java -> runCatching { preferences.getLong(key, 0) as? T }.getOrNull()
            Float::class.java -> runCatching { getFloat(key) as? T }.getOrNull()
            else -> getObjectFromJson(key, targetType)
        }
    }

    override fun setObject(key: String, targetObject: Any?) {
        // Gson writes a null object as the text "null", which getObjectFromJson reads back as
        // null.
        putString(key, gson.toJson(targetObject))
    }

    companion object

}
