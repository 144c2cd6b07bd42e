/*
 * Maps one JSON response body onto a Kotlin data class through Moshi, nesting other response
 * models for accounts, amounts, currencies, payment types, receiver details and a calculated fee.
 * The class holds no logic; callers read its properties after parsing, so each field must be
 * checked for null before use.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.LastTransferAmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentTypeResponse
import com.squareup.moshi.Json

data class SwiftProcessResponse(
    @Json(name = "senderAccounts")
    val senderAccounts: List<AccountResponse>? = null,

    @Json(name = "selectedSenderAccount")
    val selectedSenderAccount: AccountResponse? = null,

    @Json(name = "paymentTypes")
    val paymentTypes: List<PaymentTypeResponse>? = null,

    @Json(name = "feeAccounts")
    val feeAccounts: List<AccountResponse>? = null,

    @Json(name = "intermediaryBankFeeChose")
    val intermediaryBankFeeChoose: List<SwiftIntermediaryBankFeeChooseResponse>? = null,

    @Json(name = "processText")
    val processText: String? = null,

    @Json(name = "processText2")
    val processText2: String? = null,

    @Json(name = "swiftReceiverInformation")
    val swiftReceiverInformation: SwiftReceiverInfoResponse? = null,

    @Json(name = "swiftCode")
    val swiftCode: String? = null,

    @Json(name = "receiverBankName")
    val receiverBankName: String? = null,

    @Json(name = "maskedReceiverNameSurname")
    val maskedReceiverNameSurname: String? = null,

    @Json(name = "receiverIban")
    val receiverIban: String? = null,

    @Json(name = "selectedDescription")
    val selectedDescription: String? = null,

    @Json(name = "selectedFeeAccount")
    val selectedFeeAccount: AccountResponse? = null,

    @Json(name = "selectedPaymentTypeCode")
    val selectedPaymentTypeCode: String? = null,

    @Json(name = "selectedPaymentSubTypeCode")
    val selectedPaymentSubTypeCode: String? = null,

    @Json(name = "selectedIntermediaryBankFeeChoose")
    val selectedIntermediaryBankFeeChoose: SwiftIntermediaryBankFeeChooseResponse? = null,

    @Json(name = "amount")
    val amount: AmountResponse? = null,

    @Json(name = "senderAccountCurrencyList")
    val senderAccountCurrencyList: List<CurrencyResponse>? = null,

    @Json(name = "feeCurrencyList")
    val feeCurrencyList: List<CurrencyResponse>? = null,

    @Json(name = "lastTransferAmount")
    val lastTransferAmount: LastTransferAmountResponse? = null,

    @Json(name = "intermediaryBankFeeInfoText")
    val intermediaryBankFeeInfoText: String? = null,

    @Json(name = "calculatedFee")
    val calculatedFee: SwiftCalculateProcessFeeResponse? = null
)
