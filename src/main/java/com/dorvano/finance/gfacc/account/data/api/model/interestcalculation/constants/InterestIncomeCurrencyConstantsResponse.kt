/*
 * Moshi model for one currency option in interest calculation, pairing display text such as
 * symbol, flag URL and drawer copy with numeric limits.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * minAmount and balance decode as Double, but interestRate is a String; every field is nullable
 * and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class InterestIncomeCurrencyConstantsResponse(

    @param:Json(name = "currencyCode")
    val currencyCode: String? = null,
    @param:Json(name = "currencySymbol")
    val currencySymbol: String? = null,
    @param:Json(name = "flagUrl")
    val flagUrl: String? = null,
    @param:Json(name = "minAmount")
    val minAmount: Double? = null,
    @param:Json(name = "minAmountText")
    val minAmountText: String? = null,
    @param:Json(name = "interestRate")
    val interestRate: String? = null,
    @param:Json(name = "drawerTitle")
    val drawerTitle: String? = null,
    @param:Json(name = "drawerDescription")
    val drawerDescription: String? = null,
    @param:Json(name = "balance")
    val balance: Double? = null
)
