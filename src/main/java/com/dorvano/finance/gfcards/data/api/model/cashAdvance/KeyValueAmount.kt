/*
 * Moshi-mapped key/value pair whose string value can carry a secondary subValue amount, which may
 * be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class KeyValueAmount(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "subValue") val subValue: GetirAmount?
)
