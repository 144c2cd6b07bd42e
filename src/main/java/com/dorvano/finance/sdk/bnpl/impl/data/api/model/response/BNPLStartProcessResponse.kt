/*
 * Moshi model for a start-process reply holding a token, a payment model, one Deeplink and a
 * Deeplink list.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbnpl.core.BNPLPaymentResponse
import com.squareup.moshi.Json

/**
 * The JSON key token fills the property restrictedToken, so the wire name differs from the Kotlin
 * name.
 */
data class BNPLStartProcessResponse(
    @Json(name = "token") val restrictedToken: String?,
    @Json(name = "paymentModel") val paymentModel: BNPLPaymentResponse?,
    @Json(name = "deeplinkModel") val deeplinkModel: Deeplink?,
    @Json(name = "deeplinkList") val deeplinkList: List<Deeplink>?
)
