package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay

import com.squareup.moshi.Json

/**
 * Request body that starts a bill payment for one company id.
 */
data class BillPayInitRequest(
    @Json(name = "companyId") val companyId: String? = null
)
