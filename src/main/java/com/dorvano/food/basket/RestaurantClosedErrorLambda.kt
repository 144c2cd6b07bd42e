/*
 * Clears the stored food order, then emits the negation of the notification check's result on
 * cartClearedEvents.
 */
package com.dorvano.food.basket

import com.dorvano.commonlibrary.Resource

internal class RestaurantClosedErrorLambda(
    private val viewModel: FoodBasketPopUpViewModel
) {
    suspend operator fun invoke() {
        viewModel.setFoodOrder(null)
        val response = viewModel.checkNotificationUseCase.execute(Unit) as Resource.Success<Boolean>
        viewModel.cartClearedEvents.emit(!response.data)
    }
}
