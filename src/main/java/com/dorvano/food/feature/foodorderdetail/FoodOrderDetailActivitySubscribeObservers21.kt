/*
 * Relays each non-null repeat-order value from the view model to handleRepeatFoodOrder and drops
 * nulls.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.collect

internal suspend fun FoodOrderDetailActivity.observeRepeatOrder() {
    viewModel.repeatOrderCollector.collect { repeatOrderBO ->
        repeatOrderBO?.let {
            handleRepeatFoodOrder(it)
        }
    }
}
