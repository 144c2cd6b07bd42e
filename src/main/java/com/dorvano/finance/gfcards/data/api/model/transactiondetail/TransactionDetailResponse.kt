/*
 * Holds a decoded transaction detail: its description, amount, currency equivalence text, labelled
 * rows and button actions. Each row in transactionDetails is a TransactionDetailItem.
 */
package com.dorvano.finance.gfcards.data.api.model.transactiondetail

import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * Every property is nullable, so Moshi leaves absent lists and buttons null rather than empty.
 */
data class TransactionDetailResponse(
    @Json(name = "transactionDescription") val transactionDescription: String?,
    @Json(name = "amount") val amount: GetirAmount?,
    @Json(name = "currencyEquivalence") val currencyEquivalence: String?,
    @Json(name = "transactionDetails") val transactionDetails: List<TransactionDetailItem>?,
    @Json(name = "buttons") val buttons: List<ButtonAction>?,
    @Json(name = "legalLimitInfoTooltip") val legalLimitInfoTooltip: String?,
    @Json(name = "cancelButtons") val cancelButtons: List<ButtonAction>?,
    @Json(name = "viewDigitalSlipButton") val viewDigitalSlipButton: ButtonAction?,
)
