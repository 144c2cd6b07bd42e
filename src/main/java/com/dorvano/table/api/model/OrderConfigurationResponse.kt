package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Order configuration API response wrapper
 */
data class OrderConfigurationResponse(
    @SerializedName("data")
    val data: OrderConfigurationData?,

    @SerializedName("result")
    val result: Result?
)
