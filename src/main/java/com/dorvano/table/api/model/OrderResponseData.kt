package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Order response data container
 */
data class OrderResponseData(
    @SerializedName("restaurantId")
    val restaurantId: String?,

    @SerializedName("restaurantReferenceId")
    val restaurantReferenceId: String?,

    @SerializedName("restaurantName")
    val restaurantName: String?,

    @SerializedName("restaurantCuisines")
    val restaurantCuisines: String?,

    @SerializedName("evaluationResult")
    val evaluationResult: String?,

    @SerializedName("restaurantImageUrl")
    val restaurantImageUrl: String?,

    @SerializedName("orderTitle")
    val orderTitle: String?,

    @SerializedName("orderDescription")
    val orderDescription: String?,

    @SerializedName("orderNumber")
    val orderNumber: String?,

    @SerializedName("orderDate")
    val orderDate: String?,

    @SerializedName("orderInfoText")
    val orderInfoText: String?,

    @SerializedName("discountValue")
    val discountValue: Float?
)
