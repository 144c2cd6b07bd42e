/*
 * Holds a menu product's display data; count and position are the only mutable fields.
 */
package com.dorvano.food.restaurantdetail.common.model

/**
 * Count defaults to 0 and position to -1. Both take part in equals and hashCode, so changing them
 * changes equality.
 */
data class Product(
    val id: String,
    val name: String,
    val price: Int?,
    val priceText: String,
    val struckPrice: Int,
    val struckPriceText: String,
    val isAvailable: Boolean,
    val imageURL: String,
    val description: String,
    var count: Int = 0,
    val isSliding: Boolean? = false,
    val availabilityText: String,
    val category: String? = null,
    val optionCategoryExists: Boolean,
    val restaurant: String? = null,
    var position: Int = -1
)
