/*
 * Contract for temporary string maps per TempStorageId, where takeAll and takeValue remove the
 * data they return.
 */
package com.dorvano.finance.gfbase.manager

interface TempStorageManager {
  fun store(id: TempStorageId, map: Map<String, String>)
  fun takeAll(id: TempStorageId): Map<String, String>
  fun takeValue(id: TempStorageId, key: String): String?
  fun isStorageEmpty(id: TempStorageId): Boolean
  fun putValue(id: TempStorageId, key: String, value: String)
}
