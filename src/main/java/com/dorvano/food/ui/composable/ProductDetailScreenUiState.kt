/*
 * Immutable screen state whose defaults describe a loading screen with no product. It can be
 * updated through copy. initialNote defaults to an empty string rather than null.
 */
package com.dorvano.food.ui.composable

import com.dorvano.getirfood.domain.model.business.FoodProductBO

data class ProductDetailScreenUiState(
    val isLoading         : Boolean = true,
    val imageUrl          : String? = null,
    val productName       : String? = null,
    val productDetail     : String? = null,
    val productPrice      : String? = null,
    val productStruckPrice: String? = null,
    val productData       : FoodProductBO? = null,
    val initialNote       : String? = "",
    val validationTrigger : Boolean = false
)
