/*
 * Describes the reply to a transaction-list request: sections of transactions, the account and
 * date range, and flags that tell the screen what to show.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key absent from the JSON leaves that property null rather
 * than failing the parse.
 */
@JsonClass(generateAdapter = true)
data class AccountTransactionsListResponse(
    @Json(name = "successScreen")
    val successScreen: String? = null,
    @Json(name = "transactionDetail")
    val transactionDetail: String? = null,
    @Json(name = "transactionSectionList")
    val transactionSectionList: List<TransactionSectionResponse>? = null,
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "isCallCenterPopUp")
    val isCallCenterPopUp: Boolean? = null,
    @Json(name = "noDataEver")
    val noDataEver: Boolean? = null,
    @Json(name = "from")
    val from: String? = null,
    @Json(name = "endDate")
    val endDate: String? = null,
    @Json(name = "showInterestToggle")
    val showInterestToggle: Boolean? = null,
    @Json(name = "showSearchAndFilter")
    val showSearchAndFilter: Boolean? = null
)
