package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

/**
 * Request model for fetching payment parameters.
 */
data class GetPaymentParametersRequest(
    @Json(name = "token") val token: String? = null,
)
