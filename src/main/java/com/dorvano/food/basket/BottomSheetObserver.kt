/*
 * Collects the view model's min-basket bottom-sheet flow, sending every emission through a
 * BottomSheetCollector.
 */
package com.dorvano.food.basket

class BottomSheetObserver(private val viewModel: FoodBasketPopUpViewModel, private val activity: FoodBasketPopUpActivity) {
    suspend fun observe() {
        viewModel.minBasketBottomSheetFlow.collect(BottomSheetCollector(activity))
    }
}
