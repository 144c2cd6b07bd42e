/*
 * Every field is nullable; optionCategories lets an option hold categories of further options,
 * nesting to any depth.
 */
package com.dorvano.food.restaurantdetail.common.model

import java.io.Serializable

data class Option(
    val name: String?,
    val option: String?,
    val optionCategories: List<OptionCategory>?,
    val price: Int?,
    val product: String?,
    val statusMessage: String?
) : Serializable
