/*
 * Pairs one card summary with its menu entries; either may be null, and a null list differs from
 * an empty one.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response

import com.squareup.moshi.Json

data class ThreedotCardsResponse(
    @Json(name = "cardInfo") val cardInfo: CardInfoResponse?,
    @Json(name = "menuResponses") val menuResponses: List<MenuResponse>?
)
