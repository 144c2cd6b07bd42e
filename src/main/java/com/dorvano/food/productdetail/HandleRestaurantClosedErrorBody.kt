/*
 * Clears the current order, then emits the inverse of the notification check's Boolean result on
 * inputEventFlow.
 */
package com.dorvano.food.productdetail

import com.dorvano.commonlibrary.Resource

suspend fun FoodProductDetailViewModel.handleRestaurantClosedErrorBody() {
    this.setCurrentOrderUseCase.execute(null)
    (this.checkNotificationUseCase.execute(Unit) as Resource.Success<Boolean>).data.also {
        this.inputEventFlow.emit(!it)
    }
}
