/*
 * Keeps string maps in memory, one per TempStorageId, keyed by its Int id. takeAll and takeValue
 * remove what they return, while store and putValue merge into an existing bucket.
 */
package com.dorvano.finance.gfbase.impl.manager

import com.dorvano.finance.gfbase.manager.TempStorageId
import com.dorvano.finance.gfbase.manager.TempStorageManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TempStorageManagerImpl @Inject constructor() : TempStorageManager {

  private val storageById = hashMapOf<Int, HashMap<String, String>>()

  override fun store(id: TempStorageId, map: Map<String, String>) {
    // Merges into an existing bucket, where new keys overwrite old ones. Otherwise it stores a
    // copy, so later changes to the caller's map are not seen.
    storageById[id.id]?.putAll(map) ?: run { storageById[id.id] = HashMap(map) }
  }

  override fun takeAll(id: TempStorageId): Map<String, String> {
    // Drops the whole bucket, so isStorageEmpty then returns true.
    val map = storageById.remove(id.id)
    return map ?: emptyMap()
  }

  override fun takeValue(id: TempStorageId, key: String): String? {
    return storageById[id.id]?.remove(key)
  }

  override fun isStorageEmpty(id: TempStorageId): Boolean {
    // A missing bucket counts as empty, and so does one emptied by takeValue.
    return storageById[id.id]?.isEmpty() ?: true
  }

  override fun putValue(id: TempStorageId, key: String, value: String) {
    val map = storageById[id.id]
    if (map != null) {
      map[key] = value
    } else {
      storageById[id.id] = hashMapOf(key to value)
    }
  }
}
