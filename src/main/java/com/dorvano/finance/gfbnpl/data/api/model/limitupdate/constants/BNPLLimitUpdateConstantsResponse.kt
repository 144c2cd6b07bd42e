/*
 * Moshi model for a response with a currency symbol, a maximum limit as a GenericKeyValueResponse
 * of Double, and a current limit as a BalanceResponse, all nullable and null by default.
 */
package com.dorvano.finance.gfbnpl.data.api.model.limitupdate.constants

import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfbnpl.data.api.model.common.GenericKeyValueResponse
import com.squareup.moshi.Json

data class BNPLLimitUpdateConstantsResponse(
    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,
    @Json(name = "maximumLimit")
    val maximumLimit: GenericKeyValueResponse<Double>? = null,
    @Json(name = "currentLimit")
    val currentLimit: BalanceResponse? = null
)
