/*
 * Request body with an account number, an integer statement day and a list of ToggleItemRequest
 * key and state pairs, all nullable.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.input

import com.squareup.moshi.Json

data class SaveApplicationInputRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "statementDateDay") val statementDateDay: Int? = null,
    @Json(name = "toggleItemList") val toggleItemList : List<ToggleItemRequest>? = null,
)
