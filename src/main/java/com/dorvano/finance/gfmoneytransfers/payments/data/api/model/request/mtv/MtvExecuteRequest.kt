/*
 * Wraps one nullable client authorization ID for the Mtv execute call.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv

import com.squareup.moshi.Json

data class MtvExecuteRequest(
    @Json(name = "clientAuthorizationId") val clientAuthorizationId: String? = null
)
