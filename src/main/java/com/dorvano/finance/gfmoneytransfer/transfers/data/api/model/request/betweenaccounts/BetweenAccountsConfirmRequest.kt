/*
 * Moshi-mapped request body for confirming a transfer between two accounts; every property is
 * nullable with a null default, so callers may build any subset.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts

import com.squareup.moshi.Json

data class BetweenAccountsConfirmRequest(
    @Json(name = "senderAccountId")
    val senderAccountId: String? = null,

    @Json(name = "receiverAccountId")
    val receiverAccountId: String? = null,

    @Json(name = "amount")
    val amount: Double? = null,

    @Json(name = "fingerprint")
    val fingerprint: String? = null,

    @Json(name = "kmhToggleStatus")
    val kmhToggleStatus: Boolean? = null
)
