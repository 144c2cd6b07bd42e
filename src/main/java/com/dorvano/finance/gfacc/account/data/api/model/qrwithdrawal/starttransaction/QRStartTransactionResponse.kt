/*
 * Holds the server's reply to a started QR transaction: two plain strings and a nested
 * TransactionResultResponse. Each one is null when its key is missing, and each is read only
 * through its getter.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class QRStartTransactionResponse
@OptIn(ExperimentalStdlibApi::class)
constructor(

    @Json(name = "successScreen")
    private val successScreen: String? = null,

    @Json(name = "transactionDetail")
    private val transactionDetail: String? = null,

    @Json(name = "transactionResult")
    private val transactionResult: TransactionResultResponse? = null,

    ){
        fun readSuccessScreen(): String? = successScreen

        fun readTransactionDetail(): String? = transactionDetail

        fun readTransactionResult(): TransactionResultResponse? = transactionResult
}
