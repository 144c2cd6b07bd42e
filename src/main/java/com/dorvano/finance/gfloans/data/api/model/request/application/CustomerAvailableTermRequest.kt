/*
 * Wraps an optional loan amount as a Double, serialized under the "loanAmount" JSON key.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

import com.squareup.moshi.Json

data class CustomerAvailableTermRequest(
    @Json(name = "loanAmount")
    val loanAmount: Double? = null
)
