/*
 * Holds a basket response mapped from JSON by Gson: client and basket ids, the product list, a
 * status code, and total and struck totals, each as a number and as text.
 */
package com.dorvano.core.domain.model.basket.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; products
 * starts as an empty mutable list rather than null.
 */
data class BasketProductResponse(
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("products")
    var products: ArrayList<ProductResponse> = arrayListOf(),
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("struckTotalPrice")
    var struckTotalPrice: Double? = null,
    @SerializedName("struckTotalPriceText")
    var struckTotalPriceText: String? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null,
    @SerializedName("totalPriceText")
    var totalPriceText: String? = null
)
