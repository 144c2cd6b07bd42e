/*
 * Moshi response model combining one limit balance with lists of accounts, statement-day entries,
 * toggle items and message strings. Each property defaults to null, so any key the JSON omits
 * stays null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.input

import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class InputConstantsResponse(
    @Json(name = "limit") val limit : BalanceResponse? = null,
    @Json(name = "accounts") val accounts : List<AccountResponse>? = null,
    @Json(name = "statementDateDays") val statementDateDays : List<StatementItemResponse>? = null,
    @Json(name = "toggleItemList") val toggleItemList : List<ToggleItemResponse>? = null,
    @Json(name = "messageList") val messageList : List<String>? = null,
)
