/*
 * Gson-mapped cuisine entry in which every field is nullable; the JSON keys cuisineId, cuisineKey
 * and media fill id, key and imageUrl.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class CuisineItem(
  @SerializedName("cuisineId") val id: String?,
  @SerializedName("cuisineReferenceId") val cuisineReferenceId: String?,
  @SerializedName("cuisineKey") val key: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("media") val imageUrl: String?,
)
