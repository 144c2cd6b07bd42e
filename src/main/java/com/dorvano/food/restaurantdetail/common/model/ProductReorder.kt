/*
 * Carries a product entry's count, option categories, note and prices, mostly nullable, and
 * implements Serializable for Java serialization.
 */
package com.dorvano.food.restaurantdetail.common.model

import java.io.Serializable

/**
 * Four vars can change after construction: count, tempCount, concattedOptions and statusMessage.
 * Serializing also requires any DisplayInfo and OptionCategory values to be serializable.
 */
data class ProductReorder(
    var count: Int?,
    var tempCount: Int = 0,
    val displayInfo: DisplayInfo? = null,
    val id: String? = null,
    val name: String? = null,
    val optionCategories: List<OptionCategory>? = null,
    val price: Float?,
    val totalPrice: Float?,
    val struckPrice: Float?,
    val note: String? = null,
    var concattedOptions: String? = null,
    var statusMessage: String? = null,
    val product: String? = null,
    val cuisine: String? = null,
    val priceText: String? = null,
    val struckPriceText: String? = null
) : Serializable
