/*
 * Body for both communication endpoints; all four fields are nullable, and Moshi serializes each
 * under its @Json key.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.request

import com.squareup.moshi.Json

data class BNPLCommunicationRequest(
  @Json(name = "clientId") val clientId: String?,
  @Json(name = "serviceType") val serviceType: Int?,
  @Json(name = "pageId") val pageId: String?,
  @Json(name = "componentType") val componentType: String?
)
