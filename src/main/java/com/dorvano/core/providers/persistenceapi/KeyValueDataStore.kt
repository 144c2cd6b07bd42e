package com.dorvano.core.providers.persistenceapi

/**
 * Key-value store for small app state (tokens, flags, cached objects as JSON).
 *
 * [com.dorvano.core.providers.persistenceimpl.SharedPreferencesDataStore] implements it; the
 * default store and the named moov and subscription stores are bound in PersistenceModule.
 * Objects and lists are kept as JSON strings; writing null removes the key.
 */
interface KeyValueDataStore {

    fun clear()

    fun contains(key: String): Boolean

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun getBooleanOrFalse(key: String): Boolean

    fun getFloat(key: String, defaultValue: Float): Float

    fun getFloatOrZero(key: String): Float

    fun getInt(key: String, defaultValue: Int = 0): Int

    fun getIntOrZero(key: String): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getLongOrZero(key: String): Long

    fun getObject2(key: String, className: String): Any?

    fun <T : Any> getObjectList(key: String, arrayOf: String): ArrayList<T>?

    fun getString(key: String, defaultValue: String? = null): String?

    fun getStringOrNull(key: String): String?

    fun getStringSet(key: String): Set<String>?

    fun putBoolean(key: String, value: Boolean)

    fun putFloat(key: String, value: Float)

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    fun putObject2(key: String, value: Any?)

    fun putString(keyName: String, value: String?)

    fun putStringSet(key: String, stringSet: Set<String>)

    fun remove(key: String)

    /** A missing key reads as 0 (Java callers pass no default). */
    fun getLong(key: String): Long = getLongOrZero(key)

    /** Null when the key is missing. */
    fun getLongOrNull(key: String): Long? = if (contains(key)) getLongOrZero(key) else null

    fun getIntValue(key: String): Int = getIntOrZero(key)

    fun getStringValue(key: String): String? = getStringOrNull(key)

    fun setString(key: String, value: String?) = putString(key, value)

    fun readBoolean(key: String): Boolean = getBooleanOrFalse(key)

    fun getFlag(key: String): Boolean = getBooleanOrFalse(key)

    /** Reads an object stored as JSON; [className] names its class. */
    fun getObject(key: String, className: String): Any? = getObject2(key, className)

    fun putObject(key: String, value: Any?) = putObject2(key, value)

    fun put(key: String, value: Any?) = putObject2(key, value)

    fun putValue(key: String, value: Any?) = putObject2(key, value)

    /** Reads a list stored as JSON; [type] names the class of its items. */
    fun <T : Any> getList(key: String, type: String): ArrayList<T>? = getObjectList(key, type)

    fun <T : Any> getArrayList(key: String, className: String): ArrayList<T>? = getObjectList(key, className)

    fun putList(key: String, searches: List<*>?) = putObject2(key, searches)

    fun putArrayList(key: String, list: List<*>?) = putObject2(key, list)

    fun setArrayList(key: String, list: List<*>?) = putObject2(key, list)

    /** Stores a list of strings (e.g. a search history); null removes it. */
    fun addString(key: String, strings: List<String>?) = putObject2(key, strings)
}
