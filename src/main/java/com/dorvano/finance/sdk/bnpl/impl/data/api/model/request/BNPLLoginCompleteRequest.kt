/*
 * Body for loginComplete: an SDK token, a signature and a fingerprint, each nullable and keyed by
 * @Json.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.request

import com.squareup.moshi.Json

data class BNPLLoginCompleteRequest(
  @Json(name = "sdkToken") val sdkToken: String?,
  @Json(name = "signature") val signature: String?,
  @Json(name = "fingerprint") val fingerprint: String?
)
