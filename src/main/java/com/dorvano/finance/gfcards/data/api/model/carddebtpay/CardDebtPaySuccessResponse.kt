/*
 * Moshi model of a successful card debt payment reply: the result message, the remaining account
 * amount with its message, a receipt button, further action buttons and a Lottie animation URL.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtpay

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class CardDebtPaySuccessResponse(
    @Json(name = "cardPaymentResultMessage")
    val cardPaymentResultMessage: String?,

    @Json(name = "accountRemainingAmount")
    val accountRemainingAmount: GetirAmount?,

    @Json(name = "accountRemainingAmountMessage")
    val accountRemainingAmountMessage: String?,

    @Json(name = "receiptShowButton")
    val receiptShowButton: ActionButton?,

    @Json(name = "actionButtons")
    val actionButtons: List<ActionButton>?,

    @Json(name = "lottieUrl")
    val lottieUrl: String?
)
