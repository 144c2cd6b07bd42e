/*
 * Pairs a text key with a GetirAmount value, both nullable and decoded under the given JSON names.
 */
package com.dorvano.finance.gfcards.data.api.model.tabs

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class Summary(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: GetirAmount?
)
