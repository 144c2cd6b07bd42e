/*
 * Body for initialCheck; flow has a fixed default, while the two customer fields have none and
 * must be given, possibly as null.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.request

import com.squareup.moshi.Json

data class BNPLInitialCheckRequest(
  @Json(name = "flow") val flow: String = "getir-bnpl-overdraft",
  @Json(name = "getirCustomerNumber") val getirCustomerNumber: String?,
  @Json(name = "getirCustomerMpn") val getirCustomerMpn: String?
)
