/*
 * Bundles optional title, description and extra text with separate delivery info for getir and
 * restaurant delivery; every field is nullable, and only bottomSheetData defaults to null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class AdditionalInfo(
    val description: String?,
    val extraInfo: String?,
    val getirDeliveryInfo: GetirDeliveryAdditionalInfo?,
    val restaurantDeliveryInfo: RestaurantDeliveryAdditionalInfo?,
    val title: String?,
    val bottomSheetData: BottomSheetData? = null
)
