package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Order API response wrapper
 */
data class OrderResponse(
    @SerializedName("data")
    val data: OrderResponseData?,

    @SerializedName("result")
    val result: Result?
)
