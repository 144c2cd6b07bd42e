@file:JvmName("GFStorageManagerKt")

package com.dorvano.finance.gfcore.manager

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Because T is reified, T::class.java is the runtime class with type arguments erased. So
 * List<String> and List<Int> both pass List::class.java.
 */
inline fun <reified T> GFStorageManager.get(
    key: String,
    storageType: StorageType = StorageType.REGULAR
): T? = retrieve(key, T::class.java, storageType)

/**
 * The class comes from T, the static type at the call site, not from the runtime class of value.
 */
inline fun <reified T> GFStorageManager.set(
    key: String,
    value: T,
    storageType: StorageType = StorageType.REGULAR
) = store(key, value, T::class.java, storageType)

/**
 * Read-write delegate backed by the storage manager; the last read or written value is cached.
 */
inline fun <reified T> GFStorageManager.store(
    storageType: StorageType = StorageType.REGULAR,
    propertyName: String
): ReadWriteProperty<Any, T?> = object : ReadWriteProperty<Any, T?> {
    // The cache belongs to this delegate instance. A null result is never cached, so reads keep
    // going to storage until a non-null value appears.
    private var cache: T? = null

    // The storage key is propertyName; property.name is ignored. Once cached, writes made to the
    // same key through another path are not seen here.
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        cache ?: retrieve(propertyName, T::class.java, storageType)?.also { cache = it }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // The cache is updated before store. If store throws, later reads still return the new
        // value. Writing null clears the cache, so the next read goes back to storage.
        cache = value
        store(propertyName, value, T::class.java, storageType)
    }
}

/**
 * Read-only delegate backed by the storage manager; the first non-null value read is cached.
 */
inline fun <reified T> GFStorageManager.stored(
    storageType: StorageType = StorageType.REGULAR,
    propertyName: String
): ReadOnlyProperty<Any, T?> = object : ReadOnlyProperty<Any, T?> {
    // Nothing ever clears this cache. After the first non-null read, the value stays fixed for the
    // lifetime of this delegate.
    private var cache: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        cache ?: retrieve(propertyName, T::class.java, storageType)?.also { cache = it }
}
