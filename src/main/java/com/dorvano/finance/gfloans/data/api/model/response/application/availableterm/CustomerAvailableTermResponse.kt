/*
 * Holds the minimum and maximum available terms and the priority terms, read from JSON by Moshi.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.availableterm

import com.squareup.moshi.Json

/**
 * All three fields are nullable and default to null.
 */
data class CustomerAvailableTermResponse(
    @Json(name = "minAvailableTerm")
    val minAvailableTerm: Int? = null,

    @Json(name = "maxAvailableTerm")
    val maxAvailableTerm: Int? = null,

    @Json(name = "priorityTermList")
    val priorityTermList: List<Int>? = null
)
