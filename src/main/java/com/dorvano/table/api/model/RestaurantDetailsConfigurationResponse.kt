/*
 * Wraps one nullable configuration payload with a Result parsed from the same body.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class RestaurantDetailsConfigurationResponse(
    @SerializedName("data")
    val data: RestaurantDetailConfigurationData?,

    @SerializedName("result")
    val result: Result?
)
