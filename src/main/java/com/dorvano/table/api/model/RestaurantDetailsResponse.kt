/*
 * Pairs nullable restaurant details with a Result, in the same shape as the configuration
 * response.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class RestaurantDetailsResponse(
    @SerializedName("data")
    val data: RestaurantDetailsData?,

    @SerializedName("result")
    val result: Result?
)
