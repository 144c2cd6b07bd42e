/*
 * Moshi maps the auto-payment lookup reply into this immutable data class, with each JSON key
 * matching its property name. Every field is nullable, so absent keys leave nulls that callers
 * must handle.
 */
package com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment

import com.dorvano.finance.gfbase.data.model.MessageBoxActionResponse
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.KeyValueAmount
import com.squareup.moshi.Json

/**
 * The keys requestId and selectedAutoPaymentType are the same ones SaveAutoPaymentRequest sends.
 */
data class GetAutoPaymentResponse(
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "infos") val infos: List<KeyValueAmount>?,
        @Json(name = "autoPaymentHeader") val autoPaymentHeader: String?,
        @Json(name = "autoPaymentTypeList") val autoPaymentTypeList: List<KeyValueInfo>?,
        @Json(name = "selectedAutoPaymentType") val selectedAutoPaymentType: String?,
        @Json(name = "accountList") val accountList: List<AccountResponse>?,
        @Json(name = "buttons") val buttons: List<MessageBoxActionResponse>?
)
