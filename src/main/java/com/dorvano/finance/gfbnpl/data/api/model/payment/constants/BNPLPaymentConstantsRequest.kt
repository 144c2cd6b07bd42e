/*
 * Moshi JSON body with one optional isClosure flag, null by default.
 */
package com.dorvano.finance.gfbnpl.data.api.model.payment.constants

import com.squareup.moshi.Json

data class BNPLPaymentConstantsRequest(
        @Json(name = "isClosure")
        val isClosure: Boolean? = null,
)
