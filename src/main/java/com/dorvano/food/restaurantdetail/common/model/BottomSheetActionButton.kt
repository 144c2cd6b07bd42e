/*
 * Holds button text, text color and background color, each a nullable string defaulting to null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class BottomSheetActionButton(
    val text: String? = null,
    val textColor: String? = null,
    val bgColor: String? = null
)
