/*
 * Contract for a class-typed value store. Types are registered first, then values are set,
 * bulk-set or read by string keys.
 */
package com.dorvano.finance.gfbase.manager

import com.dorvano.finance.gfbase.data.model.DatabaseInfoHolder

interface GFRoomManager {

  fun <T> register(responseClazz: Class<T>)

  /**
   * Writes take a list of keys per value, while getValue reads by a single key.
   */
  suspend fun <T> setValue(keys: List<String>, value: T, clazz: Class<T>)

  suspend fun <T> setBulk(keys: List<List<String>>, values: List<T>, clazz: Class<T>)

  suspend fun <T> getValue(key: String, clazz: Class<T>): T?

  suspend fun getEntryCount(databaseInfoHolder: DatabaseInfoHolder): Int

  suspend fun clearAll()
}
