/*
 * Holds the account number, transaction id and date, all optional strings, that are sent as JSON
 * to request one transaction's detail.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountTransactionDetailRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "date")
    val date: String? = null
)
