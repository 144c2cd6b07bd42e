/*
 * Models the JSON response for one transaction's detail: a title, an amount as a Balance, a list
 * of key-value rows, a list of buttons and a reference number.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail

import com.dorvano.finance.gfacc.account.data.api.model.common.Balance
import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so Moshi's generated adapter accepts a response that lacks any key
 * and leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class AccountTransactionDetailResponse(
    @Json(name = "transactionDetail")
    val transactionDetail: String? = null,
    @Json(name = "successScreen")
    val successScreen: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "amount")
    val amount: Balance? = null,
    @Json(name = "transactionDetailList")
    val transactionDetailList: List<TransactionDetailList>? = null,
    @Json(name = "buttonList")
    val buttonList: List<ButtonResponse>? = null,
    @Json(name = "operationRefNo")
    val operationRefNo: String? = null
)
