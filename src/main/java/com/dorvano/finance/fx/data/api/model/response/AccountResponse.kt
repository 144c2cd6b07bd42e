/*
 * Moshi model of one account; every field is nullable with a null default, so absent JSON keys
 * decode without failing.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

/**
 * The wire key uniqueAccountID maps to the property uniqueAccountId, so renaming the property
 * keeps the wire name; balance nests the four required amounts of BalanceResponse.
 */
data class AccountResponse(
    @Json(name = "iban")
    val iban: String? = null,
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "branchCode")
    val branchCode: String? = null,
    @Json(name = "accountType")
    val accountType: String? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "accountTag")
    val accountTag: String? = null,
    @Json(name = "balance")
    val balance: BalanceResponse? = null,
    @Json(name = "isFavoriteAccount")
    val isFavoriteAccount: Boolean? = null,
    @Json(name = "uniqueAccountID")
    val uniqueAccountId: String? = null,
    @Json(name = "isOverdraft")
    val isOverdraft: Boolean? = null,
    @Json(name = "isBlocked")
    val isBlocked: Boolean? = null
)
