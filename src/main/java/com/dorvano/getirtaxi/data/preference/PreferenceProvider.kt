/*
 * Key-value storage contract with string, int and float accessors, JSON-backed objects, key checks
 * and clearing, plus a Flow that observes one key. Int and float reads default to 0.
 */
package com.dorvano.getirtaxi.data.preference

import kotlinx.coroutines.flow.Flow

interface PreferenceProvider {
    fun hasKey(key: String): Boolean
    fun putString(key: String, value: String?)
    fun clearAll()
    fun setFloat(key: String, value: Float?)
    fun <T> observeValue(key: String, targetType: Class<T>): Flow<T>
    fun setInt(key: String, value: Int?)
    fun getString(key: String): String?
    fun <T> getObjectFromJson(key: String, targetType: Class<T>): T?
    fun getFloat(key: String, defValue: Float = 0f): Float
    fun getInt(key: String, defValue: Int = 0): Int
    fun setObject(key: String, targetObject: Any?)
}
