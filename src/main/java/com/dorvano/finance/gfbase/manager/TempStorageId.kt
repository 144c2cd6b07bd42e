/*
 * Names the temporary storage buckets, and id is the integer key under which implementations store
 * each one.
 */
package com.dorvano.finance.gfbase.manager

enum class TempStorageId(val id: Int) {
  TEMP_STORAGE_ID_DEFAULT(1),
  TEMP_STORAGE_ID_API(2),
}
