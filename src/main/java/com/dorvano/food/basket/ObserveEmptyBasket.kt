/*
 * Passes every emitted empty-basket flag straight to the activity's handleFlag.
 */
package com.dorvano.food.basket

suspend fun FoodBasketPopUpViewModel.observeEmptyBasket(activity: FoodBasketPopUpActivity) {
    emptyBasketFlow.collect { flag -> activity.handleFlag(flag) }
}
