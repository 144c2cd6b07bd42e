/*
 * Shared body for startProcess and four core domain calls; every field defaults to null, so a
 * caller can set any subset by name.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.request

import com.squareup.moshi.Json

data class BNPLSdkRequest(
  @Json(name = "amount")
  val amount: String? = null,

  @Json(name = "merchantId")
  val merchantId: String? = null,

  @Json(name = "orderId")
  val orderId: String? = null,

  @Json(name = "transactionId")
  val transactionId: String? = null
)
