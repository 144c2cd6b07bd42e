/*
 * Carries an account number, one statement day as an Int, and toggle states under the named JSON
 * keys.
 */
package com.dorvano.finance.gfkmh.data.api.model.application.input

import com.squareup.moshi.Json

data class KmhSaveApplicationRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,

    @Json(name = "statementDateDay")
    val statementDateDay: Int? = null,

    @Json(name = "toggleItemList")
    val toggleItemList: List<ToggleItemRequest>? = null,
)
