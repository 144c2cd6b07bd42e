/*
 * Gson-mapped envelope returned by getCuisines, holding nullable cuisine data and a nullable
 * Result.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class CuisinesResponse(
  @SerializedName("data") val data: CuisineData?,
  @SerializedName("result") val result: Result?,
)
