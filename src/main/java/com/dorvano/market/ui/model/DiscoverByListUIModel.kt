/*
 * Holds one named product list for display; every field has a default, so an empty instance can be
 * built, with position starting at -1.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class DiscoverByListUIModel(
    val id: String = "",
    val name: String = "",
    val products: List<ProductUIModel> = listOf(),
    val modelVersion: String = "",
    val modelName: String = "",
    val seeAllButtonText: String = "",
    val allProductsIds: List<String> = listOf(),
    val shouldShowSeeAllButton: Boolean = false,
    val position: Int = -1
) : UIModel
