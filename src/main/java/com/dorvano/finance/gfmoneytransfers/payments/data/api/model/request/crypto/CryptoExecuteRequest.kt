/*
 * Request body that Moshi maps to JSON, holding only a client authorization id, which is null by
 * default.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto

import com.squareup.moshi.Json

data class CryptoExecuteRequest(
    @Json(name = "clientAuthorizationId")
    val clientAuthorizationId: String? = null
)
