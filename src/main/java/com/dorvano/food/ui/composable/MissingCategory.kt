/*
 * Pairs a string key with a food product option category.
 */
package com.dorvano.food.ui.composable

import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

data class MissingCategory(
    val key: String,
    val category: FoodProductOptionCategoryBO,
)
