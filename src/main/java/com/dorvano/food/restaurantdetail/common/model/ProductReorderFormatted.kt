/*
 * Mutable, Serializable product line for reordering: product, note, option categories (default
 * null), count.
 */
package com.dorvano.food.restaurantdetail.common.model

import java.io.Serializable

data class ProductReorderFormatted(
        var product: String?,
        var note: String?,
        var optionCategories: List<OptionCategory>? = null,
        var count: Int) : Serializable
