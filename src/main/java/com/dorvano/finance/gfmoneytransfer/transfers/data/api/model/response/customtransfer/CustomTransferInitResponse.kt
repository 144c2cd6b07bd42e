/*
 * Models the JSON body that Moshi parses to start a custom transfer: account and payment-type
 * lists, the preselected sender, payment type, description and amount, the currency list, and the
 * last transfer amount.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.LastTransferAmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentTypeResponse
import com.squareup.moshi.Json

/**
 * The selected values are separate fields from the lists, so nothing here ties
 * selectedSenderAccount to an entry in accounts or selectedPaymentType to paymentTypes; any such
 * match is left to the caller. Absent keys leave fields null.
 */
data class CustomTransferInitResponse(
    @Json(name = "accounts") val accounts: List<AccountResponse>? = null,
    @Json(name = "paymentTypes") val paymentTypes: List<PaymentTypeResponse>? = null,
    @Json(name = "selectedSenderAccount") val selectedSenderAccount: AccountResponse? = null,
    @Json(name = "selectedPaymentType") val selectedPaymentType: PaymentTypeResponse? = null,
    @Json(name = "selectedDescription") val selectedDescription: String? = null,
    @Json(name = "amount") val amount: AmountResponse? = null,
    @Json(name = "currencyList") val currencyList: List<CurrencyResponse>? = null,
    @Json(name = "lastTransferAmount") val lastTransferAmount: LastTransferAmountResponse? = null,
)
