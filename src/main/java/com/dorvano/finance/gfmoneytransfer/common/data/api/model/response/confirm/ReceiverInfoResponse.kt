/*
 * Decodes receiver details from JSON, with a BankInfoResponse under bankInfo and a BalanceResponse
 * under balance beside flat string fields. Every field defaults to null, so any subset of keys
 * decodes.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.BalanceResponse
import com.squareup.moshi.Json

/**
 * The top-level bankName key is read apart from bankInfo.bankName, so the two can differ or either
 * can be null.
 */
data class ReceiverInfoResponse(

    @Json(name = "accountTitle")
    val accountTitle: String? = null,

    @Json(name = "iban")
    val iban: String? = null,

    @Json(name = "receiverName")
    val receiverName: String? = null,

    @Json(name = "bankInfo")
    val bankInfo: BankInfoResponse? = null,

    @Json(name = "balance")
    val balance: BalanceResponse? = null,

    @Json(name = "swiftCode")
    val swiftCode: String? = null,

    @Json(name = "accountNo")
    val accountNo: String? = null,

    @Json(name = "bankName")
    val bankName: String? = null,

    @Json(name = "nameSurname")
    val nameSurname: String? = null,

    @Json(name = "address")
    val address: String? = null
)
