/*
 * Moshi JSON body with one optional clientAuthorizationId string, null by default.
 */
package com.dorvano.finance.gfbnpl.data.api.model.payment.execute

import com.squareup.moshi.Json

data class BNPLPaymentRequest(
        @Json(name = "clientAuthorizationId")
        val clientAuthorizationId: String? = null,
)
