/*
 * Forwards a loaded product to eventFlow as a Success event, or, when the product is null, shows
 * the sheet instead.
 */
package com.dorvano.food.productdetail

import com.dorvano.food.productdetail.events.ProductDetailEvent
import com.dorvano.getirfood.domain.model.business.FoodProductBO

suspend fun FoodProductDetailViewModel.gotRestaurantFoodProductBody(product: FoodProductBO?) {
    if (product != null)
        eventFlow.value = ProductDetailEvent.Success(product)
    else
        sheetVisibleFlow.emit(true)
}
