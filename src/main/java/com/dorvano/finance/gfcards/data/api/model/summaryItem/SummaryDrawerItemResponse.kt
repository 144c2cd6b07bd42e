/*
 * Describes one summary entry decoded from JSON: a key with text value and sub value, two
 * GetirAmount fields and a third text row.
 */
package com.dorvano.finance.gfcards.data.api.model.summaryItem

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class SummaryDrawerItemResponse(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "subValue")
    val subValue: String?,
    @Json(name = "amount")
    val amount: GetirAmount?,
    @Json(name = "subAmount")
    val subAmount: GetirAmount?,
    @Json(name = "thirdRow")
    val thirdRow: String?
)
