/*
 * Request body for executing a bill payment, carrying only the client authorization id.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay

import com.squareup.moshi.Json

data class BillPayExecuteRequest(
    @Json(name = "clientAuthorizationId") val clientAuthorizationId: String? = null
)
