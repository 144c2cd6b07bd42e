/*
 * Suspends while emitting true on the view model's sheetVisibleFlow.
 */
package com.dorvano.food.productdetail

internal suspend fun FoodProductDetailViewModel.emitSheetVisible() {
    sheetVisibleFlow.emit(true)
}
