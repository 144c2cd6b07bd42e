/*
 * Passes each non-null rating value from the view model to handleOrderDetailDataForRating and
 * ignores nulls.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.collect

internal suspend fun FoodOrderDetailActivity.observeRatingData() {
    viewModel.ratingFlow.collect { orderDetailRatingBO ->
        orderDetailRatingBO?.let {
            handleOrderDetailDataForRating(it)
        }
    }
}
