/*
 * Pairs a string key with a GetirAmount value, both nullable, as Moshi reads them.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class AmountInfo(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: GetirAmount?
)
