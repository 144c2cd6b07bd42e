/*
 * Holds immutable text and image URL strings: promotion and navigation labels, plus two prompts.
 * Each prompt has an image, title, description, positive text and negative text.
 */
package com.dorvano.table.model

data class RestaurantDetailsConfiguration(
    val usePromotionText: String,
    val promotionsTitleText: String,
    val navigationButtonText: String,
    val distanceCheckImageUrl: String,
    val distanceCheckTitle: String,
    val distanceCheckDescription: String,
    val distanceCheckPositiveText: String,
    val distanceCheckNegativeText: String,
    val permissionImageUrl: String,
    val permissionTitle: String,
    val permissionDescription: String,
    val permissionPositiveText: String,
    val permissionNegativeText: String
)
