/*
 * Moshi maps one JSON item from a card-limit update result to this class, with title and value
 * text, tooltip attributes, a copy icon and an amount. Every field is nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class UpdateCardLimitResultInfoItemResponse(
    @Json(name = "title")
    val title: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "toolTipAttributes")
    val toolTipAttributes: TooltipAttributes?,
    @Json(name = "copyIcon")
    val copyIcon: String?,
    @Json(name = "amount")
    val amount: GetirAmount?
)
