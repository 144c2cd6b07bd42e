/*
 * Moshi-mapped response describing a result message: a MessageBoxType, a title, an amount with its
 * own title, a receipt button and further ButtonAction entries.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease

import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * Unlike the other five classes here, it carries no requestId, and every property is nullable.
 */
data class CashAdvanceEarlyReleaseCompleteResponse(
        @Json(name = "messageBoxType") val messageBoxType: MessageBoxType?,
        @Json(name = "title") val title: String?,
        @Json(name = "accountAvailableAmountTitle") val accountAvailableAmountTitle: String?,
        @Json(name = "accountAvailableAmount") val accountAvailableAmount: GetirAmount?,
        @Json(name = "receiptShowButton") val receiptShowButton: ButtonAction?,
        @Json(name = "buttons") val buttons: List<ButtonAction>?
)
