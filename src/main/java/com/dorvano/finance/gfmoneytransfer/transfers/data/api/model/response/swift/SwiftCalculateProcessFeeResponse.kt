package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.squareup.moshi.Json

/**
 *
 * SwiftCalculateProcessFeeResponse Model
 *
 * Swift Calculate process fee response model
 *
 * @property fee fee amount
 * @property currencyCode currency code
 * @property currencySymbol currency symbol
 * @property feeAccounts fee account list
 * @property feeCurrencyList fee currency list
 * @property selectedFeeAccount fee account selection
 */

data class SwiftCalculateProcessFeeResponse(
    @Json(name = "fee")
    val fee: Double? = null,

    @Json(name = "currencyCode")
    val currencyCode: String? = null,

    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,

    @Json(name = "feeAccounts")
    val feeAccounts: List<AccountResponse>? = null,

    @Json(name = "feeCurrencyList")
    val feeCurrencyList: List<CurrencyResponse>? = null,

    @Json(name = "selectedFeeAccount")
    val selectedFeeAccount: AccountResponse? = null
)
