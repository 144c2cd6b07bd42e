/*
 * Request body carrying one client authorization ID, nullable and defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax

import com.squareup.moshi.Json

data class TaxExecuteRequest(
    @Json(name = "clientAuthorizationId")
    val clientAuthorizationId: String? = null,
)
