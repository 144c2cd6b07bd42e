/*
 * Models one account's JSON object; every field is nullable and defaults to null, so a key missing
 * from the payload leaves that field null.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

/**
 * Both balance fields nest a BalanceInfoDto rather than a plain number, and uniqueAccountID keeps
 * its capitalised key because the JSON key must match exactly.
 */
data class AccountDto(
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

    @Json(name = "accountTitle")
    val accountTitle: String? = null,

    @Json(name = "formattedAccountTitle")
    val formattedAccountTitle: String? = null,

    @Json(name = "balance")
    val balance: BalanceInfoDto? = null,

    @Json(name = "availableBalance")
    val availableBalance: BalanceInfoDto? = null,

    @Json(name = "isFavoriteAccount")
    val isFavoriteAccount: Boolean? = null,

    @Json(name = "uniqueAccountID")
    val uniqueAccountID: String? = null
)
