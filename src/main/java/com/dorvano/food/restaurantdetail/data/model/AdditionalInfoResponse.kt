/*
 * Bundles nullable title, description and extra texts with two nullable nested delivery-info
 * objects; none of them has a default.
 */
package com.dorvano.food.restaurantdetail.data.model

data class AdditionalInfoResponse(
    val description: String?,
    val extraInfo: String?,
    val getirDeliveryInfo: GetirDeliveryInfoResponse?,
    val restaurantDeliveryInfo: RestaurantDeliveryInfoResponse?,
    val title: String?
)
