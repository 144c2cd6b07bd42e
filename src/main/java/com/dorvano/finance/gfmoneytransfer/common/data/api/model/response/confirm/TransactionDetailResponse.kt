/*
 * Models one transaction detail payload that Moshi decodes from JSON, each property bound to the
 * JSON key named in its @Json annotation. Most values arrive wrapped in KeyValueResponse with a
 * payload type per field, such as AmountResponse, AccountResponse, CardResponse or plain String.
 * Nothing here validates or combines fields, so any logic over them lives with the callers that
 * read this object.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.squareup.moshi.Json

data class TransactionDetailResponse(
    @Json(name = "amount") val amount: KeyValueResponse<AmountResponse>? = null,
    @Json(name = "senderAccount") val senderAccount: KeyValueResponse<AccountResponse>? = null,
    @Json(name = "receiverAccount") val receiverAccount: KeyValueResponse<ReceiverInfoResponse>? = null,
    @Json(name = "kolasInfo") val kolasInfo: KeyValueResponse<String>? = null,
    @Json(name = "feeAccount") val feeAccount: KeyValueResponse<AccountResponse>? = null,
    @Json(name = "paymentType") val paymentType: KeyValueResponse<String>? = null,
    @Json(name = "description") val description: KeyValueResponse<String>? = null,
    @Json(name = "transactionDate") val transactionDate: KeyValueResponse<String>? = null,
    @Json(name = "valorDate") val valorDate: KeyValueResponse<String>? = null,
    @Json(name = "transferFee") val transferFee: KeyValueResponse<AmountResponse>? = null,
    @Json(name = "intermediaryBankFeeChose") val intermediaryBankFeeChose: KeyValueResponse<String>? = null,
    @Json(name = "cardHolderName") val cardHolderName: KeyValueResponse<String>? = null,
    @Json(name = "cardNo") val cardNo: KeyValueResponse<String>? = null,
    @Json(name = "bankName") val bankName: KeyValueResponse<String>? = null,
    @Json(name = "infoText") val infoText: String? = null,
    @Json(name = "processType") val processTypeResponse: ProcessTypeResponse? = null,
    @Json(name = "billId") val billId: List<KeyValueResponse<String>>? = null,
    @Json(name = "senderCard") val senderCard: KeyValueResponse<CardResponse>? = null,
    @Json(name = "companyInformation") val companyInformation: KeyValueResponse<CompanyInformationResponse>? = null,
    @Json(name = "isAutomaticPayment") val isAutomaticPayment: KeyValueResponse<Any>? = null,
    @Json(name = "plate") val plate: KeyValueResponse<String>? = null,
    @Json(name = "subscriberInformation") val subscriberInformation: KeyValueResponse<String>? = null,
    @Json(name = "kmhAmount") val kmhAmount: KeyValueResponse<AmountResponse>? = null,
    @Json(name = "taxOffice") val taxOffice: KeyValueResponse<String>? = null,
    @Json(name = "taxType") val taxType: KeyValueResponse<String>? = null
)
