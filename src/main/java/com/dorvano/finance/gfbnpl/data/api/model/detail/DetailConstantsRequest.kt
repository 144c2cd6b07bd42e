/*
 * Request body naming a detail tab index and statement date, both optional.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

data class DetailConstantsRequest(
  @Json(name = "tabIndex")
  val tabIndex: Int? = null,
  @Json(name = "statementDate")
  val statementDate: String? = null
)
