/*
 * Product record that carries each price as display text and as a number; the struck price pair,
 * badges and event fields may be null.
 */
package com.dorvano.neyesem.ui.data.models

data class Product(
    val id: String,
    val name: String,
    val priceText: String,
    val price: Double,
    val struckPriceText: String?,
    val struckPrice: Double?,
    val description: String,
    val imageURL: String,
    val restaurant: String,
    val restaurantName: String,
    val ratingBadge: RatingBadge?,
    val deliveryBadges: List<DeliveryBadge>?,
    val productEventFields: ProductEventFields?
)
