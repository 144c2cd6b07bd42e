/*
 * Holds the payment section of the SDK result as Moshi reads it from JSON. Every field is
 * nullable, so any of them may be null, and the info and error details share one response type.
 */
package com.dorvano.finance.gfbnpl.core

import com.squareup.moshi.Json

data class BNPLPaymentResponse(
    @Json(name = "amountCheckFlag") val amountCheckFlag: Boolean?,
    @Json(name = "approvedLimit") val approvedLimit: Boolean?,
    @Json(name = "selectable") val selectable: Boolean?,
    @Json(name = "eligible") val eligible: Boolean?,
    @Json(name = "paymentUiModel") val paymentUiModel: PaymentComponentResponse?,
    @Json(name = "infoModel") val infoModel: BNPLPaymentInfoModelResponse?,
    @Json(name = "infoErrorModel") val infoErrorModel: BNPLPaymentInfoModelResponse?,
)
