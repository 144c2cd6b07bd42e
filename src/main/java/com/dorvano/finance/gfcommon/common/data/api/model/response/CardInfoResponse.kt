/*
 * Holds card summary fields that Moshi reads from JSON, keyed by each @Json name.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * No field has a default and all are nullable, so callers must null-check each.
 */
data class CardInfoResponse(
    @Json(name = "cardImageUrl") val cardImageUrl: String?,
    @Json(name = "maskedCardNumber") val maskedCardNumber: String?,
    @Json(name = "productShortName") val productShortName: String?,
    @Json(name = "cardStatus") val cardStatus: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?
)
