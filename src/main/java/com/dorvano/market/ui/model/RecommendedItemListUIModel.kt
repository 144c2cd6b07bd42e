/*
 * Immutable UI model for a recommended product list that holds display text, model name and
 * version, placement and product ids.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * position defaults to -1, which no list index can be, while every other field defaults to empty
 * or false.
 */
data class RecommendedItemListUIModel(
    val id: String = "",
    val name: String = "",
    val products: List<ProductUIModel> = emptyList(),
    val modelVersion: String = "",
    val modelName: String = "",
    val seeAllButtonText: String = "",
    val allProductsIds: List<String> = emptyList(),
    val shouldShowSeeAllButton: Boolean = false,
    val position: Int = -1,
    val placement: String = ""
) : UIModel
