/*
 * Wraps the single client authorization ID for a lottery execute call.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery

import com.squareup.moshi.Json

data class LotteryExecuteRequest(
    @Json(name = "clientAuthorizationId") val clientAuthorizationId: String? = null
)
