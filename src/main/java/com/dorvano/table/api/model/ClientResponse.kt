/*
 * Gson-mapped envelope that holds nullable client data and a nullable Result.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class ClientResponse(
  @SerializedName("data") val data: ClientResult?,
  @SerializedName("result") val result: Result?,
)
