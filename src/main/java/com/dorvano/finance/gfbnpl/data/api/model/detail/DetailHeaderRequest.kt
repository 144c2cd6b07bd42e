/*
 * Request body that carries only an optional account number, serialized by Moshi.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

data class DetailHeaderRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null
)
