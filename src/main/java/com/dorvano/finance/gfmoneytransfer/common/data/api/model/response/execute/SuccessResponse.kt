/*
 * Holds the success payload of an execute call as Moshi parses it. Each JSON key maps one-to-one
 * to the constructor parameter of the same name through its @param:Json annotation. Every property
 * is nullable and defaults to null, so a key missing from the response leaves that property null
 * instead of failing the parse, and callers must null-check each one. Several capabilities come as
 * a Boolean flag beside an icon path string: receipt, receipt sharing, fast payment, auto payment
 * and nickname change. Each flag and its icon path are separate fields, and nothing here ties them
 * together.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.ActionButtonResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.BillInformationResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.MoneyTransferCommAreaResponse
import com.squareup.moshi.Json

/**
 * The richer parts sit in nested models. KeyValueResponse pairs a key with an AmountResponse for
 * balance and with a String for trackingCode. actionButtons and navigateButtons share the
 * ActionButtonResponse type, and for each of them an empty list and a null list are distinct
 * states a consumer may see.
 */
data class SuccessResponse(
    @param:Json(name = "lottieType") val lottieType: String? = null,
    @param:Json(name = "lottieName") val lottieName: String? = null,
    @param:Json(name = "successMessage") val successMessage: String? = null,
    @param:Json(name = "informationMessage") val informationMessage: String? = null,
    @param:Json(name = "referenceNo") val referenceNo: String? = null,
    @param:Json(name = "receiptFlag") val receiptFlag: Boolean? = null,
    @param:Json(name = "receiptIconPath") val receiptIconPath: String? = null,
    @param:Json(name = "receiptShareFlag") val receiptShareFlag: Boolean? = null,
    @param:Json(name = "receiptShareIconPath") val receiptShareIconPath: String? = null,
    @param:Json(name = "fastPaymentFlag") val fastPaymentFlag: Boolean? = null,
    @param:Json(name = "fastPaymentIconPath") val fastPaymentIconPath: String? = null,
    @param:Json(name = "autoPaymentFlag") val autoPaymentFlag: Boolean? = null,
    @param:Json(name = "autoPaymentIconPath") val autoPaymentIconPath: String? = null,
    @param:Json(name = "balance") val balance: KeyValueResponse<AmountResponse>? = null,
    @param:Json(name = "trackingCode") val trackingCode: KeyValueResponse<String>? = null,
    @param:Json(name = "messageBox") val messageBox: MessageBoxResponse? = null,
    @param:Json(name = "mergeableData") val mergeableData: Boolean? = null,
    @param:Json(name = "actionButtons") val actionButtons: List<ActionButtonResponse>? = null,
    @param:Json(name = "navigateButtons") val navigateButtons: List<ActionButtonResponse>? = null,
    @param:Json(name = "transferId") val transferId: String? = null,
    @param:Json(name = "changeNickNameFlag") val changeNickNameFlag: Boolean? = null,
    @param:Json(name = "changeNickNameIconPath") val changeNickNameIconPath: String? = null,
    @param:Json(name = "communicationArea") val communicationArea: GenericInfoModelResponse? = null,
    @param:Json(name = "billInformation") val billInformation: BillInformationResponse? = null,
    @param:Json(name = "commArea") val commArea: MoneyTransferCommAreaResponse? = null
)
