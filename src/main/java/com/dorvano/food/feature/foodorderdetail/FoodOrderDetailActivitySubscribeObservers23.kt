/*
 * Hands every reorder bottom-sheet value from the view model to handleReorderBottomSheet without
 * filtering.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.collect

internal suspend fun FoodOrderDetailActivity.observeReorderBottomSheet() {
    viewModel.reorderBottomSheetCollector.collect { reorderBottomSheet ->
        handleReorderBottomSheet(reorderBottomSheet)
    }
}
