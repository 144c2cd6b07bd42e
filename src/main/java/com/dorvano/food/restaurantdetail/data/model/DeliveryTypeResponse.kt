/*
 * Carries a delivery type's label text and icon images, with optional sizes for icon and
 * smallIcon.
 */
package com.dorvano.food.restaurantdetail.data.model

/**
 * Only tinyIcon is non-nullable, so it must always be supplied.
 */
data class DeliveryTypeResponse(
    val icon: String?,
    val iconHeight: Int?,
    val iconWidth: Int?,
    val smallIcon: String?,
    val smallIconHeight: Int?,
    val smallIconWidth: Int?,
    val text: String?,
    val tinyIcon: String,
    val benefitIcon: String?
)
