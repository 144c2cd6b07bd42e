/*
 * Holds an optional title and an optional list of option strings.
 */
package com.dorvano.food.restaurantdetail.common.model

data class DisplayInfo(
    val options: List<String>?,
    val title: String?
)
