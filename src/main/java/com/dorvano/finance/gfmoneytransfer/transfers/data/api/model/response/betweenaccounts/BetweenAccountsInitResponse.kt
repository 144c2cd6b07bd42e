/*
 * Describes the JSON body that Moshi reads to set up a transfer between accounts, mapping each key
 * to a property of the same name; every property is nullable.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.betweenaccounts

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a body that leaves out any key still parses, and callers must
 * null-check each value before using it.
 */
data class BetweenAccountsInitResponse(
    @Json(name = "accounts") val accounts: List<AccountResponse>? = null,
    @Json(name = "confirmationEnabled") val confirmationEnabled: Boolean? = null,
    @Json(name = "selectedSenderAccount") val selectedSenderAccount: AccountResponse? = null,
    @Json(name = "selectedReceiverAccount") val selectedReceiverAccount: AccountResponse? = null,
    @Json(name = "amount") val amount: AmountResponse? = null,
    @Json(name = "currencyList") val currencyList: List<CurrencyResponse>? = null,
)
