/*
 * Holds one product from a search response, mapped by Gson through the SerializedName keys,
 * alongside client-side fields that no JSON key fills. The server fields are read-only, while
 * count, basket flag, note and selected amount text are vars that can be changed in place.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the first fifteen fields have JSON keys; the last five take their default values at
 * construction.
 */
data class SearchedProduct(
    @SerializedName("id")
    val id: String,

    @SerializedName("uid")
    val uid: String,

    @SerializedName("masterProductId")
    val masterProductId: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("shortName")
    val shortName: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("shortDescription")
    val shortDescription: String?,

    @SerializedName("imageURL")
    val image: String?,

    @SerializedName("wideImageURL")
    val wideImageUrl: String?,

    @SerializedName("price")
    val price: Float?,

    @SerializedName("priceText")
    val priceText: String?,

    @SerializedName("struckPrice")
    val struckPrice: Float?,

    @SerializedName("struckPriceText")
    val struckPriceText: String?,

    @SerializedName("amountType")
    val type: String?,

    @SerializedName("amountText")
    val amountText: String?,

    var count: Int = 0,

    var canIncreaseOrDecrease: Boolean = false,

    var isInBasket: Boolean = false,

    var note: String? = "",

    var selectedTotalAmountText: String? = null
) {
    /**
     * Checks the amountType value against "count" and ignores the canIncreaseOrDecrease field.
     * Null or any other value gives false.
     */
    fun canIncreaseOrDecreaseFromList() = type == "count"
}
