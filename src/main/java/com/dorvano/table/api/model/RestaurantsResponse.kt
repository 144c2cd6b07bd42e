/*
 * Top-level response body pairing the restaurant payload under data with its result status.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class RestaurantsResponse(
    @SerializedName("data")
    val data: RestaurantsData?,
    @SerializedName("result")
    val result: Result?
)
